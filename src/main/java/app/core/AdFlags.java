/*
 * Declares four boolean configuration keys under the gads namespace. The three red-button keys
 * default to false, and the adaptive-banner invalid-size key defaults to true.
 */
package app.core;

public abstract class AdFlags {
  public static final ConfigKey adapterInitRedButton =
      ConfigKey.ofBoolean("gads:adapter_initialization:red_button", false);

  public static final ConfigKey adsServiceForceStopRedButton =
      ConfigKey.ofBoolean("gads:ads_service_force_stop:red_button", false);

  public static final ConfigKey adaptiveBannerFailInvalidSize =
      ConfigKey.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);

  public static final ConfigKey signalAdaptersRedButton =
      ConfigKey.ofBoolean("gads:signal_adapters:red_button", false);
}
