/*
 * Holds one tutorial entry of a section as nullable fields, so an absent value stays null instead
 * of becoming zero or false. The two getSafe methods pass the stored difficulty and style to the
 * static helpers on Tutorial, which turn them into drawable resource ids. The other members are
 * plain accessors, and being Serializable lets an entry sit inside a serialized Playlist.
 */
package com.ralmevex.gt.model;

import java.io.Serializable;

public class SectionTutorial implements Serializable {
    private String artistName;
    private String artistSlug;
    private String instructorId;
    private String instructorImage;
    private String instructorName;
    /**
     * Integer, not int, so a missing percent stays null, whereas Tutorial keeps its percent as an
     * int that reads 0. Unboxing a null here into an int throws NullPointerException.
     */
    private Integer progressPercent;
    private String tutorialCategory;
    private String tutorialDescription;
    /**
     * Nullable; getSafeDifficultyDrawableResId treats null as 0.
     */
    private Integer tutorialDifficulty;
    private String tutorialId;
    /**
     * Boxed Boolean that may be null; unlike Tutorial, this class has no separate free text flag.
     */
    private Boolean tutorialIsFree;
    private String tutorialLink;
    private String tutorialStyle;
    private String tutorialThumbnail;
    private String tutorialTitle;

    public String getArtistName() {
        return artistName;
    }

    public String getArtistSlug() {
        return artistSlug;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public String getInstructorImage() {
        return instructorImage;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public Integer getProgressPercent() {
        return progressPercent;
    }

    /**
     * Difficulties 1 to 5 map to their icons; null, 0, 6 or any other value gives
     * android.R.color.transparent, so the result is never null.
     */
    public Integer getSafeDifficultyDrawableResId() {
        return Tutorial.getSafeDifficultyDrawableResId(getTutorialDifficulty());
    }

    /**
     * Looks up the style lowercased: "Blues" gives style_blues, while a null or unlisted style
     * such as "polka" gives null, so check the result before using it.
     */
    public Integer getSafeStyleDrawableResId() {
        return Tutorial.getSafeStyleDrawableResId(getTutorialStyle());
    }

    public String getTutorialCategory() {
        return tutorialCategory;
    }

    public String getTutorialDescription() {
        return tutorialDescription;
    }

    public Integer getTutorialDifficulty() {
        return tutorialDifficulty;
    }

    public String getTutorialId() {
        return tutorialId;
    }

    public Boolean getTutorialIsFree() {
        return tutorialIsFree;
    }

    public String getTutorialLink() {
        return tutorialLink;
    }

    public String getTutorialStyle() {
        return tutorialStyle;
    }

    public String getTutorialThumbnail() {
        return tutorialThumbnail;
    }

    public String getTutorialTitle() {
        return tutorialTitle;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setArtistSlug(String artistSlug) {
        this.artistSlug = artistSlug;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public void setInstructorImage(String instructorImage) {
        this.instructorImage = instructorImage;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public void setProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setTutorialCategory(String tutorialCategory) {
        this.tutorialCategory = tutorialCategory;
    }

    public void setTutorialDescription(String tutorialDescription) {
        this.tutorialDescription = tutorialDescription;
    }

    public void setTutorialDifficulty(Integer tutorialDifficulty) {
        this.tutorialDifficulty = tutorialDifficulty;
    }

    public void setTutorialId(String tutorialId) {
        this.tutorialId = tutorialId;
    }

    public void setTutorialIsFree(Boolean tutorialIsFree) {
        this.tutorialIsFree = tutorialIsFree;
    }

    public void setTutorialLink(String tutorialLink) {
        this.tutorialLink = tutorialLink;
    }

    public void setTutorialStyle(String tutorialStyle) {
        this.tutorialStyle = tutorialStyle;
    }

    public void setTutorialThumbnail(String tutorialThumbnail) {
        this.tutorialThumbnail = tutorialThumbnail;
    }

    public void setTutorialTitle(String tutorialTitle) {
        this.tutorialTitle = tutorialTitle;
    }
}
