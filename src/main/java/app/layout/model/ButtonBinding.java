/*
 * Adds an action callback to the visibility listener that a button's view supplies.
 */
package app.layout.model;

/** How a button model tells its view about state changes and about actions it has run. */
public interface ButtonBinding {
    interface Listener extends VisibilityBinding.Listener {
        void onAction();
    }
}
