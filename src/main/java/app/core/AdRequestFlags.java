package app.core;

/**
 * Named flags, each with the default used when no other value is set.
 */
public abstract class AdRequestFlags {
	
	public static final ImmutableMapBuilder SEPARATE_URL_GENERATION = ImmutableMapBuilder.booleanFlag("gads:separate_url_generation:enabled", false);
	
	/**
	 * The default is a semicolon-separated list of two domains.
	 */
	public static final ImmutableMapBuilder REQUEST_DOMAINS = ImmutableMapBuilder.stringFlag("gads:google_ad_request_domains",
			"googleads.g.doubleclick.net;pubads.g.doubleclick.net");
	
	/**
	 * For longFlag the default comes first and the name second, unlike the other two builders.
	 */
	public static final ImmutableMapBuilder URL_CACHE_MAX_SIZE = ImmutableMapBuilder.longFlag(200L, "gads:url_cache:max_size");
}
