/*
 * Receives an object's fields one at a time, each identified by a FieldDescriptor, with typed
 * overloads for primitives. Each method returns a context, so calls can be chained.
 */
package encoding;

public interface ObjectEncoderContext {

    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value);

    ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value);

    ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value);

    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value);

    ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double value);
}
