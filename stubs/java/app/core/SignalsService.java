package app.core;

/** Stand-in for the ads SDK's signals service (not rebuilt). */
public class SignalsService {
}
