package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Glide's EncoderRegistry (its fields are private in Glide): the registered encoders.
public final class EncoderTable {
    public final List entries = new ArrayList();
}
