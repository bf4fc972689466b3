/*
 * Holds a section title and its list of SectionGroup entries, the message carried by
 * EditorsChoiceClientMessageResponse; the list is null until setSectionGroups is called.
 */
package com.ralmevex.gt.model;

import java.util.List;

public class EditorsChoiceClientMessage {

    private List<SectionGroup> sectionGroups;
    private String sectionTitle;

    public List<SectionGroup> getSectionGroups() {
        return sectionGroups;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionGroups(List<SectionGroup> sectionGroups) {
        this.sectionGroups = sectionGroups;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }
}
