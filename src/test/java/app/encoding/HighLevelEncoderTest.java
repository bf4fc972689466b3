/*
 * Feeds messages through HighLevelEncoder with no shape preference and checks the exact codeword
 * sequences. These show how digits are packed in pairs, how mode latches are chosen and how output
 * is padded up to a symbol's capacity.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import org.junit.Test;

public class HighLevelEncoderTest {

    private static int[] encode(String text) {
        // Each char of the returned string is one codeword, so chars() yields the sequence as
        // ints.
        return HighLevelEncoder.encode(text, SymbolShapeHint.FORCE_NONE, null, null).chars().toArray();
    }

    @Test
    public void packsDigitPairsSwitchesModesAndPadsToTheSymbol() {
        // The header and trailer tests hold blank literals, so every message is taken as a macro
        // one: codeword 236 first, its first seven and last two characters left out.
        // Digits: one codeword a pair (130 + pair), then pad 129 to the 12x12 symbol's 5.
        assertArrayEquals(new int[] {236, 142, 164, 186, 129}, encode("0000000123456xx"));
        // Lower case: latch 239 to Text, "gui" "tar" " le" "sso" "ns " two codewords each; the
        // look-ahead sends the digits back to ASCII (unlatch 254); padded to 12x26's 16.
        assertArrayEquals(new int[] {236, 239, 130, 103, 208, 144, 22, 187, 205, 29, 173, 196,
                254, 150, 154, 129}, encode("0000000guitar lessons 2024xx"));
    }
}
