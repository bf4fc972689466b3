/*
 * Holds one playlist as plain fields with getters and setters, including a list of SectionTutorial
 * entries. Because it is Serializable, the list object and every element in it must also be
 * serializable for the whole graph to serialize. The thumbnail is stored as given:
 * getPlaylistThumbnail returns that raw value, while getThumbnail passes it through
 * ImageUrls.siteUrl.
 */
package com.ralmevex.gt.model;

import app.helper.ImageUrls;
import java.io.Serializable;
import java.util.List;

public class Playlist implements Serializable {
    private String apiRoute;
    /**
     * Primitive, so an instance whose id was never set reads 0.
     */
    private int playlistId;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean playlistIsSongsOnly;
    private String playlistSlug;
    private String playlistThumbnail;
    private String playlistTitle;
    private List<SectionTutorial> playlistTutorials;

    /**
     * Recomputed from the stored value on every call, so a later setPlaylistThumbnail changes what
     * this returns next time.
     */
    public String getThumbnail() {
        return ImageUrls.siteUrl(playlistThumbnail);
    }

    public String getApiRoute() {
        return apiRoute;
    }

    public int getPlaylistId() {
        return playlistId;
    }

    public String getPlaylistSlug() {
        return playlistSlug;
    }

    public String getPlaylistThumbnail() {
        return playlistThumbnail;
    }

    public String getPlaylistTitle() {
        return playlistTitle;
    }

    public List<SectionTutorial> getPlaylistTutorials() {
        return playlistTutorials;
    }

    public boolean isPlaylistIsSongsOnly() {
        return playlistIsSongsOnly;
    }

    public void setApiRoute(String apiRoute) {
        this.apiRoute = apiRoute;
    }

    public void setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
    }

    public void setPlaylistIsSongsOnly(boolean playlistIsSongsOnly) {
        this.playlistIsSongsOnly = playlistIsSongsOnly;
    }

    public void setPlaylistSlug(String playlistSlug) {
        this.playlistSlug = playlistSlug;
    }

    public void setPlaylistThumbnail(String playlistThumbnail) {
        this.playlistThumbnail = playlistThumbnail;
    }

    public void setPlaylistTitle(String playlistTitle) {
        this.playlistTitle = playlistTitle;
    }

    public void setPlaylistTutorials(List<SectionTutorial> playlistTutorials) {
        this.playlistTutorials = playlistTutorials;
    }
}
