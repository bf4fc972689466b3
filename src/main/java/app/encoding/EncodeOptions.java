package app.encoding;

/** The symbol shapes TextModeEncoder.encode may size the codewords for. */
public enum EncodeOptions {
    /** Square or rectangular, whichever holds the codewords first. */
    FORCE_NONE,
    /** Square symbols only. */
    FORCE_SQUARE,
    /** Rectangular symbols only. */
    FORCE_RECTANGLE
}
