/*
 * Checks that ActionButton and LabelTextView take their text and content description from their
 * models and follow later model changes. It also checks that a button's tap stream, bound through
 * FlowBindings, reports each click.
 */
package app.layout.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.ralmevex.gt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.layout.model.ButtonModel;
import app.layout.model.LabelModel;
import app.layout.util.FlowBindings;

@RunWith(RobolectricTestRunner.class)
public class ActionButtonTest {

    @Test
    public void widgetsFollowTheirModels() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_MaterialComponents_Light);
        ButtonModel model = new ButtonModel("Play", "play the lesson");
        ActionButton button = new ActionButton(context, model);
        assertEquals("Play", button.getText().toString());
        assertEquals("play the lesson", button.getContentDescription());

        // Changing the model after construction must update the widget at once, with no
        // re-binding.
        model.setContentDescription("pause the lesson");
        assertEquals("pause the lesson", button.getContentDescription());
        model.setEnabled(false);
        assertFalse(button.isEnabled());

        // A one-element array, because the lambda cannot assign to a captured local.
        int[] taps = {0};
        FlowBindings.bind(button.taps(), unit -> taps[0]++);
        button.performClick();
        assertEquals(1, taps[0]);

        LabelModel labelModel = new LabelModel("Chords", "chords");
        LabelTextView label = new LabelTextView(context, labelModel);
        // Set after the label exists, so the label must observe its model rather than copy it
        // once.
        labelModel.setContentDescription("chord list");
        assertEquals("Chords", label.getText().toString());
        assertEquals("chord list", label.getContentDescription());
    }
}
