/*
 * Wraps the unwatched_lessons array of a reply as a list of Lesson. When the key is absent Gson
 * leaves the list null, so check it before iterating.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnwatchedTutorialLesson {
    @Expose
    @SerializedName("unwatched_lessons")
    private List<Lesson> unwatchedLessonList;

    public List<Lesson> getUnwatchedLessonList() {
        return unwatchedLessonList;
    }

    public void setUnwatchedLessonList(List<Lesson> unwatchedLessonList) {
        this.unwatchedLessonList = unwatchedLessonList;
    }
}
