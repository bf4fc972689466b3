/*
 * Turns characters into values, collects them in pending and writes each full triplet as two
 * codewords. After each write the look-ahead decides whether to stay or unlatch to ASCII. At the
 * end of the run a leftover pair is padded and any other leftover is rewound to ASCII.
 */
package app.encoding;

/**
 * C40 encodation (mode 1): each character becomes one to four values of 0-39, and every three
 * values are packed into two codewords. Text and X12 share this packing.
 */
class C40Encoder implements EncoderState {
    /**
     * The mode number given to chooseMode; 3 is X12, which has no padding shift.
     */
    private final int mode;

    C40Encoder() {
        this(1);
    }

    C40Encoder(int mode) {
        this.mode = mode;
    }

    /** Whether the mode can encode the character at all. */
    boolean accepts(char ch) {
        return true;
    }

    /** Appends the values of one character: space, digits and capitals are basic, the rest shifted. */
    void values(char ch, StringBuilder out) {
        if (ch == ' ') {
            out.append('\3');
        } else if (ch >= '0' && ch <= '9') {
            // Digits map '0' = 48 to 4 through '9' to 13; capitals map 'A' = 65 to 14 through 'Z'
            // to 39.
            out.append((char) (ch - 44));
        } else if (ch >= 'A' && ch <= 'Z') {
            out.append((char) (ch - 51));
        } else if (ch < ' ') {
            out.append('\0').append(ch);
        } else if (ch <= '/') {
            // A leading value of 0, 1 or 2 picks the shifted set; example: '!' = 33 gives 1 then
            // 0.
            out.append('\1').append((char) (ch - 33));
        } else if (ch <= '@') {
            out.append('\1').append((char) (ch - 43));
        } else if (ch <= '_') {
            out.append('\1').append((char) (ch - 69));
        } else if (ch <= 127) {
            out.append('\2').append((char) (ch - 96));
        } else {
            out.append("\1\u001e");
            values((char) (ch - 128), out);
        }
    }

    @Override
    public void process(EncoderContext ctx) {
        StringBuilder pending = new StringBuilder();
        int start = ctx.position;
        while (ctx.hasNext() && accepts(ctx.getMessage().charAt(ctx.position))) {
            values(ctx.getMessage().charAt(ctx.position++), pending);
            if (pending.length() % 3 == 0) {
                write(ctx, pending);
                // start moves only when the values fill whole triplets, so a character whose
                // values cross a triplet boundary is redone in ASCII if the run ends before the
                // next boundary.
                start = ctx.position;
                if (ctx.hasNext() && HighLevelEncoder.chooseMode(ctx.getMessage(), ctx.position, mode) != mode) {
                    ctx.append('\u00fe');
                    ctx.setNextState(0);
                    return;
                }
            }
        }
        if (pending.length() % 3 == 2 && !ctx.hasNext() && mode != 3) {
            // a Shift 1 fills the last triplet (X12 has no shift)
            write(ctx, pending.append('\0'));
        } else if (pending.length() > 0 || ctx.hasNext()) {
            // the characters since the last full triplet, and any the mode cannot take, go to ASCII
            ctx.position = start;
            ctx.append('\u00fe');
            ctx.setNextState(0);
        }
    }

    private static void write(EncoderContext ctx, StringBuilder values) {
        for (int i = 0; i < values.length(); i += 3) {
            // Example: "ABC" gives 14, 15, 16, so v = 22400 + 600 + 16 + 1 = 23017, written as 89
            // and 233.
            int v = 1600 * values.charAt(i) + 40 * values.charAt(i + 1) + values.charAt(i + 2) + 1;
            ctx.append((char) (v / 256));
            ctx.append((char) (v % 256));
        }
        values.setLength(0);
    }
}
