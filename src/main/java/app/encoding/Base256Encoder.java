/*
 * Takes bytes while the look-ahead keeps choosing mode 5, then writes the scrambled length field
 * and bytes.
 */
package app.encoding;

/**
 * Base 256 encodation (mode 5): a length field, then the bytes themselves, each codeword scrambled
 * by its position in the symbol.
 */
final class Base256Encoder implements EncoderState {
    @Override
    public void process(EncoderContext ctx) {
        StringBuilder field = new StringBuilder();
        do {
            field.append(ctx.getMessage().charAt(ctx.position++));
        } while (ctx.hasNext() && HighLevelEncoder.chooseMode(ctx.getMessage(), ctx.position, 5) == 5);
        if (ctx.hasNext()) {
            // No unlatch is written: the length field already tells where the bytes end.
            ctx.setNextState(0);
        }
        int n = field.length();
        if (n > 249) {
            field.insert(0, (char) (n % 250));
        }
        // Example: 300 bytes give the field 300 / 250 + 249 = 250 then 300 % 250 = 50; 20 bytes
        // give the single value 20.
        field.insert(0, (char) (n > 249 ? n / 250 + 249 : n));
        for (int i = 0; i < field.length(); i++) {
            // ctx.getLength() is read anew for every codeword; example: value 5 with length 0
            // gives 5 + 149 % 255 + 1 = 155.
            int v = field.charAt(i) + 149 * (ctx.getLength() + 1) % 255 + 1;
            ctx.append((char) (v > 255 ? v - 256 : v));
        }
    }
}
