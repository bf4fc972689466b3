/*
 * A text view bound to a LabelModel: shared binders apply its text and common model properties.
 * Each content description from the model's flow is set on the view, and the visibility listener
 * maps hidden to GONE and forwards enabled state.
 */
package app.layout.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.layout.model.LabelModel;
import app.layout.model.VisibilityBinding;

import app.layout.util.ViewBinders;
import app.layout.util.FlowBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelTextView extends AppCompatTextView {
    public LabelTextView(Context context, LabelModel model) {
        super(context);
        ViewBinders.bindText(this, model);
        ViewBinders.bindModel(this, model);
        // Each emitted value is cast to String, so the flow must emit strings. The inner helper
        // reaches the outer view through LabelTextView.this.
        FlowBindings.bind(model.contentDescriptionFlow(), new Function1() {
            public Object invoke(Object value) {
                this.applyContentDescription((String) value);
                return Unit.INSTANCE;
            }

            public final void applyContentDescription(String it) {
                LabelTextView.this.setContentDescription(it);
            }
        });
        model.setVisibilityListener(new VisibilityBinding.Listener() {
            public void onVisibilityChanged(boolean hidden) {
                LabelTextView.this.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }

            public void setEnabled(boolean isEnabled) {
                LabelTextView.this.setEnabled(isEnabled);
            }
        });
    }
}
