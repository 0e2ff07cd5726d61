/*
 * Fans a list input out over an executor. Each element runs through the rest of the chain in its
 * own task, and the calling thread waits for every task before it returns the collected results.
 */
package com.bykv.vk.openvk.preload.chain;

import app.db.util.CommonUtils;

import com.bykv.vk.openvk.preload.exception.MultiException;
import com.bykv.vk.openvk.preload.geckox.DownloadConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public class ExecutorNode<T> extends ChainNode {
    private Executor executor;

    @Override
    public final Object proceed(Chain chain, Object input) throws Throwable {
        final List<T> ins = (List<T>) input;
        // The latch counts one per element and is released in finally, so a failing task still
        // counts down; an empty list returns an empty result at once.
        final CountDownLatch countDownLatch = new CountDownLatch(ins.size());
        final CopyOnWriteArrayList<T> value = new CopyOnWriteArrayList<>();
        final CopyOnWriteArrayList<Throwable> throwables = new CopyOnWriteArrayList<>();
        for (final T elem : ins) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Object object = chain.proceed(elem);
                        // Results are added as tasks finish, so their order can differ from the
                        // input order.
                        value.add((T) object);
                    } catch (Throwable e) {
                        throwables.add(e);
                    } finally {
                        countDownLatch.countDown();
                    }
                }
            });
        }
        countDownLatch.await();
        // If any task failed, all of the collected errors are thrown together and the successful
        // results are dropped.
        if (!throwables.isEmpty()) {
            throw new MultiException(throwables);
        }

        return value;
    }

    @Override
    public final void setup(Object... options) {
        super.setup(options);

        // Null options fall back to the shared download executor; otherwise exactly one argument,
        // an Executor, is required.
        if (options != null) {
            if (options.length != 1) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            if (!((options[0]) instanceof Executor)) {
                throw new IllegalArgumentException(CommonUtils.decodeConstant(""));
            }
            executor = (Executor) options[0];
        } else {
            executor = DownloadConfig.getExecutor();
        }
    }
}
