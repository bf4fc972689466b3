/*
 * Models one lesson as Gson reads it from JSON, with each field tied to a key by SerializedName
 * or, for lyrics and notation_url, by its own name. Besides plain accessors, it picks a video URL
 * by quality code, reports whether jam and notation links exist, and passes difficulty and style
 * to Tutorial's static helpers to get drawable ids. It is Serializable, so every field type,
 * including the Joda LocalDateTime history date, has to stay serializable for instances to be
 * written that way.
 */
package com.ralmevex.gt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class Lesson implements BaseModel, Serializable {

    /**
     * Quality codes for getVideoUrl: 0 picks the HLS stream, and 300, 500, 800 and 1200 pick the
     * matching video_url_ field.
     */
    public static final int kContentTypeHls = 0;
    public static final int kContentTypeRtsp1200 = 1200;
    public static final int kContentTypeRtsp300 = 300;
    public static final int kContentTypeRtsp500 = 500;
    public static final int kContentTypeRtsp800 = 800;
    @Expose
    @SerializedName("lesson_category")
    private String fCategory;
    /**
     * Boxed so that a missing lesson_difficulty stays null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("lesson_difficulty")
    private Integer fDifficulty;
    /**
     * A Joda LocalDateTime with no time zone, read from history_date.
     */
    @Expose
    @SerializedName("history_date")
    private LocalDateTime fHistoryDate;
    @Expose
    @SerializedName("lesson_id")
    private String fId;
    @Expose
    @SerializedName("instructor_id")
    private String fInstructorId;
    @Expose
    @SerializedName("instructor_image")
    private String fInstructorImage;
    @Expose
    @SerializedName("instructor_name")
    private String fInstructorName;
    @Expose
    @SerializedName("jam_url")
    private String fJamUrl;
    @Expose
    @SerializedName("lesson_style")
    private String fStyle;
    @Expose
    @SerializedName("lesson_text")
    private String fText;
    @Expose
    @SerializedName("lesson_title")
    private String fTitle;
    @Expose
    @SerializedName("tutorial_id")
    private String fTutorialId;
    @Expose
    @SerializedName("video_url_1200")
    private String fVideo1200Url;
    @Expose
    @SerializedName("video_url_300")
    private String fVideo300Url;
    @Expose
    @SerializedName("video_url_500")
    private String fVideo500Url;
    @Expose
    @SerializedName("video_url_800")
    private String fVideo800Url;
    @Expose
    @SerializedName("video_url")
    private String fVideoHlsUrl;
    /**
     * Has no SerializedName, so the JSON key is the field name itself; renaming lyrics or
     * notation_url changes which key is read.
     */
    @Expose
    private String lyrics;
    @Expose
    private String notation_url;

    /**
     * Maps a quality code to a URL field. Codes 0, 1200, 500 and 800 have cases, and every other
     * value, 300 included, falls through to the 300 URL; for example, getVideoUrl(800) returns
     * video_url_800, while getVideoUrl(720) returns video_url_300. The chosen URL is returned as
     * stored, so it can be null when the JSON lacked that key.
     */
    public String getVideoUrl(int quality) {
        switch(quality) {
            case kContentTypeHls:
                return this.getVideoHlsUrl();
            case kContentTypeRtsp1200:
                return this.getVideo1200Url();
            case kContentTypeRtsp500:
                return this.getVideo500Url();
            case kContentTypeRtsp800:
                return this.getVideo800Url();
        }

        return this.getVideo300Url();
    }

    public String getCategory() {
        return this.fCategory;
    }

    public Integer getDifficulty() {
        return this.fDifficulty;
    }

    public LocalDateTime getHistoryDate() {
        return this.fHistoryDate;
    }

    public String getId() {
        return this.fId;
    }

    public String getInstructorId() {
        return this.fInstructorId;
    }

    public String getInstructorImage() {
        return this.fInstructorImage;
    }

    public String getInstructorName() {
        return this.fInstructorName;
    }

    public String getJamUrl() {
        return this.fJamUrl;
    }

    public String getLyrics() {
        return this.lyrics;
    }


    public String getNotationUrl() {
        return this.notation_url;
    }

    /**
     * Delegates to Tutorial's static helper with the boxed difficulty, which may be null when the
     * JSON has no lesson_difficulty.
     */
    public Integer getSafeDifficultyDrawableResId() {
        return Tutorial.getSafeDifficultyDrawableResId(this.getDifficulty());
    }

    public Integer getSafeStyleDrawableResId() {
        return Tutorial.getSafeStyleDrawableResId(this.getStyle());
    }

    public String getStyle() {
        return this.fStyle;
    }

    public String getText() {
        return this.fText;
    }

    public String getTitle() {
        return this.fTitle;
    }

    public String getTutorialId() {
        return this.fTutorialId;
    }

    public String getVideo1200Url() {
        return this.fVideo1200Url;
    }

    public String getVideo300Url() {
        return this.fVideo300Url;
    }

    public String getVideo500Url() {
        return this.fVideo500Url;
    }

    public String getVideo800Url() {
        return this.fVideo800Url;
    }

    public String getVideoHlsUrl() {
        return this.fVideoHlsUrl;
    }

    /**
     * Checks only for null, so an empty jam_url string still counts as a jam station; hasNotation
     * applies the same test to notation_url.
     */
    public boolean hasJamStation() {
        return this.getJamUrl() != null;
    }

    public boolean hasNotation() {
        return this.getNotationUrl() != null;
    }

    public void setCategory(String category) {
        this.fCategory = category;
    }

    public void setDifficulty(Integer difficulty) {
        this.fDifficulty = difficulty;
    }

    public void setHistoryDate(LocalDateTime localDateTime) {
        this.fHistoryDate = localDateTime;
    }

    public void setId(String id) {
        this.fId = id;
    }

    public void setInstructorId(String fInstructorId) {
        this.fInstructorId = fInstructorId;
    }

    public void setInstructorImage(String fInstructorImage) {
        this.fInstructorImage = fInstructorImage;
    }

    public void setInstructorName(String fInstructorName) {
        this.fInstructorName = fInstructorName;
    }

    public void setJamUrl(String fJamUrl) {
        this.fJamUrl = fJamUrl;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    /**
     * Named setNotationUrl, while the field keeps the notation_url spelling that matches its JSON
     * key.
     */
    public void setNotationUrl(String notationUrl) {
        this.notation_url = notationUrl;
    }

    public void setStyle(String style) {
        this.fStyle = style;
    }

    public void setText(String text) {
        this.fText = text;
    }

    public void setTitle(String title) {
        this.fTitle = title;
    }

    public void setTutorialId(String tutorialId) {
        this.fTutorialId = tutorialId;
    }

    public void setVideo1200Url(String video1200Url) {
        this.fVideo1200Url = video1200Url;
    }

    public void setVideo300Url(String video300Url) {
        this.fVideo300Url = video300Url;
    }

    public void setVideo500Url(String video500Url) {
        this.fVideo500Url = video500Url;
    }

    public void setVideo800Url(String video800Url) {
        this.fVideo800Url = video800Url;
    }

    public void setVideoHlsUrl(String videoHlsUrl) {
        this.fVideoHlsUrl = videoHlsUrl;
    }

    /**
     * Returns the title alone, which is null when the JSON had no lesson_title.
     */
    @Override
    public String toString() {
        return this.getTitle();
    }

}
