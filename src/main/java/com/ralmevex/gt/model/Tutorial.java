/*
 * Holds a tutorial parsed by Gson from its keyed fields on top of the inherited status envelope,
 * and adds lookups over its lessons and helpers that build display values. The lesson lookups all
 * walk getLessons, so the list must be set before they run; only the offset lookup checks it for
 * null. A static style map and a difficulty switch turn raw values into drawable ids, and
 * SectionTutorial uses them too. The publish date and the thumbnail are derived from stored raw
 * values on each call.
 */
package com.ralmevex.gt.model;

import app.helper.ImageUrls;
import com.ralmevex.gt.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model object for a tutorial returned by the API
 */
public class Tutorial extends StatusResponse implements Serializable {
    @Expose
    @SerializedName("tutorial_artist")
    private String artist;

    @Expose
    @SerializedName("tutorial_category")
    private String category;

    @Expose
    @SerializedName("tutorial_description")
    private String description;

    @Expose
    @SerializedName("tutorial_difficulty")
    private Integer difficulty;

    /**
     * Raw text flag from the free key, read by isFree; it is separate from the boxed
     * tutorialIsFree key below.
     */
    @Expose
    @SerializedName("free")
    private String free;

    @Expose
    @SerializedName("tutorial_id")
    private String id;

    @Expose
    @SerializedName("instructor_id")
    private String instructorId;

    @Expose
    @SerializedName("instructor_image")
    private String instructorImage;

    @Expose
    @SerializedName("instructor_name")
    private String instructorName;

    @Expose
    @SerializedName("lesson_count")
    private Integer lessonCount;

    @Expose
    @SerializedName("lessons")
    private List<Lesson> fLessons;

    @Expose
    private String lyrics;

    @Expose
    @SerializedName("notation_count")
    private Integer notationCount;

    @Expose
    @SerializedName("progressComplete")
    private Boolean progressComplete;

    /**
     * Primitive int, so a missing progressPercent key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("progressPercent")
    private int progressPercent;

    @Expose
    @SerializedName("publishdate")
    private String publishDate;

    @Expose
    @SerializedName("tutorial_style")
    private String style;

    @Expose
    @SerializedName("tutorial_title")
    private String title;

    @Expose
    @SerializedName("tutorialIsFree")
    private Boolean tutorialIsFree;

    @Expose
    @SerializedName("video_count")
    private Integer videoCount;

    /**
     * Keys are lowercase because getSafeStyleDrawableResId lowercases its input before the lookup.
     * Two spellings each of world and all styles map to one drawable. The map is built once when
     * the class loads and wrapped as unmodifiable, so calling put on it throws
     * UnsupportedOperationException.
     */
    public static Map<String, Integer> sStyleImageNames;

    static {
        Map<String, Integer> tempStyleImageNames = new HashMap<>();

        tempStyleImageNames.put("acoustic", R.drawable.style_acoustic);
        tempStyleImageNames.put("bluegrass", R.drawable.style_bluegrass);
        tempStyleImageNames.put("blues", R.drawable.style_blues);
        tempStyleImageNames.put("classical", R.drawable.style_classical);
        tempStyleImageNames.put("country", R.drawable.style_country);
        tempStyleImageNames.put("funk", R.drawable.style_funk);
        tempStyleImageNames.put("jazz", R.drawable.style_jazz);
        tempStyleImageNames.put("metal", R.drawable.style_metal);
        tempStyleImageNames.put("rock", R.drawable.style_rock);
        tempStyleImageNames.put("rockabilly", R.drawable.style_rockabilly);
        tempStyleImageNames.put("surf", R.drawable.style_surf);
        tempStyleImageNames.put("pop", R.drawable.style_pop);
        tempStyleImageNames.put("world music", R.drawable.style_world);
        tempStyleImageNames.put("world", R.drawable.style_world);
        tempStyleImageNames.put("allstyles", R.drawable.style_any);
        tempStyleImageNames.put("all styles", R.drawable.style_any);

        sStyleImageNames = Collections.unmodifiableMap(tempStyleImageNames);
    }

    public static Integer getSafeDifficultyDrawableResId(Integer difficulty) {
        // Null is folded to 0 so the switch never unboxes null; 0 then falls to default like any
        // other value outside 1 to 5.
        int safeDifficulty = difficulty == null ? 0 : difficulty;

        switch (safeDifficulty) {
            case 1:
                return R.drawable.icon_difficulty_1;

            case 2:
                return R.drawable.icon_difficulty_2;

            case 3:
                return R.drawable.icon_difficulty_3;

            case 4:
                return R.drawable.icon_difficulty_4;

            case 5:
                return R.drawable.icon_difficulty_5;

            default:
                return android.R.color.transparent; // Not a Drawable
        }
    }

    public static Integer getSafeStyleDrawableResId(String styleName) {
        if (styleName == null)
            return null;

        // Map get returns null for an unlisted style, so null covers both a missing and an unknown
        // style; for example "All Styles" becomes "all styles" and finds style_any.
        return sStyleImageNames.get(styleName.toLowerCase());
    }

    /**
     * Linear scan that compares ids with equals and returns the first match. A null id skips the
     * scan and returns null; any other id needs getLessons to be non-null.
     */
    public Lesson getLesson(String lessonID) {
        if (lessonID != null)
            for (Lesson lesson : getLessons())
                if (lessonID.equals(lesson.getId()))
                    return lesson;

        return null;
    }

    /**
     * Falls back to the first lesson when the id is null or unmatched, and returns null only when
     * the list is empty.
     */
    public Lesson getLessonOrFirst(String lessonID) {
        Lesson lesson = getLesson(lessonID);

        if (lesson == null) {
            if (getLessons().size() > 0)
                return getLessons().get(0);
            else
                return null;
        } else
            return lesson;
    }


    // wraps around at either end; returns null if the lesson is not in the list
    public Lesson getOffsetLesson(Lesson lesson, int offset) {
        if (getLessons() != null) {
            // indexOf uses Lesson.equals, so the argument must equal an element of this list;
            // without a match the method returns null.
            int index = getLessons().indexOf(lesson);

            if (index >= 0) {
                // Overshoot snaps to the opposite end instead of taking a remainder. With 5
                // lessons, index 4 and offset 1 give 0, index 1 and offset -3 give 4, and index 3
                // and offset 3 give 0, not 1.
                int newIndex = index + offset;

                if (newIndex < 0) newIndex = getLessons().size() - 1;
                else if (newIndex >= getLessons().size()) newIndex = 0;

                return getLessons().get(newIndex);
            }
        }

        return null;
    }

    public String getPublishDate() {
        // Absent, like unparseable, gives null.
        if (publishDate == null) {
            return null;
        }
        try {
            // Parses the stored text as year-month-day with a 12-hour clock time, then the display
            // format drops the time and reorders the date to month-day-year. Text that does not
            // match throws ParseException, which is logged and turned into null.
            Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(publishDate);

            SimpleDateFormat displayFormat = new SimpleDateFormat("MM-dd-yyyy");

            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getThumbnail() {
        // Builds a path from the tutorial id and hands it to ImageUrls.siteUrl; a null id is
        // formatted as the text null inside the path.
        return ImageUrls.siteUrl(String.format("/img/tutorial_thumb/%s.jpg", id));
    }

    public boolean isFirstLesson(String playLessonID) {
        // Compares ids as integers, so "07" matches "7". A non-numeric id throws
        // NumberFormatException, and an empty lesson list makes get(0) throw
        // IndexOutOfBoundsException.
        return Integer.parseInt(playLessonID) == Integer.parseInt(getLessons().get(0).getId());
    }

    public boolean isLastLesson(String playLessonID) {
        // The last lesson of the list, whatever lessonCount says.
        int index = getLessons().size() - 1;
        // With an empty list the index is -1, so get throws IndexOutOfBoundsException; the ids are
        // then compared numerically as in isFirstLesson.
        Lesson lastLesson = getLessons().get(index);
        return Integer.parseInt(playLessonID) == Integer.parseInt(lastLesson.getId());
    }

    /**
     * Instance shortcut that passes this tutorial's style to the static helper above; the
     * difficulty shortcut below works the same way.
     */
    public Integer getSafeStyleDrawableResId() {
        return getSafeStyleDrawableResId(getStyle());
    }

    public Integer getSafeDifficultyDrawableResId() {
        return getSafeDifficultyDrawableResId(getDifficulty());
    }

    public String getArtist() {
        return artist;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public String getId() {
        return id;
    }

    public String getInstructorId() {
        return instructorId;
    }

    public String getInstructorImage() {
        return instructorImage;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public Integer getLessonCount() {
        return lessonCount;
    }

    public List<Lesson> getLessons() {
        return fLessons;
    }

    public String getLyrics() {
        return lyrics;
    }

    public Integer getNotationCount() {
        return notationCount;
    }

    public boolean getProgressComplete() {
        // Absent counts as not complete.
        return Boolean.TRUE.equals(progressComplete);
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTutorialIsFree() {
        return tutorialIsFree;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public boolean isFree() {
        // Null-guarded and case-insensitive: "yes", "Yes" and "YES" give true, while null, "no" or
        // "1" give false.
        return free != null && free.equalsIgnoreCase("yes");
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public void setInstructorImage(String instructorImage) {
        this.instructorImage = instructorImage;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public void setLessonCount(Integer lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setNotationCount(Integer notationCount) {
        this.notationCount = notationCount;
    }

    /**
     * Takes a primitive and autoboxes it, so once this is called the stored value is never null.
     */
    public void setProgressComplete(boolean progressComplete) {
        this.progressComplete = progressComplete;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLessons(List<Lesson> lessons) {
        this.fLessons = lessons;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }
}
