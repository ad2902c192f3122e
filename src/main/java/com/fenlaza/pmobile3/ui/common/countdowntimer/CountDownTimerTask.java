/*
 * Wraps an Android CountDownTimer. start builds a fresh timer from the stored duration and
 * interval, passing each tick's remaining milliseconds and the finish to the given functions,
 * either of which may be null. With loop set, the finish handler calls start again so the count
 * repeats; cancel sets a flag that blocks that restart and stops the running timer. Since start
 * cancels any earlier timer first, at most one timer counts at a time.
 */
package com.fenlaza.pmobile3.ui.common.countdowntimer;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A CountDownTimer taking its tick and finish actions as functions; with loop set it starts
 * again each time it finishes, until cancelled.
 */
public class CountDownTimerTask {

    private final long millisInFuture;
    private final long countDownInterval;
    private final Function1<Long, Unit> onTick;
    private final Function0<Unit> onFinish;
    private boolean loop = false;
    /**
     * Checked in onFinish, so a cancel made inside the finish action still stops the next round.
     */
    private boolean cancelled = false;
    private CountDownTimer timer;

    public CountDownTimerTask(long millisInFuture, long countDownInterval,
                              Function1<Long, Unit> onTick, Function0<Unit> onFinish) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.onTick = onTick;
        this.onFinish = onFinish;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Starts (or restarts) the count from the full duration. */
    public void start() {
        if (timer != null) timer.cancel();
        // Cleared so a task that was cancelled can be started and loop again.
        cancelled = false;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (onTick != null) onTick.invoke(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (onFinish != null) onFinish.invoke();
                // The finish action runs first, and loop is read only at this moment, so turning
                // loop off mid-count ends the task after the current round.
                if (loop && !cancelled) start();
            }
        };
        timer.start();
    }

    public void cancel() {
        cancelled = true;
        if (timer != null) timer.cancel();
    }
}
