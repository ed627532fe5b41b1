package app.dispatch;

import thread.TaskExecutor;

import util.HashUtil;

import ads.data.model.AdResponse;

import request.AdRequestBuilder;

import callback.CallbackTarget;

import observer.ListenerTarget;

import handler.HandlerTarget;

import register.RegisterTarget;

import task.Task;

/**
 * 回调分发器。
 * <p>
 * 每个方法在目标对象与 {@link AdResponse} 都非 null 时，把 {@link AdResponse} 交给目标对象：
 * 不带 post 前缀的方法立即调用，带 post 前缀的方法包装成 {@link Task} 交给 {@link TaskExecutor} 执行。
 * 任一参数为 null 时不做任何事。
 * </p>
 */
public class CallbackDispatcher {

    /**
     * 立即把 adResponse 交给 handler。
     *
     * @param handler      回调对象，可为 null（no-op）
     * @param adResponse    事件上下文，可为 null（no-op）
     */
    public static void registerHandler(final RegisterTarget handler, final AdResponse adResponse) {
        // Both null checks run before any work, so accept never sees a null. It runs on the
        // caller's thread.
        if (handler == null || adResponse == null) return;
        handler.accept(adResponse);
    }

    /**
     * 经 TaskExecutor 把 adResponse 交给 handler。
     *
     * @param handler      回调对象，可为 null（no-op）
     * @param adResponse    事件上下文，可为 null（no-op）
     */
    public static void postRegisterHandler(final HandlerTarget handler, final AdResponse adResponse) {
        if (handler == null || adResponse == null) return;
        // The null check runs on the calling thread, but accept runs later on the executor. The
        // captured handler and adResponse are used after this method returns.
        TaskExecutor.getInstance().execute(new Task() {
            @Override
            public void run() {
                handler.accept(adResponse);
            }
        });
    }

    /**
     * 立即把 adResponse 交给 callback。
     *
     * @param callback     回调对象，可为 null（no-op）
     * @param adResponse    事件上下文，可为 null（no-op）
     */
    public static void registerCallback(final CallbackTarget callback, final AdResponse adResponse) {
        // Synchronous, so any exception thrown by accept propagates to the caller.
        if (callback == null || adResponse == null) return;
        callback.accept(adResponse);
    }

    /**
     * 经 TaskExecutor 把 adResponse 交给 callback。
     *
     * @param callback     回调对象，可为 null（no-op）
     * @param adResponse    事件上下文，可为 null（no-op）
     */
    public static void postRegisterCallback(final ListenerTarget callback, final AdResponse adResponse) {
        if (callback == null || adResponse == null) return;
        // Same deferred pattern: checked now, delivered later by TaskExecutor.
        TaskExecutor.getInstance().execute(new Task() {
            @Override
            public void run() {
                callback.accept(adResponse);
            }
        });
    }

    /**
     * 立即把 adResponse 交给 adRequestBuilder。
     *
     * @param adRequestBuilder 目标对象，可为 null（no-op）
     * @param adResponse         事件上下文，可为 null（no-op）
     */
    public static void registerListener(final AdRequestBuilder adRequestBuilder, final AdResponse adResponse) {
        // Not posted, so accept has finished before this method returns.
        if (adRequestBuilder == null || adResponse == null) return;
        adRequestBuilder.accept(adResponse);
    }

    /**
     * 经 TaskExecutor 把 adResponse 交给 hashUtil。
     *
     * @param hashUtil  目标对象，可为 null（no-op）
     * @param adResponse         事件上下文，可为 null（no-op）
     */
    public static void postRegisterListener(final HashUtil hashUtil, final AdResponse adResponse) {
        if (hashUtil == null || adResponse == null) return;
        // This posted counterpart takes a HashUtil target, not the AdRequestBuilder used by
        // registerListener.
        TaskExecutor.getInstance().execute(new Task() {
            @Override
            public void run() {
                hashUtil.accept(adResponse);
            }
        });
    }
}
