/*
 * Holds one item in a slider: its title, artist or instructor, style, difficulty, thumbnail, time
 * text and timestamp, plus completed and total counts and completion and song flags. It carries
 * the same counts as the ProgressInfo types but does not implement that interface, so it can't be
 * passed where a ProgressInfo is expected. All state is plain fields with getters and setters;
 * nothing is validated or derived.
 */
package com.ralmevex.gt.model.progress;

public class ProgressSlide {

    private String artist;

    private int bar_width;

    /**
     * Counts are stored as given; completed is not limited to total, and is_completed is not
     * derived from them.
     */
    private int completed;

    private int difficulty;

    /**
     * Boxed, unlike the int fields, so it stays null when never set; unboxing a null id into an
     * int throws NullPointerException.
     */
    private Integer id;

    private String instructor_image;

    private String instructor_name;

    /**
     * Both flags default to false; their setters drop the "is" prefix, as set_completed and
     * set_song.
     */
    private boolean is_completed;

    private boolean is_song;

    /**
     * Kept as free text; this class never checks it against a set of allowed values.
     */
    private String node_type;

    private String style;

    private String thumbnail_src;

    private String time_text;

    /**
     * Held as a string; this class never parses it as a date or time.
     */
    private String timestamp;

    private String title;

    private int total;

    public String getArtist() {
        return artist;
    }

    public int getBar_width() {
        return bar_width;
    }

    public int getCompleted() {
        return completed;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public Integer getId() {
        return id;
    }

    public String getInstructor_image() {
        return instructor_image;
    }

    public String getInstructor_name() {
        return instructor_name;
    }

    public String getNode_type() {
        return node_type;
    }

    public String getStyle() {
        return style;
    }

    public String getThumbnail_src() {
        return thumbnail_src;
    }

    public String getTime_text() {
        return time_text;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored flag only; it does not compare completed with total.
     */
    public boolean is_completed() {
        return is_completed;
    }

    public boolean is_song() {
        return is_song;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setBar_width(int bar_width) {
        this.bar_width = bar_width;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstructor_image(String instructor_image) {
        this.instructor_image = instructor_image;
    }

    public void setInstructor_name(String instructor_name) {
        this.instructor_name = instructor_name;
    }

    public void setNode_type(String node_type) {
        this.node_type = node_type;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setThumbnail_src(String thumbnail_src) {
        this.thumbnail_src = thumbnail_src;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void set_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }

    public void set_song(boolean is_song) {
        this.is_song = is_song;
    }
}
