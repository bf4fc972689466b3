/*
 * Builds absolute URLs by appending a fixed path to the site_base_url string resource, which is
 * read through the application context.
 */
package app.helper;

import com.ralmevex.gt.GTApplication;
import com.ralmevex.gt.R;


/**
 * Helper class for image urls
 */
public class ImageUrls {

    /**
     * Example: slug "abc" gives the base URL followed by /img/artist_banner/abc.jpg. The slug is
     * inserted as given, without escaping.
     */
    public static String bannerUrl(String artistSlug) {
        return siteUrl(String.format("/img/artist_banner/%s.jpg", artistSlug));
    }

    public static String squareUrl(String artistSlug) {
        return siteUrl(String.format("/img/artist_square/%s.jpg", artistSlug));
    }

    public static String thumbUrl(String artistSlug) {
        return siteUrl(String.format("/img/artist_thumb/%s.jpg", artistSlug));
    }

    /**
     * urlPath must start with its own slash. The site is the setting R.string.site_base_url.
     */
    public static String siteUrl(String urlPath) {
        return GTApplication.getAppContext().getString(R.string.site_base_url) + urlPath;
    }

    /**
     * Only names that contain a slash change: all spaces are removed first, then each slash
     * becomes a space, so "Foo / Bar" becomes "Foo Bar". A null name throws.
     */
    public static String normalizeName(String artistName) {
        return  (artistName.contains("/"))
                ? artistName.replace(" ","").replace("/"," ")
                : artistName;
    }
}
