/*
 * Abstract RecordBase subtype that declares no members of its own.
 */
package app.core;

public abstract class AbstractRecordBase extends RecordBase {}
