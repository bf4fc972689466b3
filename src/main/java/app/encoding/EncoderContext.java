/*
 * Holds the state that one encoding run shares among the modes: the message, the public position
 * every mode advances, the codewords written and the mode requested next. HighLevelEncoder sets
 * the shape and size limits before the modes run. The modes then read the message and append
 * codewords, and finish() picks the symbol from the final count.
 */
package app.encoding;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import util.Dimensions;

/**
 * The message being encoded, the position reached in it, the codewords written so far (one char
 * each, 0-255) and the mode that is to take over next.
 */
final class EncoderContext {
    private final String message;
    private final StringBuilder codewords = new StringBuilder();
    public int position;
    private int nextState = -1;
    private int skipAtEnd;
    private SymbolShapeHint shape;
    private Dimension minSize;
    private Dimension maxSize;
    private SymbolInfo symbol;

    EncoderContext(String message) {
        // Rejects any char above 255 up front, so every mode may assume single-byte input.
        for (int i = 0; i < message.length(); i++) {
            if (message.charAt(i) > 255) {
                HighLevelEncoder.throwInvalidChar(message.charAt(i));
            }
        }
        this.message = message;
    }

    void setSymbolShape(SymbolShapeHint shape) {
        this.shape = shape;
    }

    void setSizeRange(Dimensions min, Dimensions max) {
        // Either bound may be null and stays null for the symbol lookup.
        minSize = min == null ? null : new Dimension(min.getWidth(), min.getHeight());
        maxSize = max == null ? null : new Dimension(max.getWidth(), max.getHeight());
    }

    /** Marks the last {@code count} characters as a trailer that no mode encodes. */
    void setSkipAtEnd(int count) {
        skipAtEnd = count;
    }

    /** The characters the modes encode: the message without its trailer. */
    CharSequence getMessage() {
        // The trailer length must not exceed the message length, or subSequence throws.
        return message.subSequence(0, message.length() - skipAtEnd);
    }

    boolean hasNext() {
        return position < message.length() - skipAtEnd;
    }

    void append(char codeword) {
        codewords.append(codeword);
    }

    int getLength() {
        return codewords.length();
    }

    StringBuilder getBuilder() {
        return codewords;
    }

    /** The mode to switch to after the current process() call, or -1 to stay. */
    int getNextState() {
        return nextState;
    }

    void setNextState(int mode) {
        nextState = mode;
    }

    void advance() {
        // Clears the request once the driver loop has switched modes.
        nextState = -1;
    }

    /** The data capacity of the smallest symbol, within the shape and sizes set, for that many codewords. */
    int capacity(int count) {
        // The true flag makes ZXing's lookup throw, rather than return null, when no symbol within
        // the limits holds count codewords.
        return SymbolInfo.lookup(count, shape, minSize, maxSize, true).getDataCapacity();
    }

    /** Picks the smallest symbol that holds the codewords written, within the shape and sizes set. */
    void finish() {
        symbol = SymbolInfo.lookup(codewords.length(), shape, minSize, maxSize, true);
    }

    SymbolInfo getSymbolInfo() {
        return symbol;
    }
}
