/*
 * A plain View bound to a ViewModel by the shared binders, whose listener turns the model's hidden
 * flag into GONE or VISIBLE and forwards enable changes to the view.
 */
package app.layout.widget;

import android.content.Context;
import android.view.View;

import app.layout.model.ViewModel;
import app.layout.model.VisibilityBinding;
import app.layout.util.ViewBinders;

public final class BindableView extends View {
    public BindableView(Context context, ViewModel model) {
        super(context);
        ViewBinders.bindModel(this, model);
        model.setViewListener(new VisibilityBinding.Listener() {
            public void onVisibilityChanged(boolean hidden) {
                BindableView.this.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }

            public void setEnabled(boolean isEnabled) {
                BindableView.this.setEnabled(isEnabled);
            }
        });
    }
}
