/*
 * Holds one course's progress counts plus the title, thumbnail and instructor details used to show
 * it, and implements ProgressInfo. The three interface methods simply return their fields, so
 * completed, total and the completion flag are independent values, and any link between them has
 * to be made by whoever fills this object.
 */
package com.ralmevex.gt.model.progress;

public class ProgressInfoCourse implements ProgressInfo {

    /**
     * Kept as received; it is not scaled from completed and total here.
     */
    private int bar_width;

    private int completed;

    private int course_id;

    private String course_instructor;

    private String course_instructor_image;

    private String course_thumbnail;

    private String course_title;

    private int total;

    private String user_id;

    private boolean is_completed;

    public int getBar_width() {
        return bar_width;
    }

    @Override
    public int getCompleted() {
        return completed;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_instructor() {
        return course_instructor;
    }

    public String getCourse_instructor_image() {
        return course_instructor_image;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public String getCourse_title() {
        return course_title;
    }

    @Override
    public int getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Reads only the flag; completed 0 of total 0 does not make this true unless
     * set_completed(true) was called.
     */
    @Override
    public boolean is_completed() {
        return is_completed;
    }

    public void setBar_width(int bar_width) {
        this.bar_width = bar_width;
    }

    /**
     * Changing the count leaves the flag as it was.
     */
    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_instructor(String course_instructor) {
        this.course_instructor = course_instructor;
    }

    public void setCourse_instructor_image(String course_instructor_image) {
        this.course_instructor_image = course_instructor_image;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The only writer of the flag; the interface getter reads the same field.
     */
    public void set_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }
}
