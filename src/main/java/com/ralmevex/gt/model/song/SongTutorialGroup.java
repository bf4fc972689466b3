/*
 * A titled group of SongTutorial entries, one element of SongTutorialResponse's group list; the
 * setter keeps the list it is given.
 */
package com.ralmevex.gt.model.song;

import java.util.List;

public class SongTutorialGroup {

    private String               title;
    private List<SongTutorial> tutorials;

    public String getTitle() {
        return this.title;
    }

    public List<SongTutorial> getTutorials() {
        return this.tutorials;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTutorials(List<SongTutorial> tutorials) {
        this.tutorials = tutorials;
    }
}
