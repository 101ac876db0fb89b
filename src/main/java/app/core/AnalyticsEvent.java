package app.core;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the screen that an event or permission request belongs to. In the game menu it is the
 * parser of one item of itemAction.json: {"nameFa", "nameEn", "imageUrl", "entries": [{"name",
 * "imageUrl", "action", "links": [..], "forceLoad", "key", "price" (coins), "message",
 * "requiredFile", "groupKey", "size", "url", "folder", "fileName", "mode", "options": {"type",
 * "title", "entries": [{"label", "key", "errorMessage"}]}}]}.
 */
public final class AnalyticsEvent {
    public final Object activity;
    /** Input content committed by a keyboard (library role merged into this class). */
    public Object content;

    public AnalyticsEvent(Object activity) {
        this.activity = activity;
    }

    /** The item's tile in the horizontal list. */
    public static void parseHeader(PlainBody item, ConnectionRequest request) {
        ((ArrayList) request.horizontalItems).add(new GameItem(text(item, "nameFa"), text(item, "nameEn"), text(item, "imageUrl")));
    }

    /** The item's entries, each an ItemData in slot "item_<position>_<index>" of the vertical list. */
    public static void parseDetails(PlainBody item, int position, ConnectionRequest request) {
        NodeList entries = item.getArray("entries");
        for (int index = 0; index < entries.children.size(); index++) {
            PlainBody entry = ((ParsedBody) entries.children.get(index)).asBody();
            ArrayList<String> params = new ArrayList<>();
            // A data entry gives size, URL, folder, file name and mode in the order DownloadController reads them.
            if (entry.fields.containsKey("url")) {
                for (String name : new String[] {"size", "url", "folder", "fileName", "mode"}) {
                    params.add(text(entry, name));
                }
            }
            int price = entry.fields.containsKey("price") ? entry.get("price").asInt() : 0;
            // The unlock flag is read under key and written under sku: both are the entry's key.
            ItemData data = new ItemData(null, text(entry, "key"), text(entry, "name"), String.valueOf(price), null, params, text(entry, "imageUrl"), null, null, null, null);
            data.slotId = "item_" + position + "_" + index;
            data.action = text(entry, "action");
            data.key = data.sku;
            data.forceLoad = entry.fields.containsKey("forceLoad") && entry.get("forceLoad").asBoolean();
            data.requestCode = price;
            data.amount = price;
            data.message = text(entry, "message");
            data.requiredFile = text(entry, "requiredFile");
            data.groupKey = text(entry, "groupKey");
            if (entry.fields.containsKey("links")) {
                for (Object link : entry.getArray("links").children) {
                    data.links.add(((ParsedBody) link).asString());
                }
            }
            if (entry.fields.containsKey("options")) {
                PlainBody options = entry.getBody("options");
                ArrayList<DownloadOption> choices = new ArrayList<>();
                for (Object choice : options.getArray("entries").children) {
                    PlainBody option = ((ParsedBody) choice).asBody();
                    choices.add(new DownloadOption(text(option, "label"), text(option, "key"), text(option, "errorMessage")));
                }
                data.options = new ImmutableMapBuilder(options.get("type").asInt(), text(options, "title"), choices);
            }
            ((ArrayList) request.verticalItems).add(data);
        }
    }

    /** Binds the tile's position to its entries, which the vertical list and search show. */
    public void parseItems(PlainBody item, int position, ConnectionRequest request) {
        ((HashMap) request.bindings).put(position, new ArrayList((ArrayList) request.verticalItems));
    }

    /** A member's text, or null when it is absent or JSON null. */
    private static String text(PlainBody body, String name) {
        ParsedBody value = body.get(name);
        return value instanceof BodyVerifier.Primitive ? value.asString() : null;
    }
}
