/*
 * Single-method callback interface: implementers run their action when onAction is called.
 */
package app.helper;

public interface ActionListener {
    void onAction();
}
