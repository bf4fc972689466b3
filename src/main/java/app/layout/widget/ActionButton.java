/*
 * Builds a Material button from a ButtonModel, so the model can drive its text, content
 * description, visibility and enabled state through shared binders and a button listener. The
 * constructor strips the default caps, minimum heights and vertical insets, and keeps the text on
 * one line ellipsized at the end. Taps are exposed as a click flow. onMeasure adds padding only on
 * the axes whose size is not fixed by the parent.
 */
package app.layout.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.layout.model.ButtonModel;
import app.layout.model.ButtonBinding;
import app.layout.util.Dimens;
import app.layout.util.FlowBindings;
import app.layout.util.ViewBinders;
import app.layout.util.ViewEvents;

import com.google.android.material.button.MaterialButton;

import com.urbanairship.android.layout.widget.TappableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import app.res.Styles;

public final class ActionButton extends MaterialButton implements TappableView {
    @Override
    public Flow<Unit> taps() {
        return ViewEvents.clicks(this, ViewEvents.DEFAULT_DEBOUNCE_MS);
    }

    public ActionButton(Context context, ButtonModel model) {
        super(context, null, Styles.BUTTON_STYLE);
        this.setAllCaps(false);
        this.setSingleLine(true);
        this.setEllipsize(TextUtils.TruncateAt.END);
        // Both the TextView and View minimum heights are zeroed, along with the insets, so the
        // button can shrink to its text plus the padding chosen in onMeasure.
        this.setMinHeight(0);
        this.setMinimumHeight(0);
        this.setInsetTop(0);
        this.setInsetBottom(0);
        ViewBinders.bindButton(this, model);
        FlowBindings.bind(model.contentDescriptionFlow(), new Function1() {
            public Object invoke(Object value) {
                this.applyContentDescription((String) value);
                return Unit.INSTANCE;
            }

            public final void applyContentDescription(String it) {
                ActionButton.this.setContentDescription(it);
            }
        });
        model.setButtonListener(new ButtonBinding.Listener() {
            public void onVisibilityChanged(boolean hidden) {
                // Hidden maps to GONE rather than INVISIBLE, so a hidden button takes no space in
                // its parent.
                ActionButton.this.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }

            public void onAction() {
                ViewBinders.refreshLayout(ActionButton.this);
            }

            public void setEnabled(boolean isEnabled) {
                ActionButton.this.setEnabled(isEnabled);
            }
        });
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Pad only the dimensions that are not measured exactly
        boolean heightNotExact = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        boolean widthNotExact = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY;
        if (!heightNotExact && !widthNotExact) {
            this.setPadding(0, 0, 0, 0);
        } else {
            // Padding must be set before super.onMeasure, because the base measurement includes
            // it. For example, a width of AT_MOST with an exact height gives padding (p, 0, p, 0).
            int padding = (int)Dimens.dpToPx(this.getContext(), 12);
            int xPadding = widthNotExact ? padding : 0;
            int yPadding = heightNotExact ? padding : 0;
            this.setPadding(xPadding, yPadding, xPadding, yPadding);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
