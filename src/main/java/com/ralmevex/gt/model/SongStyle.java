/*
 * Adds no state or behavior to SongFilterStyle; it only gives grid styles a separate type.
 */
package com.ralmevex.gt.model;

/**
 * A style of the guitar styles grid: the same choice as a filter style.
 */
public class SongStyle extends SongFilterStyle {

    public SongStyle(int id, String name, int unselectedImage, int selectedImage, boolean selected) {
        super(id, name, unselectedImage, selectedImage, selected);
    }
}
