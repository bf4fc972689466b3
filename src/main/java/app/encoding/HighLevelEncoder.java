/*
 * Turns a message into Data Matrix data codewords. encode() runs the mode objects in a loop over a
 * shared EncoderContext, closes the last mode and pads up to the chosen symbol's capacity.
 * chooseMode() is the look-ahead the modes call to compare the running codeword costs of all six
 * modes. Mode numbers are indexes into the states array: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT,
 * 5 Base256.
 */
package app.encoding;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Arrays;

import util.Dimensions;

public final class HighLevelEncoder {
  /**
   * Counts consecutive digits from startpos, giving 0 at or past the end or on a non-digit; for
   * "12A" at 0 it returns 2.
   */
  public static int countDigits(CharSequence msg, int startpos) {
    int len = msg.length();
    int idx = startpos;
    if (idx < len) {
      char ch = msg.charAt(idx);
      while (isDigit(ch) && idx < len) {
        idx++;
        if (idx < len) {
          ch = msg.charAt(idx);
        }
      }
    }
    return idx - startpos;
  }

  public static String encode(
    String s,
    SymbolShapeHint shape,
    Dimensions minSize,
    Dimensions maxSize
  ) {
    // The array order must match the mode numbers that setNextState and chooseMode use.
    EncoderState[] states = new EncoderState[] {
      new ASCIIEncoder(),
      new C40Encoder(),
      new TextEncoder(),
      new X12Encoder(),
      new EdifactEncoder(),
      new Base256Encoder(),
    };
    EncoderContext ctx = new EncoderContext(s);
    ctx.setSymbolShape(shape);
    ctx.setSizeRange(minSize, maxSize);
    if (s.startsWith("") && s.endsWith("")) {
      ctx.append('\u00ec');
      ctx.setSkipAtEnd(2);
      ctx.position += 7;
    } else if (s.startsWith("") && s.endsWith("")) {
      ctx.append('\u00ed');
      ctx.setSkipAtEnd(2);
      ctx.position += 7;
    }
    int cm = 0;
    // Each round runs the current mode from the shared position; a requested switch is taken and
    // cleared before the next round.
    while (ctx.hasNext()) {
      states[cm].process(ctx);
      if (ctx.getNextState() >= 0) {
        cm = ctx.getNextState();
        ctx.advance();
      }
    }
    int codewordCount = ctx.getLength();
    ctx.finish();
    int codesNeeded = ctx.getSymbolInfo().getDataCapacity();
    // When the loop ends in C40, Text or X12 and the symbol still has room, the unlatch codeword
    // 254 is appended.
    if (codewordCount < codesNeeded && (cm != 0 && cm != 5 && cm != 4)) {
      ctx.append('\u00fe');
    }
    StringBuilder sb = ctx.getBuilder();
    if (sb.length() < codesNeeded) {
      // The first pad is 129 as is; later pads vary with their 1-based position in the output.
      sb.append('\u0081');
    }
    while (sb.length() < codesNeeded) {
      sb.append(shiftChar('\u0081', 1 + sb.length()));
    }
    return ctx.getBuilder().toString();
  }

  private static int updateMinCosts(
    float[] minCost,
    int[] optModes,
    int infinity,
    byte[] minModeCounts
  ) {
    // Returns the smallest rounded-up cost and marks each mode that reaches it. For costs 1.5, 2,
    // 1.67, 3, 2, 2.25 the minimum is 2, and modes 0, 1, 2 and 4 are marked.
    int l = infinity;
    Arrays.fill(minModeCounts, (byte) 0);
    for (int i = 0; i < 6; i++) {
      int v = (int) Math.ceil(minCost[i]);
      optModes[i] = v;
      if (l > v) {
        Arrays.fill(minModeCounts, (byte) 0);
        l = v;
      }
      if (l == v) {
        minModeCounts[i]++;
      }
    }
    return l;
  }

  static void throwInvalidChar(char ch) {
    String hex = Integer.toHexString(ch);
    hex = "0000".substring(0, 4 - hex.length()) + hex;
    throw new IllegalArgumentException("" + ch + "" + hex + "");
  }

  // Look-ahead: estimates the cost of every mode for the following characters
  // and returns the index of the cheapest one
  static int chooseMode(CharSequence msg, int startpos, int cm) {
    if (startpos >= msg.length()) {
      return cm;
    }
    float[] minCost = new float[6];
    int infinity = Integer.MAX_VALUE;
    // Starting costs: the current mode is free, and ASCII costs one from any other mode. Every
    // other mode costs one more than that, with Base256 a further quarter.
    if (cm == 0) {
      minCost[0] = 0.0f;
      minCost[1] = 1.0f;
      minCost[2] = 1.0f;
      minCost[3] = 1.0f;
      minCost[4] = 1.0f;
      minCost[5] = 1.25f;
    } else {
      minCost[0] = 1.0f;
      minCost[1] = 2.0f;
      minCost[2] = 2.0f;
      minCost[3] = 2.0f;
      minCost[4] = 2.0f;
      minCost[5] = 2.25f;
      minCost[cm] = 0.0f;
    }
    {
      int i = 0;
      while (startpos + i != msg.length()) {
        char ch = msg.charAt(startpos + i);
        i = i + 1;
        // ASCII: a digit costs half, as two digits share a codeword. Any other character first
        // rounds up an odd half, then costs one, or two for 128-255.
        if (isDigit(ch)) {
          minCost[0] += 0.5f;
        } else if (isHighLatin(ch)) {
          minCost[0] = (float) Math.ceil(minCost[0]);
          minCost[0] += 2.0f;
        } else {
          minCost[0] = (float) Math.ceil(minCost[0]);
          minCost[0]++;
        }
        // C40, Text and X12 pack three values into two codewords, so a native character costs 2/3.
        // Other characters need more values, most of all in X12.
        if (isNativeC40(ch)) {
          minCost[1] += 2/3f;
        } else if (isHighLatin(ch)) {
          minCost[1] += 8/3f;
        } else {
          minCost[1] += 4/3f;
        }
        if (isNativeText(ch)) {
          minCost[2] += 2/3f;
        } else if (isHighLatin(ch)) {
          minCost[2] += 8/3f;
        } else {
          minCost[2] += 4/3f;
        }
        if (isNativeX12(ch)) {
          minCost[3] += 2/3f;
        } else if (isHighLatin(ch)) {
          minCost[3] += 13/3f;
        } else {
          minCost[3] += 10/3f;
        }
        // EDIFACT packs four characters into three codewords, hence 3/4.
        if (isNativeEDIFACT(ch)) {
          minCost[4] += 3/4f;
        } else if (isHighLatin(ch)) {
          minCost[4] += 17/4f;
        } else {
          minCost[4] += 13/4f;
        }
        if (isReserved(ch)) {
          minCost[5] += 4.0f;
        } else {
          minCost[5] += 1.0f;
        }
        // From the fourth character on, a clear winner ends the scan early.
        if (i >= 4) {
          int[] modes = new int[6];
          byte[] minModeCounts = new byte[6];
          updateMinCosts(minCost, modes, infinity, minModeCounts);
          int minCount = sumBytes(minModeCounts);
          // ASCII wins outright only when its rounded cost is below every other mode's.
          if (modes[0] < modes[5]) {
            if (modes[0] < modes[1]) {
              if (modes[0] < modes[2]) {
                if (modes[0] < modes[3]) {
                  if (modes[0] < modes[4]) {
                    return 0;
                  }
                }
              }
            }
          }
          if (modes[5] >= modes[0] && (minModeCounts[1] + minModeCounts[2] + minModeCounts[3] + minModeCounts[4]) != 0) {
            if (minCount == 1 && minModeCounts[4] > 0) {
              return 4;
            }
            if (minCount == 1 && minModeCounts[2] > 0) {
              return 2;
            }
            if (minCount == 1 && minModeCounts[3] > 0) {
              return 3;
            }
            // C40 must beat ASCII, Base256, EDIFACT and Text by more than one codeword.
            if (modes[1] + 1 < modes[0] && modes[1] + 1 < modes[5] && modes[1] + 1 < modes[4] && modes[1] + 1 < modes[2]) {
              if (modes[1] < modes[3]) {
                return 1;
              }
              if (modes[1] == modes[3]) {
                // On a tie with X12, scans further ahead: a terminator met before any non-X12
                // character picks X12, otherwise C40.
                int j = startpos + i + 1;
                while (j < msg.length()) {
                  char ch2 = msg.charAt(j);
                  if (isTerminator(ch2)) {
                    return 3;
                  }
                  if (!isNativeX12(ch2)) {
                    break;
                  }
                  j++;
                }
                return 1;
              }
            }
          } else {
            return 5;
          }
        }
      }
    }
    // At the end of the message with no early decision, ASCII takes ties, then a unique minimum
    // among Base256, EDIFACT, Text and X12, and C40 otherwise.
    byte[] minModeCounts = new byte[6];
    int[] modes = new int[6];
    int l = updateMinCosts(minCost, modes, infinity, minModeCounts);
    int minCount = sumBytes(minModeCounts);
    if (modes[0] == l) {
      return 0;
    } else if (minCount == 1 && minModeCounts[5] > 0) {
      return 5;
    } else if (minCount == 1 && minModeCounts[4] > 0) {
      return 4;
    } else if (minCount == 1 && minModeCounts[2] > 0) {
      return 2;
    } else if (minCount == 1 && minModeCounts[3] > 0) {
      return 3;
    } else {
      return 1;
    }
  }

  private static int sumBytes(byte[] b) {
    int sum = 0;
    for (int i = 0; i < 6; i++) {
      sum += b[i];
    }
    return sum;
  }

  static boolean isDigit(char ch) {
    return ch >= '0'
      && ch <= '9';
  }

  static boolean isHighLatin(char ch) {
    return ch >= 0x80
      && ch <= 0xff;
  }

  private static boolean isNativeC40(char ch) {
    return ch == ' '
      || ch >= '0'
      && ch <= '9'
      || ch >= 'A'
      && ch <= 'Z';
  }

  private static boolean isNativeEDIFACT(char ch) {
    return ch >= ' '
      && ch <= '^';
  }

  private static boolean isNativeText(char ch) {
    return ch == ' '
      || ch >= '0'
      && ch <= '9'
      || ch >= 'a'
      && ch <= 'z';
  }

  private static boolean isNativeX12(char ch) {
    return isTerminator(ch)
      || ch == ' '
      || ch >= '0'
      && ch <= '9'
      || ch >= 'A'
      && ch <= 'Z';
  }

  private static boolean isReserved(char ch) {
    return false;
  }

  private static boolean isTerminator(char ch) {
    return ch == '\r'
      || ch == '*'
      || ch == '>';
  }

  // Pad character that depends on its position in the output
  private static char shiftChar(char c, int idx) {
    // At position 2, 298 mod 253 is 45, plus 1 gives 46, and 129 + 46 = 175; sums above 254 wrap
    // down by 254.
    int i = c + (idx * 149 % 253 + 1);
    return (char) (i > 254 ? i - 254 : i);
  }
}
