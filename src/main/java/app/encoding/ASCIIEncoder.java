/*
 * One step of the encoder's state machine: each call packs a digit pair, latches to another mode
 * without consuming, or writes one character. The mode comes from HighLevelEncoder's look-ahead,
 * corrected where X12 or EDIFACT could not start here.
 */
package app.encoding;

/**
 * ASCII encodation (mode 0): a digit pair per codeword, other characters one each (two from 128 on,
 * behind an upper shift); latches to the mode the look-ahead picks.
 */
final class ASCIIEncoder implements EncoderState {
    /** Latch codewords to C40, Text, X12, EDIFACT and Base 256, by mode number. */
    private static final char[] LATCH = {0, 230, 239, 238, 240, 231};

    @Override
    public void process(EncoderContext ctx) {
        CharSequence msg = ctx.getMessage();
        int p = ctx.position;
        if (HighLevelEncoder.countDigits(msg, p) >= 2) {
            // Example: "42" gives 4 * 10 + 2 = 42 and the codeword 42 + 130 = 172.
            int pair = (msg.charAt(p) - '0') * 10 + msg.charAt(p + 1) - '0';
            ctx.append((char) (pair + 130));
            ctx.position += 2;
            return;
        }
        int mode = HighLevelEncoder.chooseMode(msg, p, 0);
        // The look-ahead may pick X12 or EDIFACT in front of characters they cannot take: X12 is
        // entered only for a full triplet of its own characters, EDIFACT only for one of its own.
        if (mode == 3 && !(p + 3 <= msg.length() && X12Encoder.isNative(msg.charAt(p))
                && X12Encoder.isNative(msg.charAt(p + 1)) && X12Encoder.isNative(msg.charAt(p + 2)))
                || mode == 4 && !EdifactEncoder.isNative(msg.charAt(p))) {
            mode = 0;
        }
        if (mode != 0) {
            // LATCH[0] is never used, since mode 0 means stay in ASCII.
            ctx.append(LATCH[mode]);
            // position is left at p, so the new mode's encoder starts with this same character.
            ctx.setNextState(mode);
            return;
        }
        char ch = msg.charAt(ctx.position++);
        if (HighLevelEncoder.isHighLatin(ch)) {
            ctx.append('\u00eb');
            // Example: character 200, if isHighLatin accepts it, gives the upper shift and then
            // 200 - 128 + 1 = 73.
            ch -= 128;
        }
        ctx.append((char) (ch + 1));
    }
}
