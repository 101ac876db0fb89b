// Stands in for an internal configuration type of the copied Google Mobile Ads code (not served); the
// code only hands it on.
package app.core;

public class ClientConfig {
}
