package util;

/**
 * Base class for exceptions that are created without recording any stack frames.
 */
public abstract class StacklessException extends Exception {
    // true while running under the surefire test runner
    protected static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;
    protected static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    // No stack trace is captured, which keeps these exceptions cheap to create.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Throwable's constructor calls this method, so no frames are recorded for any subclass.
        return null;
    }

    StacklessException() {
    }
}
