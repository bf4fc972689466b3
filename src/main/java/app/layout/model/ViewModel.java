/*
 * Keeps a view's visibility and enabled state and pushes changes to one listener. The content
 * description lives in a state flow that views collect.
 */
package app.layout.model;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of a model-bound view: hidden, enabled and a content description. Changes go to the view's
 * listener; the content description is a flow the view follows.
 */
public class ViewModel {
    private final MutableStateFlow<String> contentDescription;
    private boolean hidden;
    private boolean enabled = true;
    private VisibilityBinding.Listener listener;

    public ViewModel(String contentDescription) {
        // A state flow always holds a value, so a new collector gets the current description at
        // once.
        this.contentDescription = StateFlowKt.MutableStateFlow(contentDescription);
    }

    public Flow<String> contentDescriptionFlow() {
        return FlowKt.asStateFlow(contentDescription);
    }

    public void setContentDescription(String description) {
        // Setting a value equal to the current one emits nothing.
        contentDescription.setValue(description);
    }

    public void setViewListener(VisibilityBinding.Listener listener) {
        this.listener = listener;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // With no listener the value is still stored, for a later bind to read.
        if (listener != null) {
            listener.setEnabled(enabled);
        }
    }
}
