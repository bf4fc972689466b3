/*
 * Eager singleton of SharedInstance, created at class load; its private constructor blocks other
 * instances.
 */
package app.state;

import app.common.SharedInstance;

public class SharedInstanceA extends SharedInstance {

    private static final SharedInstanceA INSTANCE = new SharedInstanceA();

    private SharedInstanceA() {}

    public static SharedInstanceA getInstance() {
        return INSTANCE;
    }
}
