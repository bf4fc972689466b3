/*
 * Maps badge keys to drawable resource ids and carries one badge's fields.
 * getSafeBadgeDrawableResId looks this badge's own key up in a static table that is shared by all
 * instances and built once when the class loads, and it falls back to a transparent color resource
 * when no entry matches. The table is wrapped as unmodifiable, so its entries can change only by
 * editing the static block.
 */
package com.ralmevex.gt.model.progress;

import com.ralmevex.gt.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProgressBadge {

    /**
     * Filled only in the static block; the map it holds throws UnsupportedOperationException on
     * any put or remove.
     */
    public static Map<String, Integer> badgeImageNames;

    static {
        // Filled in a plain mutable map first and wrapped only at the end, because the
        // unmodifiable view would refuse these puts.
        Map<String, Integer> tempBadgeImageNames = new HashMap<String, Integer>();

        tempBadgeImageNames.put("songs", R.drawable.badge_songs);
        tempBadgeImageNames.put("tutorials", R.drawable.badge_turorials);
        tempBadgeImageNames.put("blues_lvl1", R.drawable.badge_blues_lvl1);
        tempBadgeImageNames.put("blues_lvl2", R.drawable.badge_blues_lvl2);
        tempBadgeImageNames.put("country_lvl1", R.drawable.badge_country_lvl1);
        tempBadgeImageNames.put("country_lvl2", R.drawable.badge_country_lvl2);
        tempBadgeImageNames.put("g_fundamentals1", R.drawable.badge_g_fundamentals1);
        tempBadgeImageNames.put("g_fundamentals2", R.drawable.badge_g_fundamentals2);
        tempBadgeImageNames.put("g_fundamentals1_2", R.drawable.badge_g_fundamentals1_2);
        tempBadgeImageNames.put("g_fundamentals2_2", R.drawable.badge_g_fundamentals2_2);
        tempBadgeImageNames.put("acoustic_lvl1", R.drawable.badge_acoustic_lvl1);
        tempBadgeImageNames.put("acoustic_lvl2", R.drawable.badge_acoustic_lvl2);
        tempBadgeImageNames.put("rock_lvl1", R.drawable.badge_rock_lvl1);
        tempBadgeImageNames.put("rock_lvl2", R.drawable.badge_rock_lvl1);// rock_lvl2 reuses the level 1 image
        badgeImageNames = Collections.unmodifiableMap(tempBadgeImageNames);
    }

    /**
     * Looks up this instance's key. For example, key "blues_lvl1" gives
     * R.drawable.badge_blues_lvl1, while an unknown or null key finds no entry and gives
     * android.R.color.transparent, so the result is never null.
     */
    public Integer getSafeBadgeDrawableResId() {
        Integer drawableResId = badgeImageNames.get(key);

        if (drawableResId != null) {
            return drawableResId;
        } else {
            return android.R.color.transparent;
        }
    }

    /**
     * The fields below are stored exactly as set; none of the setters checks or normalises its
     * value.
     */
    private String api_endpoint;

    private String key;

    private String link;

    private String name;

    private int number;

    private boolean show_badge;

    private boolean in_progress;

    private boolean is_progressive;

    public String getApi_endpoint() {
        return api_endpoint;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public boolean isIn_progress() {
        return in_progress;
    }

    public boolean isShow_badge() {
        return show_badge;
    }

    /**
     * The getter and setter for is_progressive drop the "is" prefix, so the pair is
     * is_progressive() and set_progressive(boolean).
     */
    public boolean is_progressive() {
        return is_progressive;
    }

    public void setApi_endpoint(String api_endpoint) {
        this.api_endpoint = api_endpoint;
    }

    public void setIn_progress(boolean in_progress) {
        this.in_progress = in_progress;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setShow_badge(boolean show_badge) {
        this.show_badge = show_badge;
    }

    public void set_progressive(boolean is_progressive) {
        this.is_progressive = is_progressive;
    }
}
