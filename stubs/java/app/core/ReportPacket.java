package app.core;

/** Stand-in for a GMA report/request packet that the hubs only pass on. */
public class ReportPacket {
}
