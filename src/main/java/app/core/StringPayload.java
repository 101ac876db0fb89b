/*
 * Structure value that wraps a single string and is tagged with a fixed integer type id.
 */
package app.core;

public final class StringPayload implements StructureValue {
    public final String payloadData;

    @Override
    public final int getTypeId() {
        return 1852994675;
    }

    public StringPayload(String str) {

        this.payloadData = str;
    }
}
