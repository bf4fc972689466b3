/*
 * Page-level container for song tutorials: a title, page type and sub-type strings, and a list of
 * SongTutorialGroup entries, each with its own titled list of SongTutorial items. The getters and
 * setters only store and return fields, with no checks, so any of them may be null until the
 * matching setter is called.
 */
package com.ralmevex.gt.model.song;

import java.util.List;

public class SongTutorialResponse {

    private String                   page_sub_type;
    private String                   page_type;
    private String                   title;
    private List<SongTutorialGroup> tutorial_groups;

    public String getPage_sub_type() {
        return this.page_sub_type;
    }

    public String getPage_type() {
        return this.page_type;
    }

    public String getTitle() {
        return this.title;
    }

    public List<SongTutorialGroup> getTutorial_groups() {
        return this.tutorial_groups;
    }

    public void setPage_sub_type(String page_sub_type) {
        this.page_sub_type = page_sub_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTutorial_groups(List<SongTutorialGroup> tutorial_groups) {
        this.tutorial_groups = tutorial_groups;
    }
}
