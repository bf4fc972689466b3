/*
 * Static accessors for saved song-search state in the app's shared preferences: the raw search
 * request string, the difficulty and style filters, and the sort order. Each call fetches the
 * preferences afresh, and every setter uses apply, so no object state is kept between calls.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.ralmevex.gt.GTApplication;

import app.storage.PrefsHelper;

public class SearchSongPrefs {

    public static String getSearchRequests () {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        // Returns null when nothing is saved, unlike the filter and sort getters below, which
        // default to an empty string.
        return prefs.getString("searchRequests", null);
    }

    public static void clearSearchRequests () {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        // Removing the key makes getSearchRequests return null again. apply updates the in-memory
        // value at once, while the disk write may still be pending.
        prefs.edit().remove("searchRequests").apply();
    }

    public static void setSearchRequests (String searchRequests) {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        prefs.edit().putString("searchRequests", searchRequests).apply();
    }

    public static String getSongFilterDifficulty() {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        return prefs.getString("SONG_FILTER_DIFFICULTY","");
    }

    public static void setSongFilterDifficulty(String skillLevel) {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        prefs.edit().putString("SONG_FILTER_DIFFICULTY",skillLevel).apply();
    }

    public static String getSongFilterStyle() {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        return prefs.getString("SONG_FILTER_STYLE", "");
    }

    public static void setSongFilterStyle(String style) {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        prefs.edit().putString("SONG_FILTER_STYLE", style).apply();
    }

    public static String getSongSort() {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        return prefs.getString("SONG_SORT", "");
    }

    public static void setSongSort(String songSort) {
        SharedPreferences prefs = PrefsHelper.getPrefs(GTApplication.getAppContext());
        prefs.edit().putString("SONG_SORT", songSort).apply();
    }
}
