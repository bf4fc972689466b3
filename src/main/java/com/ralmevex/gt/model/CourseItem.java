/*
 * Holds one entry of a course list: an image resource id, a slug, an optional description and an
 * active flag that callers can toggle after construction.
 */
package com.ralmevex.gt.model;

public class CourseItem {

    private String description;

    private int imageResId;

    private boolean isActive;

    private String slug;

    /**
     * Leaves description null; use the four-argument constructor or setDescription to give one.
     */
    public CourseItem(int imageResId, String slug, boolean isActive) {
        this.imageResId = imageResId;
        this.slug = slug;
        this.isActive = isActive;
    }

    /**
     * Same as the three-argument form but also sets description; the argument order puts slug
     * before description.
     */
    public CourseItem(int imageResId, String slug, String description, boolean isActive) {
        this.imageResId = imageResId;
        this.description = description;
        this.slug = slug;
        this.isActive = isActive;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
