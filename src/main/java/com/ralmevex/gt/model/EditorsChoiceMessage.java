/*
 * Holds a section title and a list of TutorialGroup entries, the message inside EditorsChoicePage;
 * the list field and its accessors keep the underscored name tutorial_groups.
 */
package com.ralmevex.gt.model;

import java.util.List;

public class EditorsChoiceMessage {

    private String sectionTitle;
    private List<TutorialGroup> tutorial_groups;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TutorialGroup> getTutorial_groups() {
        return tutorial_groups;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setTutorial_groups(List<TutorialGroup> tutorial_groups) {
        this.tutorial_groups = tutorial_groups;
    }
}
