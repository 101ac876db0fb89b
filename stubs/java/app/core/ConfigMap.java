package app.core;

import androidx.collection.SimpleArrayMap;

// Stand-in for androidx.collection's SimpleArrayMap as RecyclerView's ViewInfoStore copy names it.
public class ConfigMap extends SimpleArrayMap {
}
