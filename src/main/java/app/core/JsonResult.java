/*
 * Pairs a name with a JSON object body, both held in public final fields.
 */
package app.core;

import org.json.JSONObject;

public final class JsonResult {
    public final String name;
    public final JSONObject body;

    public JsonResult(String name, JSONObject body) {
        this.name = name;
        this.body = body;
    }
}
