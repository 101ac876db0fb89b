/*
 * A callback that receives either an AdLoadParcel bundle or a ReportPacket report.
 */
package app.core;

public interface PacketCallback {
    void onBundle(AdLoadParcel adLoadParcel);

    void onReport(ReportPacket reportPacket);
}
