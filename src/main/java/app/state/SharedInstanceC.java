/*
 * SharedInstance singleton built eagerly at class load; the private constructor allows no other
 * instance.
 */
package app.state;

import app.common.SharedInstance;

public class SharedInstanceC extends SharedInstance {

    private static final SharedInstanceC INSTANCE = new SharedInstanceC();

    private SharedInstanceC() {}

    public static SharedInstanceC getInstance() {
        return INSTANCE;
    }
}
