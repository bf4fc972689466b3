package util;

public final class SharedStacklessException extends StacklessException {
    private static final SharedStacklessException sharedInstance = new SharedStacklessException();

    private SharedStacklessException() {
    }

    static {
        // The shared instance is given an empty stack trace once, because fillInStackTrace records
        // none.
        sharedInstance.setStackTrace(StacklessException.emptyStackTrace);
    }

    // One shared instance outside of tests, a fresh one per call inside them.
    public static SharedStacklessException getInstance() {
        // Outside tests every caller gets the same object, so callers must not mutate it, for
        // example with initCause.
        if (StacklessException.inTestRun) {
            return new SharedStacklessException();
        }
        return sharedInstance;
    }
}
