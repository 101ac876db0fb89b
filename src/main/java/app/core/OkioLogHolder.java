package app.core;

import java.util.logging.Logger;

/**
 * getLogger returns one shared instance per name, so this shares its configuration with other
 * users of that name.
 */
public abstract class OkioLogHolder {
    // Logger com o nome usado pelo Okio
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
