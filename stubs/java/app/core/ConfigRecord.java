package app.core;

/** Stand-in for a record updated or scheduled by key (datatransport upload scheduler). */
public interface ConfigRecord {
    void update(RecordKey key, int attempt, boolean force);

    void schedule(EventContext context, int attempt, boolean force);
}
