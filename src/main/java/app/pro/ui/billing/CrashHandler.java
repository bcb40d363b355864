/*
 * Holds the earlier handler passed in at construction. Nothing is recorded here; each exception is
 * forwarded unchanged along with its thread.
 */
package app.pro.ui.billing;

/**
 * Default handler for uncaught exceptions: hands every one on to the handler that was the
 * default before it was installed.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        defaultHandler.uncaughtException(thread, throwable);
    }
}
