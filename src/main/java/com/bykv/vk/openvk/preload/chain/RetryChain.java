/*
 * Routes an input to the node list chosen by its key. When that list fails, recoverKey picks
 * another key and its list is tried, until a list succeeds or a key has no route.
 */
package com.bykv.vk.openvk.preload.chain;

import app.db.util.CommonUtils;

import java.util.List;

public abstract class RetryChain<IN, OUT> extends RouteChain<IN, OUT> {
    private String lastKey;

    @Override
    public final Object proceed(final Chain<OUT> outerChain, IN in) throws Throwable {
        ChainWrapper<OUT> outChain = new ChainWrapper<>(outerChain);
        Object object;
        final String key = key(in);
        lastKey = key;
        // A missing route, at the start or after recovery, ends the loop with an
        // IllegalArgumentException that names the last key.
        RouteChain.NodeListBuilder builder = routes.get(key);
        while (builder != null) {

            final List<NodeSpec> list = builder.nodes;
            try {

                boolean res = RouteChain.isTerminal(list);
                object = ChainFactory.create(list, ((ChainInvoker) outerChain).options, this)
                        .proceed(in);
                // A list whose last spec is ChainTerminal hands its result to the outer chain's
                // remaining nodes; any other list's result is returned as it is.
                if (res) {
                    return outerChain.proceed((OUT) object);
                }
                return object;
            } catch (ChainInvoker.ChainException e) {
                Throwable cause = e.getCause();
                new ChainWrapper<>(outerChain);
                lastKey = recoverKey(in, cause, lastKey);
                builder = routes.get(lastKey);
            } catch (Throwable e) {
                new ChainWrapper<>(outerChain);
                lastKey = recoverKey(in, e, lastKey);
                builder = routes.get(lastKey);
            }
        }
        throw new IllegalArgumentException(CommonUtils.decodeConstant("") + lastKey);
    }

    public abstract String key(IN in);

    public abstract String recoverKey(IN in, Throwable throwable, String lastKey);
}
