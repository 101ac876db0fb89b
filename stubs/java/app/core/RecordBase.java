package app.core;

// Stand-in for an unattributed library base class (not served) that AbstractRecordBase extends.
public abstract class RecordBase {
}
