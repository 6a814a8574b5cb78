/*
 * A 60-second countdown on a main-thread Handler, timed against an elapsedRealtime deadline. start
 * cancels any pending tick, sets the deadline and ticks at once. stop removes the pending tick and
 * drops the listener.
 */
package com.ralvotro.libbase.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时（如重发验证码），每秒在主线程回调一次剩余毫秒数，最后一次小于等于 0。
 */
public class TextTimerManager {
    private static final long TOTAL = 60 * 1000;
    private static final long STEP = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LeftTicks leftTicks;
    private long deadline;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            LeftTicks listener = leftTicks;
            if (listener == null) {
                return;
            }
            long left = deadline - SystemClock.elapsedRealtime();
            listener.getLeftTicks(left);
            // leftTicks is read again so that a stop() made inside the callback prevents the
            // repost. With 400 ms left the wait is min(1000, 400) = 400, so the last report is 0
            // or less.
            if (left > 0 && leftTicks != null) {
                handler.postDelayed(this, Math.min(STEP, left));
            }
        }
    };

    /**
     * @param key 区分不同用途的倒计时
     */
    public TextTimerManager(String key) {
    }

    public void start(LeftTicks leftTicks) {
        handler.removeCallbacks(tick);
        this.leftTicks = leftTicks;
        deadline = SystemClock.elapsedRealtime() + TOTAL;
        // This first report runs synchronously on the caller's thread; later ones run on the main
        // thread.
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        leftTicks = null;
    }
}
