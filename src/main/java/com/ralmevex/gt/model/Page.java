package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Page extends StatusResponse {
    @Expose
    @SerializedName("headers")
    private Map<String, String> headers;
    @Expose
    @SerializedName("tutorial_groups")
    private List<TutorialGroup> tutorialGroups;

    public List<TutorialGroup> getTutorialGroups() {
        return this.tutorialGroups;
    }

    /**
     * Replaces tutorialGroups, the list getTutorialGroups returns. That
     * list is null when the JSON lacks tutorial_groups.
     */
    public void setTutorialGroups(List<TutorialGroup> tutorialGroups) {
        this.tutorialGroups = tutorialGroups;
    }
}
