package app.core;

// Stand-in for an internal class of Firebase / Play services measurement (not served): FormatHelper.
public class FormatHelper {
}
