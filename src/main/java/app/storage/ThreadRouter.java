/*
 * Owns three named background threads, started when the class loads, and routes runnables onto the
 * logger or reporter thread. Each routing method runs the task inline when called from its target
 * thread. This keeps nested calls on that thread in order instead of queuing them behind the
 * current task.
 */
package app.storage;

public final class ThreadRouter {
    public static TimerThread inAppThread;
    public static TimerThread loggerThread;
    public static TimerThread reporterThread;

    public static void runOnLoggerThread(Runnable runnable) {
        if (Thread.currentThread() != loggerThread) {
            loggerThread.post(runnable);
        } else {
            runnable.run();
        }
    }

    public static void runOnReporterThread(Runnable runnable) {
        if (Thread.currentThread() != reporterThread) {
            reporterThread.post(runnable);
        } else {
            runnable.run();
        }
    }

    static {
        loggerThread = new TimerThread("MktoEventLogger");
        loggerThread.start();
        reporterThread = new TimerThread("MktoEventReportor");
        reporterThread.start();
        inAppThread = new TimerThread("MktoInApp");
        inAppThread.start();
    }
}
