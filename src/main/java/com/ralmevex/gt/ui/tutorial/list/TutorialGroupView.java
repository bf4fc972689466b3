package com.ralmevex.gt.ui.tutorial.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmevex.gt.model.TutorialGroup;

public class TutorialGroupView extends RelativeLayout {

    TextView sectionTitleView;

    TextView additionalColumnView;

    public TutorialGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getSectionTitle() {
        return sectionTitleView.getText().toString();
    }

    public void setAdditionalColumnTitle(String additionalColumnTitle) {
        // Without that view the title is ignored.
        if (additionalColumnView != null) {
            additionalColumnView.setText(additionalColumnTitle);
        }
    }

    public void setModel(TutorialGroup tutorialGroupModel) {
        // A null model leaves the previous title showing.
        if (tutorialGroupModel != null) {
            sectionTitleView.setText(tutorialGroupModel.getTitle());
        }
    }
}
