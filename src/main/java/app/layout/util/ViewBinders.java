/*
 * Copies a model's current state onto its view once. Later changes reach the view only through the
 * model's listener or flow.
 */
package app.layout.util;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.layout.model.ButtonModel;
import app.layout.model.LabelModel;
import app.layout.model.ViewModel;

/** Applies a model's current state to its view. */
public final class ViewBinders {
    private ViewBinders() {
    }

    public static void bindModel(View view, ViewModel model) {
        // Hidden maps to GONE, so the view also gives up its layout space.
        view.setVisibility(model.isHidden() ? View.GONE : View.VISIBLE);
        view.setEnabled(model.isEnabled());
    }

    public static void bindText(TextView view, LabelModel model) {
        view.setText(model.getText());
    }

    public static void bindButton(MaterialButton button, ButtonModel model) {
        // Sets the text first, then the visibility and enabled state.
        bindText(button, model);
        bindModel(button, model);
    }

    /** Measures and draws the view again, after an action may have changed what it shows. */
    public static void refreshLayout(View view) {
        view.requestLayout();
        view.invalidate();
    }
}
