/*
 * A song entry built fully through its constructor, carrying names, style, difficulty, popularity
 * and progress, plus a publish date kept as raw text. Three getters derive values instead of
 * returning fields: the publish date reordered for display, a thumbnail address built from the
 * tutorial id, and a style drawable id taken from the shared Tutorial lookup. The setters
 * overwrite single fields with no checks.
 */
package com.ralmevex.gt.model.song;

import app.helper.ImageUrls;
import com.ralmevex.gt.model.Tutorial;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Song {

    private String artistName;
    private String artistSlug;
    private String diff;
    private boolean isBeginner;
    private String imageCopyright;
    private String instructorName;
    private int pop;
    private int progressPercent;
    private String progressPhrase;
    /**
     * Raw publish date text; getPublishDate expects it to start in yyyy-MM-dd form.
     */
    private String pubD;
    private String songName;
    private String songStyle;
    /**
     * Boxed so the getter and setter can use Integer, while the constructor takes a plain int.
     */
    private Integer tutorialId;

    /**
     * Copies each argument into its field; the order of the parameters differs from the order of
     * the fields.
     */
    public Song(int tutorialId, String songName, String artistName, String artistSlug, String songStyle, String pubD, String diff, String instructorName, int pop, boolean isBeginner, int progressPercent, String progressPhrase, String imageCopyright) {
        this.tutorialId = tutorialId;
        this.songName = songName;
        this.artistName = artistName;
        this.artistSlug = artistSlug;
        this.songStyle = songStyle;
        this.pubD = pubD;
        this.diff = diff;
        this.instructorName = instructorName;
        this.pop = pop;
        this.isBeginner = isBeginner;
        this.progressPercent = progressPercent;
        this.progressPhrase = progressPhrase;
        this.imageCopyright = imageCopyright;
    }

    /**
     * Reparses pubD from year-month-day into month-day-year, so 2020-03-15 becomes 03-15-2020.
     * Text that does not parse prints its stack trace and yields null; only ParseException is
     * caught here.
     */
    public String getPublishDate() {
        try {
            return new SimpleDateFormat("MM-dd-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(this.pubD));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a site-relative path from the tutorial id, so id 42 gives /img/tutorial_thumb/42.jpg,
     * and lets ImageUrls.siteUrl turn it into the full address.
     */
    public String getThumbnail() {
        return ImageUrls.siteUrl(String.format("/img/tutorial_thumb/%d.jpg", this.tutorialId));
    }

    public String getArtistName() {
        return this.artistName;
    }

    public String getArtistSlug() {
        return this.artistSlug;
    }

    public String getDiff() {
        return this.diff;
    }

    public String getImageCopyright() {
        return this.imageCopyright;
    }

    public String getInstructorName() {
        return this.instructorName;
    }

    public int getPop() {
        return this.pop;
    }

    public int getProgressPercent() {
        return this.progressPercent;
    }

    public String getProgressPhrase() {
        return this.progressPhrase;
    }

    public String getPubD() {
        return this.pubD;
    }

    /**
     * Maps songStyle to a drawable through the same Tutorial helper that TutorialSlide uses.
     */
    public Integer getSafeStyleDrawableResId() {
        return Tutorial.getSafeStyleDrawableResId(getSongStyle());
    }

    public String getSongName() {
        return this.songName;
    }

    public String getSongStyle() {
        return this.songStyle;
    }

    public Integer getTutorialId() {
        return this.tutorialId;
    }

    /**
     * Boolean getter and setter follow bean naming as isBeginner and setBeginner rather than
     * repeating the field name.
     */
    public boolean isBeginner() {
        return this.isBeginner;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setArtistSlug(String artistSlug) {
        this.artistSlug = artistSlug;
    }

    public void setBeginner(boolean isBeginner) {
        this.isBeginner = isBeginner;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public void setImageCopyright(String imageCopyright) {
        this.imageCopyright = imageCopyright;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setProgressPhrase(String progressPhrase) {
        this.progressPhrase = progressPhrase;
    }

    public void setPubD(String pubD) {
        this.pubD = pubD;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongStyle(String songStyle) {
        this.songStyle = songStyle;
    }

    public void setTutorialId(Integer tutorialId) {
        this.tutorialId = tutorialId;
    }
}
