/*
 * Describes one tutorial inside a course chapter: instructor details, counts of lessons, videos
 * and notations, the user's progress, and tutorial metadata. Most numbers and flags are
 * primitives, so a value missing from the data reads as 0 or false rather than null, while
 * tutorialId is an Integer and can be null. The two getSafe methods hand the stored difficulty and
 * style to static helpers on Tutorial, so that mapping lives in one place shared with
 * RecentLesson.
 */
package com.ralmevex.gt.model.course;

import com.ralmevex.gt.model.Tutorial;

public class ChapterTutorial {
    private int instructorId;
    private String instructorImage;
    private String instructorLink;
    private String instructorName;
    private int lessonCount;
    private int notationCount;
    /**
     * progressComplete, progressPercent and progressPhrase are stored separately; nothing in this
     * class derives one from another, so changing one does not update the others.
     */
    private boolean progressComplete;
    private int progressPercent;
    private String progressPhrase;
    private String tutorialCategory;
    private String tutorialDescription;
    /**
     * Held as an int, so an absent difficulty becomes 0 before it reaches
     * Tutorial.getSafeDifficultyDrawableResId.
     */
    private int tutorialDifficulty;
    /**
     * Unlike instructorId, this is a boxed Integer, so callers that compare or unbox it must allow
     * for null.
     */
    private Integer tutorialId;
    private boolean tutorialIsFree;
    private boolean tutorialIsSong;
    private String tutorialLink;
    private String tutorialStyle;
    private String tutorialThumbnail;
    private String tutorialTitle;
    private int videoCount;

    public int getInstructorId() {
        return instructorId;
    }

    public String getInstructorImage() {
        return instructorImage;
    }

    public String getInstructorLink() {
        return instructorLink;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public int getNotationCount() {
        return notationCount;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public String getProgressPhrase() {
        return progressPhrase;
    }

    /**
     * Passes the primitive difficulty to Tutorial's shared helper; RecentLesson passes its own
     * difficulty to the same helper, so both resolve a level the same way.
     */
    public Integer getSafeDifficultyDrawableResId() {
        return Tutorial.getSafeDifficultyDrawableResId(getTutorialDifficulty());
    }

    /**
     * Passes the style string, which may be null, unchanged to Tutorial.getSafeStyleDrawableResId.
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

    public int getTutorialDifficulty() {
        return tutorialDifficulty;
    }

    /**
     * May return null when the id was never set, because the field is an Integer.
     */
    public Integer getTutorialId() {
        return tutorialId;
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

    /**
     * Counts are returned as stored; nothing here keeps them non-negative or relates them to
     * lessonCount.
     */
    public int getVideoCount() {
        return videoCount;
    }

    /**
     * Reflects only the stored flag; it is not computed from progressPercent.
     */
    public boolean isProgressComplete() {
        return progressComplete;
    }

    public boolean isTutorialIsFree() {
        return tutorialIsFree;
    }

    public boolean isTutorialIsSong() {
        return tutorialIsSong;
    }

    public void setInstructorId(int instructorId) {
        this.instructorId = instructorId;
    }

    public void setInstructorImage(String instructorImage) {
        this.instructorImage = instructorImage;
    }

    public void setInstructorLink(String instructorLink) {
        this.instructorLink = instructorLink;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setNotationCount(int notationCount) {
        this.notationCount = notationCount;
    }

    public void setProgressComplete(boolean progressComplete) {
        this.progressComplete = progressComplete;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setProgressPhrase(String progressPhrase) {
        this.progressPhrase = progressPhrase;
    }

    public void setTutorialCategory(String tutorialCategory) {
        this.tutorialCategory = tutorialCategory;
    }

    public void setTutorialDescription(String tutorialDescription) {
        this.tutorialDescription = tutorialDescription;
    }

    public void setTutorialDifficulty(int tutorialDifficulty) {
        this.tutorialDifficulty = tutorialDifficulty;
    }

    public void setTutorialId(Integer tutorialId) {
        this.tutorialId = tutorialId;
    }

    public void setTutorialIsFree(boolean tutorialIsFree) {
        this.tutorialIsFree = tutorialIsFree;
    }

    public void setTutorialIsSong(boolean tutorialIsSong) {
        this.tutorialIsSong = tutorialIsSong;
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

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

}
