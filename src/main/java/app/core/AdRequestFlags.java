package app.core;

/**
 * Named flags, each with the default used when no other value is set.
 */
public abstract class AdRequestFlags {
	
	public static final ConfigKey SEPARATE_URL_GENERATION = ConfigKey.ofBoolean("gads:separate_url_generation:enabled", false);
	
	/**
	 * The default is a semicolon-separated list of two domains.
	 */
	public static final ConfigKey REQUEST_DOMAINS = ConfigKey.ofString("gads:google_ad_request_domains",
			"googleads.g.doubleclick.net;pubads.g.doubleclick.net");
	
	/**
	 * For ofLong the default comes first and the name second, unlike the other two builders.
	 */
	public static final ConfigKey URL_CACHE_MAX_SIZE = ConfigKey.ofLong(200L, "gads:url_cache:max_size");
}
