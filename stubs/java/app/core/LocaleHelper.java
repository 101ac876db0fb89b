package app.core;

// Stand-in for an internal class of Tink / AndroidX security-crypto (not served): LocaleHelper.
public class LocaleHelper {
}
