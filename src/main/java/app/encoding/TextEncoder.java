/*
 * Maps characters to Text-mode values and leaves the packing to C40Encoder.
 */
package app.encoding;

/** Text encodation (mode 2): C40 with lower case as the basic letters and capitals shifted. */
final class TextEncoder extends C40Encoder {
    TextEncoder() {
        super(2);
    }

    @Override
    void values(char ch, StringBuilder out) {
        if (ch >= 'a' && ch <= 'z') {
            // 'a' (97) gives 14; a capital takes shift 2 and then its letter, so 'A' gives 2, 1.
            out.append((char) (ch - 83));
        } else if (ch >= 'A' && ch <= 'Z') {
            out.append('\2').append((char) (ch - 64));
        } else {
            super.values(ch, out);
        }
    }
}
