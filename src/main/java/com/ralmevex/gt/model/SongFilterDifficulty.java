/*
 * id and name are fixed at construction. selected is the only mutable state and changes only
 * through setSelected. SongSort reuses all of this unchanged.
 */
package com.ralmevex.gt.model;

/**
 * One choice of a song list option (a difficulty, or a sort order), by name.
 */
public class SongFilterDifficulty {
    private final int id;
    private final String name;
    private boolean selected;

    public SongFilterDifficulty(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
