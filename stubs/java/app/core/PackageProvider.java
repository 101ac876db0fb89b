package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ads SDK's shared state holder (context, version, settings, package info) (not
 * rebuilt).
 */
public final class PackageProvider extends UnbuiltFactory {
    public Context context;
    public SdkVersion version;

    public PackageProvider(Object... inputs) {
        super(inputs);
    }

    public void initialize(Context context, SdkVersion version) {
        this.context = context;
        this.version = version;
    }

    public SdkVersion getVersion() {
        return version;
    }

    public AdConfig current() {
        throw unbuilt(this);
    }

    public AdConfig snapshot() {
        throw unbuilt(this);
    }

    public ApplicationInfo getApplicationInfo() {
        throw unbuilt(this);
    }

    public ListenableFuture load() {
        throw unbuilt(this);
    }

    public void reportException(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public void logError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public void record(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
