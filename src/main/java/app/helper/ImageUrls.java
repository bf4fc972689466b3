package app.helper;

/**
 * Helper class for image urls
 */
public class ImageUrls {

    public static String bannerUrl(String artistName) {
        return String.format("https://www.lessons.example/img/artist_banner/%s.jpg", artistName);
    }

    public static String squareUrl(String artistName) {
        return String.format("https://www.lessons.example/img/artist_square/%s.jpg", artistName);
    }

    public static String thumbUrl(String artistName) {
        return String.format("https://www.lessons.example/img/artist_thumb/%s.jpg", artistName);
    }

    /**
     * urlPath must start with its own slash.
     */
    public static String siteUrl(String urlPath) {
        return String.format("https://www.lessons.example%s", urlPath);
    }

    /**
     * Only names containing '/' change: spaces are dropped, then each '/' becomes a space, e.g. "A
     * / B" gives "A B".
     */
    public static String normalizeName(String artistName) {
        return  (artistName.contains("/"))
                ? artistName.replace(" ","").replace("/"," ")
                : artistName;
    }
}
