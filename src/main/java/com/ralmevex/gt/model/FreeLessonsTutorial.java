/*
 * Gson target for one free lesson entry: the three JSON keys map onto read-only fields, which only
 * deserialization fills; tutorial_id is read as an int.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tutorial of the free lessons list.
 */
public class FreeLessonsTutorial {
    @Expose
    @SerializedName("tutorial_id")
    private int tutorialId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    public int getTutorialId() {
        return tutorialId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
