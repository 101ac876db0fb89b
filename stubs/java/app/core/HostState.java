package app.core;

import android.content.Context;

import java.io.Reader;
import java.lang.ref.WeakReference;

/** Stand-in for the ads SDK's host state (its version and context) (not rebuilt). */
public final class HostState {
    public final SdkVersion version;
    public final WeakReference contextRef;
    public final Context context;
    public Object first;
    public Object second;
    public Object keyProvider;
    // The values the ads graph reads from its host (not rebuilt, so they stay null).
    public Object runtimeInfo;
    public Object session;
    public Object identifier;
    public Object reportPacket;
    public Object baseCheck;
    public Object label;
    public Object config;
    public Object client;
    public Object hostName;
    public Object connectionInfo;
    public Object userAgent;
    public Object environment;

    public HostState(HostBuilder builder) {
        this.version = builder.version;
        this.contextRef = builder.contextRef;
        this.context = builder.appContext;
    }

    public static HostState from(Reader reader) {
        throw UnbuiltFactory.unbuilt(HostState.class);
    }

    public Tracker tracker() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public HostSession session() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public HostDetails hostDetails() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public PacketHeader createHeader() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
