/*
 * Describes a content category with a title, slug, display type, image id, beginner flag,
 * CategoryType and an optional CourseItemGroup, and can be passed between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which reads fields back
 * in the same order that writeToParcel wrote them.
 */
package com.ralmevex.gt.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {

    /**
     * Android looks up this static field by name to unparcel a Category, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel parcel) {
            return new Category(parcel);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    private boolean beginner;
    private int image;
    private String title;

    private String slug;

    private String displayType;

    private CategoryType type;

    private CourseItemGroup courseItemGroup;

    public Category(){

    }

    /**
     * Writes only displayType, slug, title, image and beginner, so type and courseItemGroup are
     * null in a copy rebuilt from a Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(displayType);
        parcel.writeString(slug);
        parcel.writeString(title);
        parcel.writeInt(image);
        parcel.writeByte((byte) (beginner ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side
     * without the other shifts every later read.
     */
    public Category(Parcel parcel) {
        displayType = parcel.readString();
        slug = parcel.readString();
        title = parcel.readString();
        image = parcel.readInt();
        beginner = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CourseItemGroup getCourseItemGroup() {
        return courseItemGroup;
    }

    public String getDisplayType() {
        return displayType;
    }

    public int getImage() {
        return image;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public CategoryType getType() {
        return type;
    }

    public boolean isBeginner() {
        return beginner;
    }

    public void setBeginner(boolean beginner) {
        this.beginner = beginner;
    }

    public void setCourseItemGroup(CourseItemGroup courseItemGroup) {
        this.courseItemGroup = courseItemGroup;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(CategoryType type) {
        this.type = type;
    }
}
