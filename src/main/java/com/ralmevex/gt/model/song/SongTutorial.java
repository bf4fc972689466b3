/*
 * A song tutorial with lesson and notation counts, popularity, style, difficulty and a raw publish
 * date-time. Besides plain getters and setters it derives three values: a progress phrase and a
 * whole-number progress percent, both built from the two counts, and a date-only string cut from
 * the publish date-time. These derived getters can be called in any order, since none of them
 * changes state.
 */
package com.ralmevex.gt.model.song;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SongTutorial {

    private String imageCopyright;
    private String instructor_name;
    private int lesson_count;
    private int notation_count;
    private int popularity_count;
    private String publishdate;
    private String tutorial_artist;
    private String tutorial_difficulty;
    private int tutorial_id;
    private String tutorial_style;
    private String tutorial_title;

    /**
     * Fills the phrase from notation_count and lesson_count, so 3 and 10 give "3 of 10 Lessons
     * Watched"; a zero lesson count is printed as it is.
     */
    public String getProgressPhrase() {
        return String.format("%d of %d Lessons Watched", this.notation_count, this.lesson_count);
    }

    /**
     * Keeps only the date part of a date-time by parsing with yyyy-MM-dd hh:mm:ss and formatting
     * with yyyy-MM-dd, so 2021-05-04 09:30:00 becomes 2021-05-04; text that does not parse prints
     * its stack trace and returns null.
     */
    public String getPublishDate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(this.publishdate));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getImageCopyright() {
        return this.imageCopyright;
    }

    public String getInstructor_name() {
        return this.instructor_name;
    }

    public int getLesson_count() {
        return this.lesson_count;
    }

    public int getNotation_count() {
        return this.notation_count;
    }

    public int getPopularity_count() {
        return this.popularity_count;
    }

    public int getProgressPercent() {
        // A tutorial without lessons has no progress.
        if (this.lesson_count == 0) {
            return 0;
        }
        // Multiplying before dividing keeps the fraction: 3 of 7 gives 300 / 7 = 42 after rounding
        // down, while dividing first would give 0 for any count below lesson_count. Nothing caps
        // the result, so a notation count above the lesson count yields more than 100.
        return (this.notation_count * 100) / this.lesson_count;
    }

    public String getPublishdate() {
        return this.publishdate;
    }

    public String getTutorial_artist() {
        return this.tutorial_artist;
    }

    public String getTutorial_difficulty() {
        return this.tutorial_difficulty;
    }

    public int getTutorial_id() {
        return this.tutorial_id;
    }

    public String getTutorial_style() {
        return this.tutorial_style;
    }

    public String getTutorial_title() {
        return this.tutorial_title;
    }

    public void setImageCopyright(String imageCopyright) {
        this.imageCopyright = imageCopyright;
    }

    public void setInstructor_name(String instructor_name) {
        this.instructor_name = instructor_name;
    }

    public void setLesson_count(int lesson_count) {
        this.lesson_count = lesson_count;
    }

    public void setNotation_count(int notation_count) {
        this.notation_count = notation_count;
    }

    public void setPopularity_count(int popularity_count) {
        this.popularity_count = popularity_count;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public void setTutorial_artist(String tutorial_artist) {
        this.tutorial_artist = tutorial_artist;
    }

    public void setTutorial_difficulty(String tutorial_difficulty) {
        this.tutorial_difficulty = tutorial_difficulty;
    }

    public void setTutorial_id(int tutorial_id) {
        this.tutorial_id = tutorial_id;
    }

    public void setTutorial_style(String tutorial_style) {
        this.tutorial_style = tutorial_style;
    }

    public void setTutorial_title(String tutorial_title) {
        this.tutorial_title = tutorial_title;
    }
}
