/*
 * Holds one tutorial's details for display: the instructor's id, name, image and link; counts of
 * lessons, notations and videos; progress; and the tutorial's category, description, difficulty,
 * id, flags, link, publish date, style, thumbnail and title. It is a plain bean with one getter
 * and one setter per field and no logic, so every value is exactly what was last set. Fields that
 * are never set keep the Java defaults of 0, false or null.
 */
package com.ralmevex.gt.model;

public class GroupTutorial {

    /**
     * A long, while tutorialId is an int; the two ids are not interchangeable in type.
     */
    private long instructorId;
    private String instructorImage;
    private String instructorLink;
    private String instructorName;
    /**
     * The lesson, notation and video counts are independent ints; nothing here checks that they
     * are non-negative or consistent with each other.
     */
    private int lessonCount;
    private int notationCount;

    /**
     * Stored apart from progressPercent and never derived from it, so a caller can set 100 percent
     * while progressComplete is still false; keep both in step when setting them.
     */
    private boolean progressComplete;

    /**
     * A plain int with no clamp, so values below 0 or above 100 are kept as given.
     */
    private int progressPercent;
    private String tutorialCategory;
    private String tutorialDescription;
    /**
     * Difficulty as an int with no range check; an unset value reads as 0.
     */
    private int tutorialDifficulty;

    private int tutorialId;
    /**
     * The boolean getters for these two are isTutorialIsFree and isTutorialIsSong, which repeat
     * the Is of the field name.
     */
    private boolean tutorialIsFree;
    private boolean tutorialIsSong;

    private String tutorialLink;
    /**
     * Kept as a string, not parsed, so any date format passes through unchanged and any ordering
     * by it is textual.
     */
    private String tutorialPublishDate;
    private String tutorialStyle;
    private String tutorialThumbnail;
    private String tutorialTitle;
    private int videoCount;

    public long getInstructorId() {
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

    public String getTutorialCategory() {
        return tutorialCategory;
    }

    public String getTutorialDescription() {
        return tutorialDescription;
    }

    public int getTutorialDifficulty() {
        return tutorialDifficulty;
    }

    public int getTutorialId() {
        return tutorialId;
    }

    public String getTutorialLink() {
        return tutorialLink;
    }

    public String getTutorialPublishDate() {
        return tutorialPublishDate;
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

    public int getVideoCount() {
        return videoCount;
    }

    public boolean isProgressComplete() {
        return progressComplete;
    }

    public boolean isTutorialIsFree() {
        return tutorialIsFree;
    }

    public boolean isTutorialIsSong() {
        return tutorialIsSong;
    }

    public void setInstructorId(long instructorId) {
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

    public void setTutorialCategory(String tutorialCategory) {
        this.tutorialCategory = tutorialCategory;
    }

    public void setTutorialDescription(String tutorialDescription) {
        this.tutorialDescription = tutorialDescription;
    }

    public void setTutorialDifficulty(int tutorialDifficulty) {
        this.tutorialDifficulty = tutorialDifficulty;
    }

    public void setTutorialId(int tutorialId) {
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

    public void setTutorialPublishDate(String tutorialPublishDate) {
        this.tutorialPublishDate = tutorialPublishDate;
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
