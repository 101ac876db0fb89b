package ir.lorrenia.Downloader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file over several ranged connections into `segTmp`. The ranges and how much of
 * each is done are kept in `segMeta` (written through a ".tmp" sibling), so a later attempt with
 * the same validator and size continues where this one stopped. A server that does not honour the
 * ranges makes the attempt end as FALLBACK, and the caller downloads over a single connection.
 */
public final class SegmentedDownloader {

    public enum Result { COMPLETED, FALLBACK, NETWORK_ERROR, STORAGE_ERROR }

    private static final long MIN_SEGMENTED_BYTES = 8L * 1024 * 1024;
    private static final int SEGMENTS = 4;
    private static final long META_SAVE_MS = 1000L;
    private static final AtomicInteger threadCount = new AtomicInteger();

    private final OkHttpClient client;
    private final String url;
    private final File segTmp, segMeta, legacyTemp;
    private final long legacyResume, total, generation;
    private final String validator;
    private final DownloadState state;
    private final Runnable onProgress;

    private long[] starts, ends, done;
    private final AtomicInteger nextSegment = new AtomicInteger();
    private final AtomicBoolean rangeProblem = new AtomicBoolean();
    private final AtomicBoolean networkError = new AtomicBoolean();
    private final AtomicBoolean storageError = new AtomicBoolean();
    private final List<Call> calls = new ArrayList<>();
    private volatile boolean cancelled = false;
    private long lastMetaSave = 0L;

    public SegmentedDownloader(OkHttpClient client, Context context, String url, File segTmp, File segMeta,
                               File legacyTemp, long legacyResume, long total, String validator,
                               long generation, DownloadState state, Runnable onProgress) {
        this.client = client;
        this.url = url;
        this.segTmp = segTmp;
        this.segMeta = segMeta;
        this.legacyTemp = legacyTemp;
        this.legacyResume = legacyResume;
        this.total = total;
        this.validator = validator;
        this.generation = generation;
        this.state = state;
        this.onProgress = onProgress;
    }

    /**
     * Only a known length of 8 MB or more, sent without content encoding by a server that takes
     * byte ranges, is split.
     */
    public static boolean isEligible(Response response, long total) {
        if (total < MIN_SEGMENTED_BYTES || response.header("Content-Encoding") != null) return false;
        return response.code() == 206 || "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
    }

    public static Thread newThread(Runnable r) {
        Thread t = new Thread(r, "SegmentedDownloader-" + threadCount.incrementAndGet());
        t.setDaemon(true);
        return t;
    }

    /**
     * Worker loop: takes the next segment not yet handed out until none is left or the attempt
     * stops. The latch is counted down however the worker ends.
     */
    public static void runWorker(SegmentedDownloader seg, OkHttpClient client, CountDownLatch latch) {
        try {
            int index;
            while (seg.isActive() && (index = seg.nextSegment.getAndIncrement()) < seg.starts.length) {
                seg.fetchSegment(client, index);
            }
        } finally {
            latch.countDown();
        }
    }

    public Result run() throws InterruptedException {
        try {
            if (!loadMeta()) {
                planSegments();
                saveMeta();
            }
        } catch (IOException e) {
            return Result.STORAGE_ERROR;
        }
        long have = 0L;
        for (int i = 0; i < done.length; i++) have += done[i];
        state.setDownloadedBaseline(have + (starts.length > 0 ? starts[0] : 0L));

        ExecutorService pool = Executors.newFixedThreadPool(SEGMENTS, new SegmentThreadFactory());
        CountDownLatch latch = new CountDownLatch(SEGMENTS);
        try {
            for (int i = 0; i < SEGMENTS; i++) pool.execute(new DispatchRunnable(this, client, latch, 1));
            latch.await();
        } finally {
            pool.shutdownNow();
            saveMetaQuietly();
        }

        if (storageError.get()) return Result.STORAGE_ERROR;
        if (rangeProblem.get()) {
            FileUtils.deleteQuietly(segTmp);
            FileUtils.deleteQuietly(segMeta);
            return Result.FALLBACK;
        }
        if (networkError.get() || !isActive()) return Result.NETWORK_ERROR;
        for (int i = 0; i < starts.length; i++) {
            if (starts[i] + done[i] <= ends[i]) return Result.NETWORK_ERROR;
        }
        try (RandomAccessFile raf = new RandomAccessFile(segTmp, "rw")) {
            raf.getFD().sync();
        } catch (IOException e) {
            return Result.STORAGE_ERROR;
        }
        return Result.COMPLETED;
    }

    /**
     * Stops the attempt (pause, stop or a new download). The generation moves on, so the caller
     * treats the end of this attempt as superseded rather than as a failure.
     */
    public void cancel() {
        cancelled = true;
        state.newGeneration();
        synchronized (calls) {
            for (Call c : calls) c.cancel();
        }
    }

    private boolean isActive() {
        return !cancelled && state.isDownloading() && state.getGeneration() == generation
                && !rangeProblem.get() && !storageError.get() && !networkError.get();
    }

    /**
     * A fresh plan splits what is left after any converted single-connection prefix into equal
     * ranges; the prefix (the old temp file, moved here) counts as done.
     */
    private void planSegments() throws IOException {
        FileUtils.deleteQuietly(segTmp);
        long from = 0L;
        if (legacyTemp != null && legacyResume > 0 && legacyTemp.renameTo(segTmp)) from = legacyResume;
        try (RandomAccessFile raf = new RandomAccessFile(segTmp, "rw")) {
            raf.setLength(total);
        }
        long part = (total - from) / SEGMENTS;
        starts = new long[SEGMENTS];
        ends = new long[SEGMENTS];
        done = new long[SEGMENTS];
        for (int i = 0; i < SEGMENTS; i++) {
            starts[i] = from + i * part;
            ends[i] = (i == SEGMENTS - 1) ? total - 1 : starts[i] + part - 1;
        }
    }

    /**
     * The saved plan is used only for the same validator and size, with the data file still at
     * full length.
     */
    private boolean loadMeta() {
        if (validator == null || !segMeta.exists() || !segTmp.exists() || segTmp.length() != total) return false;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(segMeta), StandardCharsets.UTF_8))) {
            if (!validator.equals(in.readLine())) return false;
            if (Long.parseLong(in.readLine().trim()) != total) return false;
            int n = Integer.parseInt(in.readLine().trim());
            long[] s = new long[n], e = new long[n], d = new long[n];
            for (int i = 0; i < n; i++) {
                String[] parts = in.readLine().trim().split(" ");
                s[i] = Long.parseLong(parts[0]);
                e[i] = Long.parseLong(parts[1]);
                d[i] = Long.parseLong(parts[2]);
            }
            starts = s;
            ends = e;
            done = d;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized void saveMeta() throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append(validator == null ? "" : validator).append('\n').append(total).append('\n').append(starts.length).append('\n');
        for (int i = 0; i < starts.length; i++) {
            sb.append(starts[i]).append(' ').append(ends[i]).append(' ').append(done[i]).append('\n');
        }
        File tmp = new File(segMeta.getParentFile(), segMeta.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        }
        if (!tmp.renameTo(segMeta)) {
            segMeta.delete();
            if (!tmp.renameTo(segMeta)) throw new IOException("segmeta rename failed");
        }
        lastMetaSave = System.currentTimeMillis();
    }

    private void saveMetaQuietly() {
        try {
            saveMeta();
        } catch (IOException ignored) {
        }
    }

    /**
     * Asks for the rest of one range. Anything but a 206 that starts at the asked offset is a
     * range problem; read failures are network errors unless the attempt was stopped, and write
     * failures are storage errors.
     */
    private void fetchSegment(OkHttpClient client, int index) {
        long offset = starts[index] + done[index];
        if (offset > ends[index]) return;
        Request.Builder rb = new Request.Builder().url(url).header("Range", "bytes=" + offset + "-" + ends[index]);
        if (validator != null) rb.header("If-Range", validator);
        Call call = client.newCall(rb.build());
        synchronized (calls) {
            if (cancelled) return;
            calls.add(call);
        }
        try (Response response = call.execute()) {
            if (response.code() != 206 || DownloadManager.contentRangeStart(response.header("Content-Range")) != offset) {
                rangeProblem.set(true);
                return;
            }
            try (InputStream in = response.body().byteStream();
                 RandomAccessFile raf = new RandomAccessFile(segTmp, "rw")) {
                raf.seek(offset);
                byte[] buffer = new byte[64 * 1024];
                while (isActive() && offset <= ends[index]) {
                    int want = (int) Math.min(buffer.length, ends[index] - offset + 1);
                    int read = in.read(buffer, 0, want);
                    if (read == -1) break;
                    try {
                        raf.write(buffer, 0, read);
                    } catch (IOException e) {
                        storageError.set(true);
                        return;
                    }
                    offset += read;
                    synchronized (this) {
                        done[index] += read;
                    }
                    state.addDownloadedBytesIfGeneration(read, generation);
                    onProgress.run();
                    if (System.currentTimeMillis() - lastMetaSave > META_SAVE_MS) saveMetaQuietly();
                }
                if (offset <= ends[index] && isActive()) networkError.set(true);
            }
        } catch (IOException e) {
            if (isActive()) networkError.set(true);
        } finally {
            synchronized (calls) {
                calls.remove(call);
            }
        }
    }
}
