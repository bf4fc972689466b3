/*
 * One search hit holding plain tutorial properties such as title, artist, difficulty, style and
 * thumbnail, each boxed so it can stay null while unset. Two extra getters turn the difficulty and
 * the style into drawable resource ids by passing them to static helpers on Tutorial, so slides
 * pick their icons through the same lookup as other tutorial data. The underscored member names
 * are used as they stand, and the getters and setters only store and return fields.
 */
package com.ralmevex.gt.model.search;

import com.ralmevex.gt.model.Tutorial;

public class TutorialSlide {

    private String artist;
    private Integer bar_width;
    /**
     * Numeric difficulty, also read by getSafeDifficultyDrawableResId.
     */
    private Integer difficulty;
    private Integer id;
    private String instructor_name;
    private Boolean is_song;
    /**
     * Style text, also read by getSafeStyleDrawableResId.
     */
    private String style;
    private String thumbnail_src;
    private String title;
    private Integer total;
    private String tutorial_publish_date;

    public String getArtist() {
        return this.artist;
    }

    public Integer getBar_width() {
        return this.bar_width;
    }

    public Integer getDifficulty() {
        return this.difficulty;
    }

    public Integer getId() {
        return this.id;
    }

    public String getInstructor_name() {
        return this.instructor_name;
    }

    public Boolean getIs_song() {
        return this.is_song;
    }

    /**
     * Passes the boxed difficulty, possibly null, straight to Tutorial; the result for null or an
     * unknown value is decided by that helper.
     */
    public Integer getSafeDifficultyDrawableResId() {
        return Tutorial.getSafeDifficultyDrawableResId(getDifficulty());
    }

    /**
     * Passes the style text to the shared Tutorial lookup, the same one Song uses for its own
     * style.
     */
    public Integer getSafeStyleDrawableResId() {
        return Tutorial.getSafeStyleDrawableResId(getStyle());
    }

    public String getStyle() {
        return this.style;
    }

    public String getThumbnail_src() {
        return this.thumbnail_src;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getTotal() {
        return this.total;
    }

    public String getTutorial_publish_date() {
        return this.tutorial_publish_date;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setBar_width(Integer bar_width) {
        this.bar_width = bar_width;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstructor_name(String instructor_name) {
        this.instructor_name = instructor_name;
    }

    public void setIs_song(Boolean is_song) {
        this.is_song = is_song;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setThumbnail_src(String thumbnail_src) {
        this.thumbnail_src = thumbnail_src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTutorial_publish_date(String tutorial_publish_date) {
        this.tutorial_publish_date = tutorial_publish_date;
    }
}
