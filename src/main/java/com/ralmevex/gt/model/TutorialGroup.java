/*
 * Holds a titled list of Tutorial objects read from the title and tutorials keys, and implements
 * BaseModel. The list is kept as given, and an absent key leaves it null.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorialGroup implements BaseModel {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("tutorials")
    private List<Tutorial> tutorials;

    public String getTitle() {
        return title;
    }

    public List<Tutorial> getTutorials() {
        return tutorials;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTutorialId(String tutorialId) {
        title = tutorialId;
    }

    public void setTutorials(List<Tutorial> tutorials) {
        this.tutorials = tutorials;
    }
}
