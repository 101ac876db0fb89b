package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an immutable list of RTP-Info entries or message lines. */
public final class RtpInfoList extends ArrayList {
    public static final RtpInfoList EMPTY = new RtpInfoList(new ArrayList());

    public RtpInfoList(Collection items) {
        super(items);
    }
}
