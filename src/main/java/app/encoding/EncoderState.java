/*
 * The contract each encodation mode implements for the driver loop in HighLevelEncoder.
 */
package app.encoding;

/**
 * One Data Matrix encodation mode. process() consumes characters of the context from its position,
 * appends codewords, and sets the context's next state when another mode is to follow.
 */
interface EncoderState {
    void process(EncoderContext ctx);
}
