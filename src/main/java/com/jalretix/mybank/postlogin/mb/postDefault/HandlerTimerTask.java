/*
 * On each Timer tick, running on the Timer's own thread, posts the banner runnable to the Handler,
 * which runs it on that Handler's looper thread.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerTimerTask extends TimerTask {
    private final Handler handler;
    private final Runnable runnable;

    HandlerTimerTask(Handler handler, BannerRunnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }
}
