/*
 * A label model whose view listener also receives action callbacks.
 */
package app.layout.model;

/** A labelled button. */
public class ButtonModel extends LabelModel {
    public ButtonModel(String text, String contentDescription) {
        super(text, contentDescription);
    }

    public void setButtonListener(ButtonBinding.Listener listener) {
        // Replaces any listener set before.
        setViewListener(listener);
    }
}
