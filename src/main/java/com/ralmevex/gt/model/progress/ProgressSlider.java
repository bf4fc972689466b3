/*
 * Holds one slider's title, view-all link, sort date, position and slide list, and implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must use the same field order (string, string, string, int), because the reader
 * takes values back by position. A slider rebuilt from a parcel has slides left null.
 */
package com.ralmevex.gt.model.progress;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProgressSlider implements Parcelable {

    private String collection_sort_date;

    private String title;

    private String view_all_link;

    private List<ProgressSlide> slides;

    /**
     * Written to and read from the parcel, so it survives the round trip, unlike slides.
     */
    private int pos;

    public String getCollection_sort_date() {
        return collection_sort_date;
    }

    public int getPos() {
        return pos;
    }

    public List<ProgressSlide> getSlides() {
        return slides;
    }

    public String getTitle() {
        return title;
    }

    public String getView_all_link() {
        return view_all_link;
    }

    public void setCollection_sort_date(String collection_sort_date) {
        this.collection_sort_date = collection_sort_date;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSlides(List<ProgressSlide> slides) {
        this.slides = slides;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_all_link(String view_all_link) {
        this.view_all_link = view_all_link;
    }

    /**
     * Used by the framework to rebuild sliders; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ProgressSlider> CREATOR = new Parcelable.Creator<ProgressSlider>() {
        @Override
        public ProgressSlider createFromParcel(Parcel in) {
            return new ProgressSlider(in);
        }

        @Override
        public ProgressSlider[] newArray(int size) {
            return new ProgressSlider[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the written contents hold only strings and an int, with no file
        // descriptors.
        return 0;
    }

    // slides are not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(collection_sort_date);
        dest.writeString(title);
        dest.writeString(view_all_link);
        dest.writeInt(pos);
    }

    /**
     * Reads the sort date, title, link and then pos, in the order they were written; reordering
     * either side would shift every value into the wrong field.
     */
    protected ProgressSlider(Parcel in) {
        collection_sort_date = in.readString();
        title = in.readString();
        view_all_link = in.readString();
        pos = in.readInt();
    }

    /**
     * Without this, the only constructor would need a Parcel; it leaves every field at its
     * default, slides included.
     */
    public ProgressSlider() {
    }

}
