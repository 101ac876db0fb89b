/*
 * Holds the set of collaborators a safe-browsing step needs, assigned once in the constructor and
 * exposed as final fields. Kind 19 in AsyncDispatcher reads requestQueue from it to prepare a
 * prefetch request.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SafeBrowsingContext {
	public final AppContext context;

	public final RequestQueue requestQueue;

	public final CacheStore cache;

	public final String endpoint;

	public final Executor executor;

	public final SafeBrowsingConfig config;

	public final ReportPolicy policy;

	public SafeBrowsingContext(
		AppContext context,
		RequestQueue requestQueue,
		CacheStore cache,
		String sbEndpoint,
		Executor executor,
		SafeBrowsingConfig config,
		ReportPolicy policy) {

		this.context = context;
		this.requestQueue = requestQueue;
		this.cache = cache;
		this.endpoint = sbEndpoint;
		this.executor = executor;
		this.config = config;
		this.policy = policy;
	}

}
