/*
 * Generic callback that writes one value into a caller-supplied context.
 */
package encoding;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context);
}
