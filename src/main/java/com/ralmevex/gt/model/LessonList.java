/*
 * Wraps the lessons array of a StatusResponse reply as a list of Lesson, which is left null when
 * the lessons key is absent.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonList extends StatusResponse {

    @Expose
    @SerializedName("lessons")
    private List<Lesson> fLessons;

    public List<Lesson> getLessons() {
        return fLessons;
    }

    public void setLessons(List<Lesson> fLessons) {
        this.fLessons = fLessons;
    }
}
