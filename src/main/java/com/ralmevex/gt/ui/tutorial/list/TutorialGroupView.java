/*
 * A section header row for a tutorial list. It inflates its layout, then shows a group's title and
 * an optional second column heading.
 */
package com.ralmevex.gt.ui.tutorial.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.TutorialGroup;

public class TutorialGroupView extends RelativeLayout {

    TextView sectionTitleView;

    TextView additionalColumnView;

    public TutorialGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tutorial_group, this);
        sectionTitleView = findViewById(R.id.section_title);
        additionalColumnView = findViewById(R.id.additional_column);
    }

    /**
     * Reads the title back from the text view, so it reflects whatever setModel last set, or the
     * layout's own text before that.
     */
    public String getSectionTitle() {
        return sectionTitleView.getText().toString();
    }

    public void setAdditionalColumnTitle(String additionalColumnTitle) {
        if (additionalColumnView != null) {
            additionalColumnView.setText(additionalColumnTitle);
        }
    }

    /**
     * A null model leaves the current title unchanged.
     */
    public void setModel(TutorialGroup tutorialGroupModel) {
        if (tutorialGroupModel != null) {
            sectionTitleView.setText(tutorialGroupModel.getTitle());
        }
    }
}
