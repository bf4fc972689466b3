/*
 * Holds one lesson entry with progress counts, read from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order: id, title, instructorImage, instructorName, isSong, isCompleted,
 * completed, total, difficulty, style, timestamp. Each nullable Integer is written as a presence
 * byte, followed by the int only when present, and isCompleted uses a three-state byte.
 */
package com.ralmevex.gt.model.dashboard;

import app.helper.ImageUrls;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralmevex.gt.model.Tutorial;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecentLesson implements Parcelable {

    /**
     * completed and total are boxed so that a missing value stays null, which the presence-byte
     * scheme below preserves across a Parcel.
     */
    private Integer completed;
    private Integer difficulty;
    private Integer id;
    @SerializedName("instructor_image")
    private String instructorImage;
    @SerializedName("instructor_name")
    private String instructorName;
    @SerializedName("is_completed")
    private Boolean isCompleted;
    /**
     * Primitive, so it defaults to false when absent and is written to the Parcel as a plain 1 or
     * 0 byte.
     */
    @SerializedName("is_song")
    private boolean isSong;
    private String style;
    private String timestamp;
    private String title;
    private Integer total;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a presence byte of 0 means the
     * Integer was null and no int follows, so reading an int there would shift every later field.
     */
    protected RecentLesson(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        instructorImage = in.readString();
        instructorName = in.readString();
        isSong = in.readByte() != 0;
        // 0 = null, 1 = true, anything else = false
        byte tmpIsCompleted = in.readByte();
        // For a lesson whose isCompleted is false, writeToParcel stores 2; here 2 is neither 0 nor
        // 1, so the field becomes false.
        isCompleted = tmpIsCompleted == 0 ? null : tmpIsCompleted == 1;
        if (in.readByte() == 0) {
            completed = null;
        } else {
            completed = in.readInt();
        }
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readInt();
        }
        if (in.readByte() == 0) {
            difficulty = null;
        } else {
            difficulty = in.readInt();
        }
        style = in.readString();
        timestamp = in.readString();
    }

    /**
     * Reformats the timestamp from year-month-day with a time of day to month-day-year, dropping
     * the time; returns null when the text does not match the input pattern.
     */
    public String getDate() {
        try {
            Date date;
            String pattern = "yyyy-MM-dd hh:mm:ss";
            // A fresh SimpleDateFormat on each call avoids sharing one instance, since that class
            // is not thread-safe.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            date = simpleDateFormat.parse(timestamp);
            return new SimpleDateFormat("MM-dd-yyyy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getThumbnail() {
        // Builds the path from id with %s, so a null id appears as the text "null" in the path.
        return ImageUrls.siteUrl(String.format("/img/tutorial_thumb/%s.jpg", id));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(instructorImage);
        dest.writeString(instructorName);
        dest.writeByte((byte) (isSong ? 1 : 0));
        // Maps null to 0, true to 1 and false to 2, keeping null distinct from false.
        dest.writeByte((byte) (isCompleted == null ? 0 : isCompleted ? 1 : 2));
        if (completed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(completed);
        }
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(total);
        }
        if (difficulty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(difficulty);
        }
        dest.writeString(style);
        dest.writeString(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this CREATOR, which routes to the Parcel constructor.
     */
    public static final Creator<RecentLesson> CREATOR = new Creator<RecentLesson>() {
        @Override
        public RecentLesson createFromParcel(Parcel in) {
            return new RecentLesson(in);
        }

        @Override
        public RecentLesson[] newArray(int size) {
            return new RecentLesson[size];
        }
    };

    /**
     * No-argument constructor for building the object without a Parcel, as Gson does when one
     * exists or as callers do before using the setters.
     */
    public RecentLesson() {
    }

    public Integer getCompleted() {
        return completed;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public Integer getId() {
        return id;
    }

    public String getInstructorImage() {
        return instructorImage;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public Boolean getIsCompleted() {
        return isCompleted;
    }

    /**
     * Hands the Integer difficulty, which can be null, to the same Tutorial helper that
     * ChapterTutorial uses.
     */
    public Integer getSafeDifficultyDrawableResId() {
        return Tutorial.getSafeDifficultyDrawableResId(getDifficulty());
    }

    public Integer getSafeStyleDrawableResId() {
        return Tutorial.getSafeStyleDrawableResId(getStyle());
    }

    public String getStyle() {
        return style;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotal() {
        return total;
    }

    public boolean isSong() {
        return isSong;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstructorImage(String instructorImage) {
        this.instructorImage = instructorImage;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setSong(boolean song) {
        isSong = song;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
