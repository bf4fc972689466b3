/*
 * The callbacks a bound view implements to follow its model's visibility and enabled state.
 */
package app.layout.model;

/** How a model tells its view about visibility and enabled-state changes. */
public interface VisibilityBinding {
    interface Listener {
        void onVisibilityChanged(boolean hidden);

        void setEnabled(boolean isEnabled);
    }
}
