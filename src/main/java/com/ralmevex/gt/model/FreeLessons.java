/*
 * Wraps the list of FreeLessonsTutorial entries that Gson maps from the tutorials key; the list
 * stays null when the key is absent.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreeLessons {

    @Expose
    @SerializedName("tutorials")
    private List<FreeLessonsTutorial> tutorials;

    public List<FreeLessonsTutorial> getTutorials() {
        return tutorials;
    }

    public void setTutorials(List<FreeLessonsTutorial> tutorials) {
        this.tutorials = tutorials;
    }
}
