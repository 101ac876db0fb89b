package app.core;

/** Stand-in for a Play services account reference. */
public class AccountInfo {
}
