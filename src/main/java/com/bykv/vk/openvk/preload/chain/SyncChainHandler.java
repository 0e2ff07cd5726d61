/*
 * Routes an input to the node list registered for its key and runs that list once, with this node
 * as parent; an unknown key throws and there is no retry.
 */
package com.bykv.vk.openvk.preload.chain;

import app.db.util.CommonUtils;

import java.util.List;

public abstract class SyncChainHandler<IN, OUT> extends RouteChain<IN, OUT> {
    @Override
    @SuppressWarnings("unchecked")
    public final Object proceed(final Chain<OUT> outerChain, IN in) throws Throwable {
        ChainWrapper<OUT> outChain = new ChainWrapper<>(outerChain);
        Object object;
        final String key = key(in);
        RouteChain.NodeListBuilder builder = routes.get(key);
        if (builder == null) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant("") + key);
        }
        final List<NodeSpec> list = builder.nodes;

        boolean res = RouteChain.isTerminal(list);
        object = ChainFactory.create(list, ((ChainInvoker) outerChain).options, this)
                .proceed(in);
        // Only a list that ends in ChainTerminal passes its result on to the outer chain's next
        // nodes.
        if (res) {
            return outerChain.proceed((OUT) object);
        }
        return object;
    }

    public abstract String key(IN in);
}
