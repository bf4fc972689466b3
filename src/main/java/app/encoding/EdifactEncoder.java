/*
 * Encodes a run of EDIFACT characters. Each group of four six-bit values is packed into three
 * codewords, and after every full group the look-ahead decides whether to stay. On leaving,
 * pending values either go out with the unlatch or are rewound for ASCII to take. The next state
 * is always ASCII (0).
 */
package app.encoding;

/**
 * EDIFACT encodation (mode 4): characters 32-94 as six-bit values, four to three codewords; ends
 * with the unlatch value 31 and hands back to ASCII.
 */
final class EdifactEncoder implements EncoderState {
    @Override
    public void process(EncoderContext ctx) {
        StringBuilder values = new StringBuilder();
        while (ctx.hasNext()) {
            char ch = ctx.getMessage().charAt(ctx.position);
            if (!isNative(ch)) {
                break;
            }
            // Keeps the low six bits: 'A' (65) gives 1 and ' ' (32) gives 32.
            values.append((char) (ch & 0x3f));
            ctx.position++;
            if (values.length() == 4) {
                write(ctx, values);
                if (ctx.hasNext() && HighLevelEncoder.chooseMode(ctx.getMessage(), ctx.position, 4) != 4) {
                    break;
                }
            }
        }
        // A decoder reads the rest as ASCII when at most two codewords of the symbol are left, so
        // then the unlatch is left out and the pending characters go to ASCII.
        int cost = asciiCost(ctx.getMessage(), ctx.position - values.length());
        if (cost <= 2 && ctx.capacity(ctx.getLength() + cost) - ctx.getLength() <= 2) {
            // Rewinding by the pending count makes ASCII re-encode those characters, since nothing
            // was written for them yet.
            ctx.position -= values.length();
        } else {
            write(ctx, values.append('\u001f'));
        }
        ctx.setNextState(0);
    }

    /** ASCII codewords for the characters from p on, counted up to three. */
    private static int asciiCost(CharSequence msg, int p) {
        int cost = 0;
        while (p < msg.length() && cost <= 2) {
            cost += HighLevelEncoder.isHighLatin(msg.charAt(p)) ? 2 : 1;
            // A digit pair moves two characters on for one codeword.
            p += HighLevelEncoder.countDigits(msg, p) >= 2 ? 2 : 1;
        }
        return cost;
    }

    static boolean isNative(char ch) {
        return ch >= ' ' && ch <= '^';
    }

    /** Packs up to four values big-endian into 24 bits and writes the bytes they reach into. */
    private static void write(EncoderContext ctx, StringBuilder values) {
        int bits = 0;
        for (int i = 0; i < 4; i++) {
            bits = bits << 6 | (i < values.length() ? values.charAt(i) : 0);
        }
        // Writes only the bytes the bits reach: one value plus the unlatch is 12 bits, so two
        // bytes, while four values fill all three.
        for (int i = 0; i * 8 < values.length() * 6; i++) {
            ctx.append((char) (bits >> (16 - 8 * i) & 0xff));
        }
        values.setLength(0);
    }
}
