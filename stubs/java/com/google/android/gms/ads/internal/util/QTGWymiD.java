// Stands in for an obfuscated internal utility class of Google Mobile Ads (not served); the copied
// component graph only creates and keeps one.
package com.google.android.gms.ads.internal.util;

public class QTGWymiD {
}
