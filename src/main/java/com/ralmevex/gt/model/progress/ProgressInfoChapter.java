/*
 * Holds one chapter's progress counts together with its display details (title, thumbnail,
 * instructor and instructor image) and exposes the counts through ProgressInfo. The interface
 * methods return the stored completed, total and is_completed values unchanged, so the flag and
 * the counts are set separately and nothing here keeps them in step.
 */
package com.ralmevex.gt.model.progress;

public class ProgressInfoChapter implements ProgressInfo {

    /**
     * Stored as given; nothing in this class computes it from completed and total.
     */
    private int bar_width;

    private int chapter_id;

    private String chapter_instructor;

    private String chapter_instructor_image;

    private String chapter_thumbnail;

    private String chapter_title;

    private int completed;

    private int total;

    private String user_id;

    private boolean is_completed;

    public int getBar_width() {
        return bar_width;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_instructor() {
        return chapter_instructor;
    }

    public String getChapter_instructor_image() {
        return chapter_instructor_image;
    }

    public String getChapter_thumbnail() {
        return chapter_thumbnail;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    @Override
    public int getCompleted() {
        return completed;
    }

    @Override
    public int getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns the stored flag, not completed >= total; with completed 5 and total 5 it still reads
     * false until set_completed(true) is called.
     */
    @Override
    public boolean is_completed() {
        return is_completed;
    }

    public void setBar_width(int bar_width) {
        this.bar_width = bar_width;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_instructor(String chapter_instructor) {
        this.chapter_instructor = chapter_instructor;
    }

    public void setChapter_instructor_image(String chapter_instructor_image) {
        this.chapter_instructor_image = chapter_instructor_image;
    }

    public void setChapter_thumbnail(String chapter_thumbnail) {
        this.chapter_thumbnail = chapter_thumbnail;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    /**
     * Leaves is_completed untouched, so a caller that reaches the total must also set the flag.
     */
    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Named without the "is" prefix of its field, matching the is_completed() getter.
     */
    public void set_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }
}
