/*
 * Converts an IETF BCP 47 language tag into a Locale.
 */
package app.core;

import java.util.Locale;

public abstract class LocaleParser {

  public static Locale parseLocale(String languageTag) {
    return Locale.forLanguageTag(languageTag);
  }

}
