// Stand-in for Firebase encoders' FieldDescriptor (outside code): only the field that app/json/JsonValueWriter reads.
package app.encoding;

public final class FieldDescriptor {
    public String name;
}
