/*
 * Holds one tutorial's progress counts and display details and implements ProgressInfo. Unlike the
 * chapter and course forms, its flag has two getters, isIs_completed() and is_completed(), and its
 * setter is setIs_completed, so code written against those classes' set_completed will not compile
 * here. The counts and the flag are stored separately, and nothing in the class derives one from
 * the other.
 */
package com.ralmevex.gt.model.progress;

/**
 * Tutorial progress. As in the chapter and course forms, its interface completion check is the
 * server's is_completed flag.
 */
public class ProgressInfoTutorial implements ProgressInfo{

    /**
     * Stored as given; this class never computes it from completed and total.
     */
    private int bar_width;

    /**
     * A count kept apart from is_completed; setting completed 3 of total 10, or even 10 of 10,
     * leaves the flag as it was.
     */
    private int completed;

    private int total;

    private int tutorial_id;

    private String tutorial_instructor;

    private String tutorial_instructor_image;

    private String tutorial_thumbnail;

    private String tutorial_title;

    private String user_id;

    private boolean is_completed;

    public int getBar_width() {
        return bar_width;
    }

    @Override
    public int getCompleted() {
        return completed;
    }

    /**
     * Returned unchanged; a total of 0 is accepted, so any ratio a caller forms from
     * completed/total must guard against dividing by zero.
     */
    @Override
    public int getTotal() {
        return total;
    }

    public int getTutorial_id() {
        return tutorial_id;
    }

    public String getTutorial_instructor() {
        return tutorial_instructor;
    }

    public String getTutorial_instructor_image() {
        return tutorial_instructor_image;
    }

    public String getTutorial_thumbnail() {
        return tutorial_thumbnail;
    }

    public String getTutorial_title() {
        return tutorial_title;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns the flag set through setIs_completed, the same one that is_completed() returns.
     */
    public boolean isIs_completed() {
        return is_completed;
    }

    /**
     * The stored flag: completed is a count of watched lessons, not a flag.
     */
    @Override
    public boolean is_completed() {
        return is_completed;
    }

    public void setBar_width(int bar_width) {
        this.bar_width = bar_width;
    }

    /**
     * Does not touch is_completed; a caller that reaches the total must set the flag separately.
     */
    public void setCompleted(int completed) {
        this.completed = completed;
    }

    /**
     * Changing the flag here also changes what ProgressInfo callers see, since both getters read
     * this one field.
     */
    public void setIs_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTutorial_id(int tutorial_id) {
        this.tutorial_id = tutorial_id;
    }

    public void setTutorial_instructor(String tutorial_instructor) {
        this.tutorial_instructor = tutorial_instructor;
    }

    public void setTutorial_instructor_image(String tutorial_instructor_image) {
        this.tutorial_instructor_image = tutorial_instructor_image;
    }

    public void setTutorial_thumbnail(String tutorial_thumbnail) {
        this.tutorial_thumbnail = tutorial_thumbnail;
    }

    public void setTutorial_title(String tutorial_title) {
        this.tutorial_title = tutorial_title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
