package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of the game menu's catalogue (itemAction.json): where it sits (slotId), what a tap does
 * (action: "click" opens links, "download_game" and "update_game" get the data), its unlock
 * price in coins, the data file to fetch (items: size, url, file name, checksum, mode), the
 * download choices (options) and the texts shown for it.
 */
public final class ItemData {
    public String slotId;
    public String action;
    public ArrayList<String> links = new ArrayList<>();
    public boolean forceLoad;
    public String key;
    public String sku;
    public Integer requestCode;
    public int amount;
    public String message;
    public ImmutableMapBuilder options;
    public String requiredFile;
    public String groupKey;
    public List items = new ArrayList();
    public final String type;
    public final String name;
    public final String price;
    public final String currency;
    public final ArrayList<String> params;
    public final String imageUrl;
    public final String description;
    public final String iconUrl;
    public final String downloadUrl;
    public final String fileName;

    public ItemData(String type, String sku, String name, String price, String currency, ArrayList<String> params, String imageUrl, String description, String iconUrl, String downloadUrl, String fileName) {
        this.type = type;
        this.sku = sku;
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.params = params;
        this.imageUrl = imageUrl;
        this.description = description;
        this.iconUrl = iconUrl;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
    }
}
