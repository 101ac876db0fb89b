package app.core;

import java.util.Map;

/** Stand-in for firebase-encoders' JSON encoder config. */
public class EncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
