/*
 * Eager SharedInstance singleton created when the class loads; the private constructor prevents
 * further instances.
 */
package app.state;

import app.common.SharedInstance;

public class SharedInstanceB extends SharedInstance {

    private static final SharedInstanceB INSTANCE = new SharedInstanceB();

    private SharedInstanceB() {}

    public static SharedInstanceB getInstance() {
        return INSTANCE;
    }
}
