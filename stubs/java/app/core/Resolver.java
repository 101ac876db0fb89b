package app.core;

import java.util.ArrayList;

/** Stand-in for a path resolver. */
public interface Resolver {
    ArrayList resolve(ReportPacket request, RequestContext context, boolean flag, String prefix, String input, Object options);
}
