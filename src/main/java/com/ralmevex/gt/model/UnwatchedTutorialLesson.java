package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the "unwatched_lessons" array. The list stays null when the key is missing from the
 * response.
 */
public class UnwatchedTutorialLesson {
    @Expose
    @SerializedName("unwatched_lessons")
    private List<UnwatchedLesson> unwatchedLessonList;

    public List<UnwatchedLesson> getUnwatchedLessonList() {
        return unwatchedLessonList;
    }

    public void setUnwatchedLessonList(List<UnwatchedLesson> unwatchedLessonList) {
        this.unwatchedLessonList = unwatchedLessonList;
    }
}
