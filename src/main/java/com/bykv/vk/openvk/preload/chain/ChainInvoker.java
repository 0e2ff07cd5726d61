/*
 * Runs a list of node specs one at a time. Each invoker holds a position in the list, creates the
 * node for that spec through the options, and gives the node a new invoker for the next position.
 * A node passes its result on by calling proceed on that invoker, which first records the result
 * as the node's output. Each node is linked to the node before it through parent, so getInput and
 * getOutput can look back along the run by node class.
 */
package com.bykv.vk.openvk.preload.chain;

import app.db.util.CommonUtils;

import com.bykv.vk.openvk.preload.chain.listener.ChainListener;

import java.util.List;

final class ChainInvoker implements Chain {

    private List<NodeSpec> nodes;
    private int index;
    public ChainOptions options;
    private ChainNode node;


    public ChainInvoker(List<NodeSpec> specs, int index, ChainOptions options, ChainNode node) {
        this.nodes = specs;
        this.index = index;
        this.options = options;
        this.node = node;
    }


    /**
     * Walks from the current node back through parent links and returns the first node whose class
     * equals nodeClass exactly, so subclasses do not match; if no node matches, the loop ends and
     * null is returned.
     */
    private ChainNode findNode(Class<? extends ChainNode> nodeClass) {
        ChainNode index = node;
        while (index != null) {
            if (index.getClass() == nodeClass) {
                return index;
            }
            index = index.parent;
        }
        return index;
    }


    @Override
    public final Object proceed(Object executableProcess) throws Exception {
        // The node held here is the one that created this invoker, so the value being passed on is
        // that node's output.
        if (node != null) {
            node.output = executableProcess;
            if (node.listener != null) {
                node.listener.onOutput(node.chain, node);
            }
        }

        // Past the last spec the value becomes the chain's final result; with two specs, the
        // invoker at index 2 returns it unchanged.
        if (index >= nodes.size()) {
            return executableProcess;
        }

        NodeSpec spec = nodes.get(index);
        final Class<? extends ChainNode> nodeClass = spec.nodeClass;
        ChainNode globalResult = (ChainNode) options.createNode(nodeClass);
        if (globalResult == null) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant("") + executableProcess + CommonUtils.decodeConstant("") + nodeClass);
        }
        ChainListener listener = spec.listener;
        ChainInvoker invoker = new ChainInvoker(nodes, index + 1, options, globalResult);
        globalResult.init(invoker, node, executableProcess, listener, spec.arguments);


        if (globalResult.listener != null) {
            globalResult.listener.onStart(globalResult.chain, globalResult);
        }
        Object object;

        try {
            object = globalResult.proceed(invoker, executableProcess);
        } catch (ChainException e) {
            Throwable cause = e.getCause();
            if (globalResult.listener != null) {
                globalResult.listener.onChainError(globalResult.chain, globalResult, cause);
            }
            throw e;
        } catch (Throwable e) {
            if (globalResult.listener != null) {
                globalResult.listener.onError(globalResult.chain, globalResult, e);
            }

            // Any other failure is wrapped, so nodes further up take the ChainException branch for
            // it.
            throw new ChainException(e);
        }


        if (globalResult.listener != null) {
            globalResult.listener.onEnd(globalResult.chain, globalResult);
        }


        return object;
    }

    @Override
    public final Object getOutput(Class nodeClass) {
        ChainNode result = findNode(nodeClass);
        if (result == null) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant("") + nodeClass);
        }
        return result.output;
    }

    @Override
    public final Object getInput(Class nodeClass) {
        ChainNode result = findNode(nodeClass);
        if (result == null) {
            throw new IllegalArgumentException(CommonUtils.decodeConstant("") + nodeClass);
        }
        return ((ChainNode) result).input;
    }


    public static final class ChainException extends Exception {
        public ChainException(Throwable cause) {
            super(cause);
        }

    }
}
