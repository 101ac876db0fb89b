package app.core;

/** Stand-in for the SDK's signals service of the ads SDK (not rebuilt). */
public class SignalsService {
}
