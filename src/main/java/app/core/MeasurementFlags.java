/*
 * Declares two boolean flags, both defaulting to false, created once at class load from a
 * content-URI-backed FlagBuilder.
 */
package app.core;

public final class MeasurementFlags {

  public static final Flag devFlag;
  public static final Flag serviceFlag;

    static {
        final FlagBuilder measurement = new FlagBuilder(FlagUris.contentUri(), true, true);
        devFlag = measurement.createFlag("measurement.admob_plus_removal.client.dev", false);
        serviceFlag = measurement.createFlag("measurement.admob_plus_removal.service", false);
    }
}
