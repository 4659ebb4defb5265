/*
 * Accepts a single string or boolean value; each add returns a context for chaining.
 */
package encoding;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value);

    ValueEncoderContext add(boolean value);
}
