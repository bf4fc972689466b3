package com.ralmevex.gt.model.search;

import com.ralmevex.gt.model.Tutorial;

/**
 * One search hit. Fields are boxed types, so any value absent from the payload stays null rather
 * than zero or false.
 */
public class TutorialSlide {

    private String artist;
    private Integer bar_width;
    private Integer difficulty;
    private Integer id;
    private String instructor_name;
    private Boolean is_song;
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
     * Uses the same difficulty-to-icon lookup as Tutorial, so search hits and tutorials show
     * matching icons; difficulty may be null here.
     */
    public Integer getSafeDifficultyDrawableResId() {
        return Tutorial.getSafeDifficultyDrawableResId(getDifficulty());
    }

    /**
     * Uses the same style lookup as Tutorial; style may be null when the hit carried none.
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

    public void setArtist(String str) {
        this.artist = str;
    }

    public void setBar_width(Integer num) {
        this.bar_width = num;
    }

    public void setDifficulty(Integer num) {
        this.difficulty = num;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setInstructor_name(String str) {
        this.instructor_name = str;
    }

    public void setIs_song(Boolean bool) {
        this.is_song = bool;
    }

    public void setStyle(String str) {
        this.style = str;
    }

    public void setThumbnail_src(String str) {
        this.thumbnail_src = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setTotal(Integer num) {
        this.total = num;
    }

    public void setTutorial_publish_date(String str) {
        this.tutorial_publish_date = str;
    }
}
