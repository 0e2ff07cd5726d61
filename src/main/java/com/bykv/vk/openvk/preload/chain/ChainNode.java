/*
 * Base for chain steps. init links a node to its invoker, its parent and its input, then passes
 * the spec's arguments to setup; proceed does the node's work.
 */
package com.bykv.vk.openvk.preload.chain;

import app.db.util.CommonUtils;

import com.bykv.vk.openvk.preload.chain.listener.ChainListener;

import java.util.concurrent.atomic.AtomicLong;

public abstract class ChainNode<IN, OUT> {

    public Chain chain;
    public ChainNode parent;
    public IN input;
    public OUT output;
    public ChainListener listener;
    public long id;

    private static AtomicLong nextId = new AtomicLong();

    public abstract Object proceed(Chain<OUT> chain, IN in) throws Throwable;


    public final void init(Chain chain, ChainNode parentNode, IN in, ChainListener listener, Object[] argument) {
        this.chain = new ChainWrapper(chain);
        this.parent = parentNode;
        this.input = in;
        this.listener = listener;
        // Nodes in one run share the id of the run's first node, which takes the next value of the
        // shared counter; a negative value means the counter has overflowed.
        if (parent != null) {
            id = parent.id;
        } else {
            long l = nextId.getAndIncrement();
            if ((id = l) < 0) {
                throw new RuntimeException(CommonUtils.decodeConstant(""));
            }
        }
        setup(argument);
    }

    public void setup(Object... options) {
    }


    /**
     * Reports a failure to the listener without throwing, and does nothing when there is no
     * listener.
     */
    public final void fail(Throwable throwable) {
        if (listener == null) {
            return;
        }
        listener.onFail(chain, this, throwable);
    }
}
