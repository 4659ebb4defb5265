/*
 * Encoder that writes an object field by field into an ObjectEncoderContext.
 */
package encoding;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
