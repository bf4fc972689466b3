/*
 * Holds one artist record read from JSON through Gson, with five fields bound to explicit JSON
 * keys and two local fields, sortWord and topPriority, that carry no Gson annotations. The
 * thumbnail address is not stored but is built from the slug each time it is asked for.
 */
package com.ralmevex.gt.model.artist;

import app.helper.ImageUrls;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Artist implements Serializable {

    @Expose
    @SerializedName("artistId")
    private Integer artistId;
    @Expose
    @SerializedName("artistName")
    private String artistName;
    @Expose
    @SerializedName("artistSlug")
    private String artistSlug;
    @Expose
    @SerializedName("artistStyles")
    private String artistStyles;
    @Expose
    @SerializedName("imageCopyright")
    private String imageCopyright;
    private String sortWord;
    private Integer topPriority;

    /**
     * Derived from artistSlug on each call, so changing the slug through setArtistSlug changes the
     * thumbnail as well.
     */
    public String getThumbnail() {
        return ImageUrls.thumbUrl(artistSlug);
    }

    public Integer getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistSlug() {
        return artistSlug;
    }

    public String getArtistStyles() {
        return artistStyles;
    }

    public String getImageCopyright() {
        return imageCopyright;
    }

    public String getSortWord() {
        return sortWord;
    }

    public Integer getTopPriority() {
        return topPriority;
    }

    public void setArtistId(Integer artistId) {
        this.artistId = artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setArtistSlug(String artistSlug) {
        this.artistSlug = artistSlug;
    }

    public void setArtistStyles(String artistStyles) {
        this.artistStyles = artistStyles;
    }

    public void setImageCopyright(String imageCopyright) {
        this.imageCopyright = imageCopyright;
    }

    public void setSortWord(String sortWord) {
        this.sortWord = sortWord;
    }

    public void setTopPriority(Integer topPriority) {
        this.topPriority = topPriority;
    }

}
