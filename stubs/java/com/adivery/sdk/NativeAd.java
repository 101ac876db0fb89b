// Stands in for the Adivery ads SDK's native ad (com.adivery.sdk.NativeAd, not served): the stand-in
// loads no native ads, so no instance carries content.
package com.adivery.sdk;

public class NativeAd {
}
