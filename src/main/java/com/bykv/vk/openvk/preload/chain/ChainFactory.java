/*
 * Builds the first invoker of a node chain from a list of node specs, and uses default options
 * when none are given.
 */
package com.bykv.vk.openvk.preload.chain;

import app.db.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChainFactory {
    public static <IN> Chain<IN> create(List<NodeSpec> specs, ChainOptions options, ChainNode parentNode) {
        if (specs == null) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
        }
        if (options == null) {
            options = new ChainOptions.DefaultChainOptions();
        }
        // The copied list keeps later edits to the caller's list from changing this chain, and
        // index 0 starts the chain at the first spec.
        return new ChainInvoker(Collections.unmodifiableList(new ArrayList<>(specs)), 0, options, parentNode);
    }
}
