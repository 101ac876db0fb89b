package app.core;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for datatransport's SQLiteEventStore: its database, clock and queries. */
public abstract class EventStore {
    public Clock clock;

    public abstract SQLiteDatabase getDatabase();

    public abstract Iterable runQuery(QueryStep step);

    /** The store's wall clock. */
    public interface Clock {
        long getTime();
    }
}
