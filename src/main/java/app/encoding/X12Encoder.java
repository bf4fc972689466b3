/*
 * Restricts C40 packing to the X12 character set and maps its four symbols to values 0-3.
 */
package app.encoding;

/** ANSI X12 encodation (mode 3): CR, '*', '>', space, digits and capitals, packed like C40. */
final class X12Encoder extends C40Encoder {
    X12Encoder() {
        super(3);
    }

    static boolean isNative(char ch) {
        return "\r*> ".indexOf(ch) >= 0 || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
    }

    @Override
    boolean accepts(char ch) {
        return isNative(ch);
    }

    @Override
    void values(char ch, StringBuilder out) {
        // CR gives 0, '*' 1, '>' 2 and space 3, while digits and capitals keep their C40 values.
        int i = "\r*> ".indexOf(ch);
        if (i >= 0) {
            out.append((char) i);
        } else {
            super.values(ch, out);
        }
    }
}
