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
                // A hidden view becomes GONE (8) and takes no layout space; otherwise it becomes
                // VISIBLE (0).
                BindableView.this.setVisibility(hidden ? 8 : 0);
            }

            public void setEnabled(boolean isEnabled) {
                BindableView.this.setEnabled(isEnabled);
            }
        });
    }
}
