/*
 * Like SongFilterDifficulty, but it carries two image ints alongside id and name. The class never
 * chooses between the two images by itself; matching them to selected is left to callers.
 * SongStyle reuses it unchanged.
 */
package com.ralmevex.gt.model;

/**
 * A song style that can be chosen, with its images for the unselected and selected states.
 */
public class SongFilterStyle {
    private final int id;
    private final String name;
    private final int unselectedImage;
    private final int selectedImage;
    /**
     * Starts at the constructor's value; setSelected is the only way to change it afterwards.
     */
    private boolean selected;

    public SongFilterStyle(int id, String name, int unselectedImage, int selectedImage, boolean selected) {
        this.id = id;
        this.name = name;
        this.unselectedImage = unselectedImage;
        this.selectedImage = selectedImage;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getUnselectedImage() {
        return unselectedImage;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
