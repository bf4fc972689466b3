/*
 * Single-method callback interface whose onDone takes no arguments and returns nothing.
 */
package app.helper;

public interface Callback {
    void onDone();
}
