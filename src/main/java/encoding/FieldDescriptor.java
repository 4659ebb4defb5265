/*
 * Names one field for the encoding contexts and carries an optional map of extra properties keyed
 * by class. Two descriptors are equal when both name and properties match, so descriptors made
 * separately with of() and the same name are interchangeable as keys.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

final public class FieldDescriptor {
    public final String name;
    /**
     * Stored as passed in, so later changes to the caller's map change equality and hash code.
     */
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        final FieldDescriptor other = (FieldDescriptor) o;
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override
    public final int hashCode() {
        // Combines the same two parts that equals() compares, keeping equal descriptors in the
        // same hash bucket.
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{"
                + "name="
                + this.name
                + ", properties="
                + this.properties.values()
                + "}";
    }
}
