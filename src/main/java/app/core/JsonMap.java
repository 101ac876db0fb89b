package app.core;

import java.util.Map;

/** The member map of a JSON object, as the store's settings reader names it (a FieldMap). */
public interface JsonMap extends Map<String, ParsedBody> {
}
