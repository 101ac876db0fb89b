// Stands in for the zip4j throw helper that the copied extract code calls: it rejects a bad header.
package app.core;

import net.lingala.zip4j.exception.ZipException;

public final class HeaderValidator {
    public static void reject(String message) throws ZipException {
        throw new ZipException(message);
    }
}
