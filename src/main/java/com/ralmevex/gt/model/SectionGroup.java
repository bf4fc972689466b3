/*
 * Holds a group with an id, a title and a list of GroupTutorial entries, each set and read through
 * plain accessors. Unlike SectionTutorial it is not Serializable, and nothing here checks or
 * copies the list.
 */
package com.ralmevex.gt.model;

import java.util.List;

public class SectionGroup {
    private String groupId;
    private String groupTitle;
    private List<GroupTutorial> groupTutorials;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<GroupTutorial> getGroupTutorials() {
        return groupTutorials;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setGroupTutorials(List<GroupTutorial> groupTutorials) {
        this.groupTutorials = groupTutorials;
    }
}
