/*
 * Adds fixed text to the view state; the text is set once, in the constructor.
 */
package app.layout.model;

/** A view model with a text to show. */
public class LabelModel extends ViewModel {
    private final String text;

    public LabelModel(String text, String contentDescription) {
        super(contentDescription);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setVisibilityListener(VisibilityBinding.Listener listener) {
        // Shares the single listener slot with setButtonListener.
        setViewListener(listener);
    }
}
