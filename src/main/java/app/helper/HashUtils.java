/*
 * Two unrelated string helpers: an MD5 hex digest of UTF-8 text, and a millisecond count formatted
 * as clock time.
 */
package app.helper;

import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

public class HashUtils {
    public static String md5(String input) {
        // Stays null if hashing or encoding fails, because the catch swallows every exception. A
        // null input also returns null.
        String hashtext = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Adding 0x100 forces three hex digits and substring(1) keeps the last two, so
                // byte 0x0a becomes "0a", not "a". The result is 32 lowercase hex characters.
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            hashtext = sb.toString();
        } catch (Exception e) {
        }
        return hashtext;
    }

    public static String formatDuration(int duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        // The modulo removes whole hours, so minutes stay in 0 to 59.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1);
        // Example: 3,725,000 ms gives "1:02:05", while 125,000 ms has zero hours and gives "2:05".
        return (hours > 0) ? String.format("%d:%02d:%02d", hours, minutes, seconds)
                : String.format("%d:%02d", minutes, seconds);
    }

}
