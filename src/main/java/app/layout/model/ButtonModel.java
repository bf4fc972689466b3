package app.layout.model;

/** A labelled button; performAction() tells the view that the button's action has run. */
public class ButtonModel extends LabelModel {
    public ButtonModel(String text, String contentDescription) {
        super(text, contentDescription);
    }

    public void setButtonListener(ButtonBinding.Listener listener) {
        setViewListener(listener);
    }

    public void performAction() {
        if (listener instanceof ButtonBinding.Listener) {
            ((ButtonBinding.Listener) listener).onAction();
        }
    }
}
