package app.core;

/**
 * Boolean config flags keyed by string; adaptiveBannerFailInvalidSize is the only one built with
 * true.
 */
public abstract class AdFlags {
  public static final ConfigFlag adapterInitRedButton =
      ConfigFlag.ofBoolean("gads:adapter_initialization:red_button", false);

  public static final ConfigFlag adsServiceForceStopRedButton =
      ConfigFlag.ofBoolean("gads:ads_service_force_stop:red_button", false);

  public static final ConfigFlag adaptiveBannerFailInvalidSize =
      ConfigFlag.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);

  public static final ConfigFlag signalAdaptersRedButton =
      ConfigFlag.ofBoolean("gads:signal_adapters:red_button", false);
}
