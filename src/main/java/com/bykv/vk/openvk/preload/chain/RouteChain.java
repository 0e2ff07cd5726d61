/*
 * Base for nodes that pick a node list by key. A RouteRegistry collects a NodeListBuilder for each
 * key and makes a NodeSpec whose single argument is the route map; setup stores that map in
 * routes, where subclasses look up keys.
 */
package com.bykv.vk.openvk.preload.chain;

import app.db.util.CommonUtils;

import com.bykv.vk.openvk.preload.chain.listener.ChainListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RouteChain<IN, OUT> extends ChainNode<IN, OUT> {
    public Map<String, NodeListBuilder> routes;

    @Override
    public final void setup(Object... options) {
        super.setup(options);
        // Exactly one non-null argument is required. The generic cast is unchecked, so a
        // ClassCastException here only catches a value that is not a Map.
        if (options == null || options.length != 1 || options[0] == null) {
            throw new IllegalStateException(CommonUtils.decodeConstant(""));
        }
        try {
            routes = (Map<String, NodeListBuilder>) options[0];
        } catch (ClassCastException castException) {
            throw new IllegalArgumentException(castException);
        }
    }


    public static final class NodeListBuilder {
        public List<NodeSpec> nodes = new ArrayList<>();

        public final NodeListBuilder add(NodeSpec spec) {
            nodes.add(spec);
            return this;
        }

        public final NodeListBuilder addAll(List<NodeSpec> spec) {
            nodes.addAll(spec);
            return this;
        }
    }


    public static final class RouteRegistry {
        private Map<String, NodeListBuilder> routes = new HashMap<>();
        private ChainListener listener;

        public final NodeListBuilder route(String key) {
            // Each key can be registered only once, and a repeated key throws instead of replacing
            // the earlier list.
            if (routes.containsKey(key)) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            NodeListBuilder e = new NodeListBuilder();
            routes.put(key, e);
            return e;
        }


        public final NodeSpec node(Class<? extends RouteChain> nodeClass) {
            NodeSpec.NodeSpecBuilder builder = new NodeSpec.NodeSpecBuilder().setNodeClass(nodeClass);
            builder.arguments = new Object[]{routes};
            builder.listener = listener;

            NodeSpec a = builder.build();
            return a;
        }
    }

    /**
     * An empty list is never terminal, and only the last spec's class is compared, so a
     * ChainTerminal earlier in the list does not count.
     */
    public static boolean isTerminal(List<NodeSpec> list) {
        if (list.isEmpty()) {
            return false;
        }
        return list.get(list.size() - 1).nodeClass == ChainTerminal.class;
    }
}
