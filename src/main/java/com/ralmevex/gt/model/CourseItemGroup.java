/*
 * Groups CourseItem entries under a title and an optional image id, and travels between Android
 * components as a Parcelable that carries the title and image id but not the item list.
 */
package com.ralmevex.gt.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseItemGroup implements Parcelable{

    public static final Parcelable.Creator<CourseItemGroup> CREATOR = new Parcelable.Creator<CourseItemGroup>() {
        @Override
        public CourseItemGroup createFromParcel(Parcel parcel) {
            return new CourseItemGroup(parcel);
        }

        @Override
        public CourseItemGroup[] newArray(int size) {
            return new CourseItemGroup[size];
        }
    };

    private List<CourseItem> items;

    private String title;

    private Integer imageResId;

    public CourseItemGroup(){

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        // Writes a presence byte before the int so that a null imageResId survives the trip: null
        // is written as a single 0, and 5 as a 1 followed by 5.
        if (imageResId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(imageResId);
        }
    }

    /**
     * Mirrors the order of writeToParcel: title, then the presence byte, then the int only when
     * that byte is nonzero; items stays null here.
     */
    public CourseItemGroup (Parcel parcel) {
        title = parcel.readString();
        if (parcel.readByte() == 0) {
            imageResId = null;
        } else {
            imageResId = parcel.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getImageResId() {
        return imageResId;
    }

    public List<CourseItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setImageResId(Integer imageResId) {
        this.imageResId = imageResId;
    }

    public void setItems(List<CourseItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
