/*
 * Declares a source that returns a value of type T on demand.
 */
package supplier;

public interface ValueSupplier<T> {
  T get();
}
