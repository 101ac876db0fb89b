/*
 * Collects one device signal per task and writes it into the DeviceSignals message held by the
 * TaskBase builder, with taskType choosing the collector. Most collectors call the reflected
 * static targetMethod and store its result, and many writes are made while holding the builder's
 * monitor. First launch time, install time, advertising id and timestamp are cached in static
 * volatile fields with double-checked locking, so once a call returns non-null it is not repeated.
 * Several collectors write a placeholder first, so a failing reflected call still leaves a defined
 * value. Type 7 can bypass reflection and read from an advertising client instead.
 */
package app.core;

import android.provider.Settings;
import android.util.Base64;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SystemInfoTask extends TaskBase {

    /**
     * Process-wide caches shared by every instance; volatile so the unlocked first null check sees
     * a value published under the lock.
     */
    public static volatile Long firstLaunchTime;
    public static volatile Long installTimeCache;
    public static volatile String advertisingId;
    public static volatile Long timestampCache;

    /**
     * Each cache has its own lock, so filling one value never blocks a task filling another.
     */
    public static final Object firstLaunchLock = new Object();
    public static final Object installTimeLock = new Object();
    public static final Object advertisingIdLock = new Object();
    public static final Object timestampLock = new Object();

    /**
     * Selects the collector in collect and the special handling in call and execute.
     */
    public final int taskType;

    /**
     * Maps a task type to the code passed to TaskBase; types without a case, such as 0, 3, 7, 8,
     * 11 or anything above 13, all get 44.
     */
    static int getTaskCode(int type) {
        switch (type) {
            case 1:
                return 22;
            case 2:
                return 1;
            case 4:
                return 89;
            case 5:
                return 49;
            case 6:
                return 5;
            case 9:
                return 12;
            case 10:
                return 3;
            case 12:
                return 51;
            case 13:
                return 48;
            default:
                return 44;
        }
    }

    /**
     * Passes no class or method names to TaskBase, only a code derived from the type; the other
     * constructor takes names and an explicit code.
     */
    public SystemInfoTask(TaskContext taskContext, TaskListener listener, int slot, int type) {
        super(taskContext, "", "", listener, slot, getTaskCode(type));
        this.taskType = type;
    }

    /**
     * The placeholder is written first, so if the reflected call throws, the field still holds it
     * rather than nothing.
     */
    private final void applyAdvertisingId() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        builder.copyOnWrite();
        DeviceSignals.setAdvertisingId((DeviceSignals) builder.instance, "");
        if (advertisingId == null) {
            synchronized (advertisingIdLock) {
                if (advertisingId == null) {
                    // The method is invoked with no arguments, and the second null check under the
                    // lock keeps concurrent tasks from repeating the call.
                    advertisingId = (String) targetMethod.invoke(null, (Object[]) null);
                }
            }
        }
        synchronized (this.builder) {
            MessageBuilder current = this.builder;
            String id = advertisingId;
            current.copyOnWrite();
            DeviceSignals.setAdvertisingId((DeviceSignals) current.instance, id);
        }
    }

    /**
     * Both metrics start at -1 and stay there if the reflected call throws. The call receives the
     * app context and must return at least three ints; for example {7, 9, Integer.MIN_VALUE}
     * writes 7 and 9 and skips the extra value.
     */
    private final void applyMetrics() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        builder.copyOnWrite();
        DeviceSignals.setMetricPrimary((DeviceSignals) builder.instance, -1L);
        MessageBuilder builder1 = this.builder;
        builder1.copyOnWrite();
        DeviceSignals.setMetricSecondary((DeviceSignals) builder1.instance, -1L);
        int[] values = (int[]) targetMethod.invoke(null, taskContext.context);
        synchronized (this.builder) {
            MessageBuilder builder2 = this.builder;
            long primary = values[0];
            builder2.copyOnWrite();
            DeviceSignals.setMetricPrimary((DeviceSignals) builder2.instance, primary);
            MessageBuilder builder3 = this.builder;
            long secondary = values[1];
            builder3.copyOnWrite();
            DeviceSignals.setMetricSecondary((DeviceSignals) builder3.instance, secondary);
            int extra = values[2];
            // Integer.MIN_VALUE marks a missing third value
            if (extra != Integer.MIN_VALUE) {
                MessageBuilder builder4 = this.builder;
                builder4.copyOnWrite();
                DeviceSignals.setMetricExtra((DeviceSignals) builder4.instance, extra);
            }
        }
    }

    private final void applyInstallTime() throws IllegalAccessException, InvocationTargetException {
        if (installTimeCache == null) {
            synchronized (installTimeLock) {
                if (installTimeCache == null) {
                    installTimeCache = (Long) targetMethod.invoke(null, (Object[]) null);
                }
            }
        }
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            // Unboxing throws NullPointerException if the reflected call returned null and the
            // cache is still null.
            long value = installTimeCache;
            builder.copyOnWrite();
            DeviceSignals.setInstallTime((DeviceSignals) builder.instance, value);
        }
    }

    /**
     * Not cached: the reflected call runs on every collection, and its result is written exactly
     * as returned.
     */
    private final void applyInfoString() throws IllegalAccessException, InvocationTargetException {
        String value = (String) targetMethod.invoke(null, (Object[]) null);
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            builder.copyOnWrite();
            DeviceSignals.setInfoString((DeviceSignals) builder.instance, value);
            return;
        }
    }

    /**
     * Without the advertising client, the reflected call receives the app context and runs while
     * the builder lock is held; otherwise the client path does the work.
     */
    private final void applyResettableId() throws IllegalAccessException, InvocationTargetException {
        if (!taskContext.useAdvertisingClient) {
            synchronized (this.builder) {
                MessageBuilder builder = this.builder;
                String value = (String) targetMethod.invoke(null, taskContext.context);
                builder.copyOnWrite();
                DeviceSignals.setResettableId((DeviceSignals) builder.instance, value);
                return;
            }
        }
        applyClientAdvertisingId();
    }

    /**
     * Reads the device-id flag from the global ConfigRegistry and passes it, with the context, to
     * the reflected call, whose string result is parsed into a map keyed by 0 and 1. Both values
     * default to -1 when parsing yields null; for example a map {0=12, 1=34} writes 12 and 34. A
     * map that lacks either key gives a null Long, which fails once it is unboxed.
     */
    private final void applyPairedValues() throws IllegalAccessException, InvocationTargetException {
        ConfigKey flag = ConfigFlags.deviceIdFlag;
        Boolean enabled = (Boolean) ConfigRegistry.instance.flags.get(flag);
        String raw = (String) targetMethod.invoke(null, taskContext.context, enabled);
        PairedValues pair = new PairedValues();
        pair.first = -1L;
        pair.second = -1L;
        HashMap map = ParseUtils.parseLongMap(raw);
        if (map != null) {
            pair.first = (Long) map.get(0);
            pair.second = (Long) map.get(1);
        }
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            long first = pair.first;
            builder.copyOnWrite();
            DeviceSignals.setPairFirst((DeviceSignals) builder.instance, first);
            MessageBuilder builder1 = this.builder;
            long second = pair.second;
            builder1.copyOnWrite();
            DeviceSignals.setPairSecond((DeviceSignals) builder1.instance, second);
            return;
        }
    }

    /**
     * Cached just like the install time, and a null result fails the same way.
     */
    private final void applyFirstLaunchTime() throws IllegalAccessException, InvocationTargetException {
        if (firstLaunchTime == null) {
            synchronized (firstLaunchLock) {
                if (firstLaunchTime == null) {
                    firstLaunchTime = (Long) targetMethod.invoke(null, (Object[]) null);
                }
            }
        }
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            long value = firstLaunchTime;
            builder.copyOnWrite();
            DeviceSignals.setFirstLaunchTime((DeviceSignals) builder.instance, value);
        }
    }

    /**
     * Unlike the other collectors, the reflected call and the parsing both run while the builder
     * lock is held. If parsing yields null, the counters keep the defaults that PairedCounters
     * gives them.
     */
    private final void applyPairedCounters() throws IllegalAccessException, InvocationTargetException {
        synchronized (this.builder) {
            String raw = (String) targetMethod.invoke(null, (Object[]) null);
            PairedCounters counters = new PairedCounters();
            HashMap map = ParseUtils.parseLongMap(raw);
            if (map != null) {
                counters.first = (Long) map.get(0);
                counters.second = (Long) map.get(1);
            }
            MessageBuilder builder = this.builder;
            long first = counters.first;
            builder.copyOnWrite();
            DeviceSignals.setCountersFirst((DeviceSignals) builder.instance, first);
            MessageBuilder builder1 = this.builder;
            long second = counters.second;
            builder1.copyOnWrite();
            DeviceSignals.setCountersSecond((DeviceSignals) builder1.instance, second);
            return;
        }
    }

    /**
     * Cached once per process like the launch and install times, and written under the builder
     * lock.
     */
    private final void applyTimestamp() throws IllegalAccessException, InvocationTargetException {
        if (timestampCache == null) {
            synchronized (timestampLock) {
                if (timestampCache == null) {
                    timestampCache = (Long) targetMethod.invoke(null, (Object[]) null);
                }
            }
        }
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            long value = timestampCache;
            builder.copyOnWrite();
            DeviceSignals.setTimestamp((DeviceSignals) builder.instance, value);
        }
    }

    /**
     * Waits up to 2000 ms for a pending client future before using the client. Only a successful
     * wait clears the future; on a timeout the future is cancelled, and an interruption or failure
     * leaves it in place.
     */
    public void applyClientAdvertisingId() {
        TaskContext context = taskContext;
        boolean enabled = context.advertisingClientEnabled;
        AdIdProvider provider = null;
        if (enabled) {
            if (context.advertisingClient == null) {
                Future future = context.advertisingClientFuture;
                if (future != null) {
                    try {
                        future.get(2000L, TimeUnit.MILLISECONDS);
                        context.advertisingClientFuture = null;
                    } catch (InterruptedException | ExecutionException e) {
                    } catch (TimeoutException e) {
                        context.advertisingClientFuture.cancel(true);
                    }
                }
            }
            // provider stays null when the client is disabled or still unset after the wait, and
            // then nothing is written.
            provider = context.advertisingClient;
        }
        if (provider != null) {
            // An IOException from fetchInfo is swallowed and leaves the builder unchanged.
            try {
                AdIdInfo info = provider.fetchInfo();
                String id = info.id;
                if (id != null && id.matches("")) {
                    // 16 raw UUID bytes, Base64 URL-safe without padding or line breaks
                    UUID uuid = UUID.fromString(id);
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    id = Base64.encodeToString(bytes, 11);
                }
                if (id != null) {
                    // The id, the limit-ad-tracking flag and the client-source marker are written
                    // under one lock, so anyone else locking the builder sees them change
                    // together.
                    synchronized (this.builder) {
                        MessageBuilder builder = this.builder;
                        builder.copyOnWrite();
                        DeviceSignals.setResettableId((DeviceSignals) builder.instance, id);
                        MessageBuilder builder1 = this.builder;
                        boolean limitAdTracking = info.limitAdTracking;
                        builder1.copyOnWrite();
                        DeviceSignals.setLimitAdTracking((DeviceSignals) builder1.instance, limitAdTracking);
                        MessageBuilder builder2 = this.builder;
                        builder2.copyOnWrite();
                        DeviceSignals.markIdFromClient((DeviceSignals) builder2.instance);
                    }
                }
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        int taskType = this.taskType;
        int enabledState = 2;
        switch (taskType) {
            case 0:
                applyFirstLaunchTime();
                return;
            case 1:
                applyInstallTime();
                return;
            case 2:
                applyAdvertisingId();
                return;
            case 3:
                applyTimestamp();
                return;
            case 4:
                applyInfoString();
                return;
            case 5:
                {
                    MessageBuilder builder = this.builder;
                    builder.copyOnWrite();
                    DeviceSignals.setSettingState((DeviceSignals) builder.instance, 3);
                    try {
                        // For example, a true result gives 2 and a false one gives 1; a null
                        // Boolean throws during unboxing.
                        int state = true != ((Boolean) targetMethod.invoke(null, taskContext.context)).booleanValue() ? 1 : enabledState;
                        builder.copyOnWrite();
                        DeviceSignals.setSettingState((DeviceSignals) builder.instance, state);
                    } catch (InvocationTargetException e) {
                        // Only a missing setting is tolerated, leaving the 3 written above; any
                        // other failure from the target propagates.
                        if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                            throw e;
                        }
                    }
                    return;
                }
            case 6:
                applyMetrics();
                return;
            case 7:
                applyResettableId();
                return;
            case 8:
                {
                    // No placeholder is written here, so a failing call leaves the flag state
                    // untouched and the exception propagates.
                    int state = true != ((Boolean) targetMethod.invoke(null, taskContext.context)).booleanValue() ? 1 : enabledState;
                    MessageBuilder builder = this.builder;
                    builder.copyOnWrite();
                    DeviceSignals.setFlagState((DeviceSignals) builder.instance, state);
                    return;
                }
            case 9:
                {
                    MessageBuilder builder = this.builder;
                    builder.copyOnWrite();
                    // -1 remains if the reflected call throws; a null result fails when it is
                    // unboxed to long.
                    DeviceSignals.setElapsedValue((DeviceSignals) builder.instance, -1L);
                    long value = (Long) targetMethod.invoke(null, taskContext.context);
                    builder.copyOnWrite();
                    DeviceSignals.setElapsedValue((DeviceSignals) builder.instance, value);
                    return;
                }
            case 10:
                applyPairedValues();
                return;
            case 11:
                {
                    MessageBuilder builder = this.builder;
                    try {
                        int state = true != ((Boolean) targetMethod.invoke(null, taskContext.context)).booleanValue() ? 1 : enabledState;
                        builder.copyOnWrite();
                        DeviceSignals.setCheckState((DeviceSignals) builder.instance, state);
                    } catch (InvocationTargetException e) {
                        // Any failure inside the target records 3 instead of propagating, while an
                        // IllegalAccessException still propagates.
                        builder.copyOnWrite();
                        DeviceSignals.setCheckState((DeviceSignals) builder.instance, 3);
                    }
                    return;
                }
            case 12:
                applyPairedCounters();
                return;
            default:
                {
                    MessageBuilder builder = this.builder;
                    builder.copyOnWrite();
                    // Stays 3 if the reflected call throws; otherwise it becomes 2 or 1 under the
                    // builder lock.
                    DeviceSignals.setToggleState((DeviceSignals) builder.instance, 3);
                    boolean value = (Boolean) targetMethod.invoke(null, taskContext.context);
                    synchronized (this.builder) {
                        MessageBuilder builder1 = this.builder;
                        if (value) {
                            builder1.copyOnWrite();
                            DeviceSignals.setToggleState((DeviceSignals) builder1.instance, 2);
                        } else {
                            builder1.copyOnWrite();
                            DeviceSignals.setToggleState((DeviceSignals) builder1.instance, 1);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public Object call() {
        // Type 7 runs execute directly and returns null instead of the TaskBase result.
        switch (taskType) {
            case 7:
                execute();
                return null;
            default:
                return super.call();
        }
    }

    @Override
    public void execute() {
        switch (taskType) {
            case 7:
                {
                    TaskContext context = taskContext;
                    if (context.useReflection) {
                        super.execute();
                    } else if (context.useAdvertisingClient) {
                        applyClientAdvertisingId();
                    }
                    return;
                }
            default:
                super.execute();
                return;
        }
    }

    /**
     * Takes explicit class and method names and an explicit code, bypassing getTaskCode.
     */
    public SystemInfoTask(TaskContext taskContext, String className, String methodName, TaskListener listener, int slot, int code, int type) {
        super(taskContext, className, methodName, listener, slot, code);
        this.taskType = type;
    }
}
