/*
 * Adds nothing to SongFilterDifficulty; it only gives sort choices their own type.
 */
package com.ralmevex.gt.model;

/**
 * A sort order of the song list: a named choice like a difficulty.
 */
public class SongSort extends SongFilterDifficulty {

    public SongSort(int id, String name, boolean selected) {
        super(id, name, selected);
    }
}
