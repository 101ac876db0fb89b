/*
 * Two flows share one class. One binds an overlay service and posts show requests to it. The other
 * extracts zip entries: it looks them up in the central directory, opens a single or split archive
 * as one stream, parses each local header and writes a file, a directory or a symbolic link under
 * a target directory. Fields are declared as Object and each method casts them to the type it
 * expects, so what serviceHolder, zipSource, appId, listener and serviceConnection hold depends on
 * which methods ran before. For extraction, zipSource must hold an ArchiveModel and
 * serviceConnection the password char array before extractAll runs; openArchive then stores the
 * segment stream in serviceHolder, and extractAll prepares it for each entry and closes it at the
 * end.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import net.lingala.zip4j.util.FileUtils;

public final class ZipExtractor2 implements ConnectionResultListener {
    /**
     * buildSessionInfo reads this as a String session token, and the extraction write loop casts
     * it to ServiceConnection2.
     */
    public Object listener;
    /**
     * Holds the FallbackProvider set by showOverlay, which reportError checks, or the ArchiveModel
     * that openArchive and findEntries read.
     */
    public Object zipSource;
    /**
     * showOverlay stores a String request id here when the app-id flag is on; dispatchToListener
     * instead casts it to ClientKey for a map lookup.
     */
    public Object appId;
    /**
     * Cast to CallbackDelegate, ClientManager or SegmentedInputStream by different methods;
     * openArchive overwrites it with the archive's segment stream.
     */
    public Object serviceHolder;
    /**
     * bindService sets this to a CallbackDelegate wrapping an OverlayServiceClient, while
     * openArchive reads it as the password char array.
     */
    public Object serviceConnection;
    /**
     * Becomes true once bindService has a connection wrapper, so showOverlay does not bind again.
     */
    public boolean bound;
    public Object entry;
    public Object stream;
    public int count;
    public Object lock;

    /**
     * Runs in order: reject a null view, bind if not yet bound, record the app id, make sure a
     * result holder exists, then post a ShowOverlayCall on the connector's handler. Early failures
     * go through reportError or the service logger. A null requestId is answered directly with an
     * OverlayResult carrying code 8160 instead of being posted.
     */
    public void showOverlay(FallbackProvider webView, OverlayShowRequest request) {
        String requestId = request.appId;
        if (webView == null) {
            reportError("adWebview missing", "onLMDShow");
            return;
        }
        // Stored before binding, because reportError only queues the onError callback when
        // zipSource is non-null, so the failures below can reach the view.
        this.zipSource = webView;
        if (!this.bound && !bindService(webView.getContext())) {
            reportError("LMDOverlay not bound", "on_play_store_bind");
            return;
        }

        // The id is kept only under this flag; buildSessionInfo checks the same flag before
        // reading it back.
        if (((Boolean) AdsRuntime.instance.flags.read(FeatureFlags.LMD_APP_ID_ENABLED)).booleanValue()) {
            this.appId = requestId;
        }
        if (((CallbackDelegate) this.serviceHolder) == null) {
            this.serviceHolder = new CallbackDelegate(this, 26);
        }
        // Without a connection wrapper nothing can be sent, and this return reports nothing.
        if (((CallbackDelegate) this.serviceConnection) == null) {
            return;
        }
        CallbackDelegate wrapper = (CallbackDelegate) this.serviceConnection;
        CallbackDelegate holder = (CallbackDelegate) this.serviceHolder;
        OverlayServiceClient client = (OverlayServiceClient) wrapper.target;
        ServiceLogger logger = OverlayServiceClient.LOGGER;
        ServiceConnector connector = client.connector;
        if (connector == null) {
            logger.log("error: %s", new Object[]{"Play Store not found."});
            return;
        }

        if (requestId == null) {
            logger.log("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.");
            holder.deliver(new OverlayResult(null, 8160));
            return;
        }
        // The same TaskSource fills two argument slots of each call; the work is posted to the
        // connector's handler instead of running on the caller's thread.
        TaskSource task = new TaskSource();
        ShowOverlayCall call = new ShowOverlayCall(client, task, request, holder, task, 0);
        ConnectedCall connectedCall = new ConnectedCall(connector, task, task, call);
        connector.handler().post(connectedCall);
    }

    @Override
    public void dispatchEvent(ConnectionResult result) {
        ((ClientManager) this.serviceHolder).handler.post(new SequentialWorker(13, this, result, false));
    }

    /**
     * Callbacks run on the shared executor, so reportError returns before the callback is
     * delivered.
     */
    public void executeCallback(HashMap params, String event) {
        ExecutorsHolder.executor.execute(new EventDispatchTask(this, event, params, 1));
    }

    /**
     * Prefers the stored app id when the flag is on and the id is non-empty; otherwise falls back
     * to the token in listener. At most one of the two is set in the result, and when neither is
     * available an error is reported and both stay null.
     */
    public SessionInfo buildSessionInfo() {
        String token = null;
        String id = null;
        if (((Boolean) AdsRuntime.instance.flags.read(FeatureFlags.LMD_APP_ID_ENABLED)).booleanValue()
                && !TextUtils.isEmpty((String) this.appId)) {
            id = (String) this.appId;
        } else if ((String) this.listener != null) {
            token = (String) this.listener;
        } else {
            reportError("Missing session token and/or appId", "onLMDupdate");
        }

        return new SessionInfo(token, id);
    }

    /**
     * Looks up the pending ApiRequest keyed by appId; when none is registered, the result is
     * dropped silently.
     */
    public void dispatchToListener(ConnectionResult result) {
        ApiRequest request = (ApiRequest) ((ClientManager) this.serviceHolder).apiMap.get((ClientKey) this.appId);
        if (request != null) {
            request.deliverResult(result);
        }
    }

    /**
     * conn carries the entry name in data, the target directory in destination and the
     * ReaderConfig in extra. findEntries returns one header, or every header under the prefix when
     * the name ends in a separator. openArchive runs before the loop so that serviceHolder holds
     * the segment stream each entry is prepared on. One buffer of config.bufferSize is reused for
     * all entries.
     */
    public void extractAll(ConnectionRequest conn, ServiceConnection2 progress) throws IOException {

        String entryName = (String) conn.data;
        String target = (String) conn.destination;
        ReaderConfig config = (ReaderConfig) conn.extra;
        List headers = this.findEntries(entryName);
        try (ArchiveEntryInputStream archiveStream = this.openArchive(config)) {
            byte[] buffer = new byte[config.bufferSize];
            for (Object header : headers) {
                CentralEntryHeader fileHeader = (CentralEntryHeader) header;
                ((SegmentedInputStream) this.serviceHolder).prepareForEntry(fileHeader);
                this.extractEntry(archiveStream, fileHeader, target, null, progress, buffer);
            }
        } finally {
            // The segment stream is closed here whether extraction succeeded or threw, because
            // openArchive stored it in serviceHolder rather than in the try-with-resources
            // variable.
            if (this.serviceHolder != null) {
                ((SegmentedInputStream) this.serviceHolder).close();
            }
        }
    }

    /**
     * Checks the destination path, parses the local header at the stream's current position,
     * builds a bounded, decrypting and decompressing stream chain, then writes the entry. A
     * non-empty targetName replaces the header's name on disk. Invalid headers are only reported
     * through BindingErrorReporter and the entry is skipped, while path escapes and failures to
     * create directories throw RemoteFailure.
     */
    public void extractEntry(ArchiveEntryInputStream input, CentralEntryHeader header, String directory, String targetName, ServiceConnection2 progress, byte[] buffer) throws IOException {
        int headerOverhead;
        long entryLength;
        byte[] externalAttributes = header.externalFileAttributes;
        // Bit 5 of the fourth external-attribute byte marks a symbolic link; a null or shorter
        // attribute array counts as not a link.
        boolean symlink = externalAttributes != null && externalAttributes.length >= 4 && BitFlags.isSet(externalAttributes[3], 5);
        String dir = directory.endsWith(PathConstants.SEPARATOR) ? directory : Texts.concat(directory, PathConstants.SEPARATOR);
        String entryFileName = HashUtil2.isNotEmpty(targetName) ? targetName : header.fileName;
        // ':\' becomes '_' and both slash kinds become the platform separator, so 'a\b/c' lands as
        // three path components under dir.
        String safeName = entryFileName.replaceAll(":\\\\", "_").replaceAll("[/\\\\]", Matcher.quoteReplacement(PathConstants.SEPARATOR));
        File file = new File(dir, safeName);
        file.getAbsolutePath();
        progress.getClass();
        // Canonical paths resolve '..' and links, so an entry named '../x' resolves outside dir
        // and fails the prefix check below.
        String canonicalPath = file.getCanonicalPath();
        String entryPath = file.isDirectory() && !canonicalPath.endsWith(PathConstants.SEPARATOR) ? Texts.concat(canonicalPath, PathConstants.SEPARATOR) : canonicalPath;
        File targetDir = new File(dir);
        String canonicalDirPath = targetDir.getCanonicalPath();
        // Both paths end in a separator before the comparison, so a sibling such as '/out2' does
        // not pass as being inside '/out'.
        String dirPath = !canonicalDirPath.endsWith(PathConstants.SEPARATOR) ? Texts.concat(canonicalDirPath, PathConstants.SEPARATOR) : canonicalDirPath;
        if (!entryPath.startsWith(dirPath)) {
            throw new RemoteFailure("illegal file name that breaks out of the target directory: " + header.fileName);
        }
        // Entries with bit 6 of the first general-purpose flag byte set are reported and skipped
        // before any of their data is read.
        if (BitFlags.isSet(header.generalPurposeFlags[0], 6)) {
            BindingErrorReporter.report(HashUtil.join(new StringBuilder("Entry with name "), header.fileName, " is encrypted with Strong Encryption. Zip4j does not support Strong Encryption, as this is patented."));
            return;
        }
        Object localFileHeader = null;

        ReaderConfig archiveParams = input.config;
        PushbackInputStream inputStream = input.pushbackStream;
        ConfigRecord configRecord = input.headerReader;
        archiveParams.getClass();
        configRecord.getClass();

        ConnectionRequest connectionRequest = (ConnectionRequest) configRecord.rawReader;
        localFileHeader = new LocalEntryHeader();
        byte[] buff = new byte[4];
        byte[] longByteArray = (byte[]) connectionRequest.data;
        byte[] shortByteArray = (byte[]) connectionRequest.extra;
        // The first four bytes are read as a signature. When they equal the first constant, four
        // more bytes are read, and any value other than the second constant leaves the local
        // header null, which is reported after this block.
        int sig = connectionRequest.readInt(inputStream);

        if (sig == 808471376L) {
            sig = connectionRequest.readInt(inputStream);
        }

        if (sig != 67324752L) {
            localFileHeader = null;
        } else {
            // This two-byte value is decoded but not kept; the read only moves the stream past it.
            ConnectionRequest.readFully(inputStream, shortByteArray, shortByteArray.length);
            ConnectionRequest.readShort(0, shortByteArray);
            byte[] buff2 = new byte[2];
            // Bit 0 of the first flag byte marks encryption, bit 3 a trailing data descriptor, and
            // bit 3 of the second byte a UTF-8 name.
            if (HashUtil2.readInto(inputStream, buff2) != 2) {
                BindingErrorReporter.report("Could not read enough bytes for generalPurposeFlags");
                return;
            }

            ((LocalEntryHeader) localFileHeader).encrypted = BitFlags.isSet(buff2[0], 0);
            ((LocalEntryHeader) localFileHeader).dataDescriptorExists = BitFlags.isSet(buff2[0], 3);
            ((LocalEntryHeader) localFileHeader).fileNameUtf8Encoded = BitFlags.isSet(buff2[1], 3);
            ((LocalEntryHeader) localFileHeader).generalPurposeFlags = buff2.clone();
            ConnectionRequest.readFully(inputStream, shortByteArray, shortByteArray.length);
            ((LocalEntryHeader) localFileHeader).compressionMethod = HashUtil.toCompressionMethod(ConnectionRequest.readShort(0, shortByteArray));
            ((LocalEntryHeader) localFileHeader).lastModifiedTime = connectionRequest.readInt(inputStream);
            HashUtil2.readInto(inputStream, buff);
            ((LocalEntryHeader) localFileHeader).crc = connectionRequest.readLong(0, buff);
            // The eight-byte buffer is zeroed before four bytes are read into it, so the unread
            // half holds zero rather than bytes left from an earlier size.
            Arrays.fill(longByteArray, (byte) 0);
            ConnectionRequest.readFully(inputStream, longByteArray, 4);
            ((LocalEntryHeader) localFileHeader).compressedSize = connectionRequest.readLong(0, longByteArray);
            Arrays.fill(longByteArray, (byte) 0);
            ConnectionRequest.readFully(inputStream, longByteArray, 4);
            ((LocalEntryHeader) localFileHeader).uncompressedSize = connectionRequest.readLong(0, longByteArray);
            ConnectionRequest.readFully(inputStream, shortByteArray, shortByteArray.length);
            int zipEntryFileNameLength = ConnectionRequest.readShort(0, shortByteArray);
            ConnectionRequest.readFully(inputStream, shortByteArray, shortByteArray.length);
            int extraFieldLength = ConnectionRequest.readShort(0, shortByteArray);
            ((LocalEntryHeader) localFileHeader).extraFieldLength = extraFieldLength;

            // A zero-length name is rejected before any name bytes are read.
            if (zipEntryFileNameLength <= 0) {
                BindingErrorReporter.report("Invalid entry name in local file header");
                return;
            }

            byte[] fileArr = new byte[zipEntryFileNameLength];
            HashUtil2.readInto(inputStream, fileArr);
            // The name is decoded as UTF-8 only when that flag bit is set; a trailing forward or
            // back slash marks a directory.
            String zipFileName = HeaderNames.decode(fileArr, ((LocalEntryHeader) localFileHeader).fileNameUtf8Encoded, null);
            ((LocalEntryHeader) localFileHeader).fileName = zipFileName;
            ((LocalEntryHeader) localFileHeader).directory = zipFileName.endsWith("/") || zipFileName.endsWith("\\");

            if (extraFieldLength > 0) {
                List zipExtraDataRecordList;
                // Extra data shorter than four bytes is skipped without parsing and the record
                // list stays null; a parse failure falls back to an empty list so extraction can
                // go on.
                if (extraFieldLength < 4) {
                    if (extraFieldLength > 0) {
                        inputStream.skip(extraFieldLength);
                    }
                    zipExtraDataRecordList = null;
                } else {
                    byte[] extraData = new byte[extraFieldLength];
                    HashUtil2.readInto(inputStream, extraData);
                    try {
                        zipExtraDataRecordList = configRecord.parseExtraRecords(extraFieldLength, extraData);
                    } catch (Exception e) {
                        zipExtraDataRecordList = Collections.EMPTY_LIST;
                    }
                }
                ((LocalEntryHeader) localFileHeader).extraDataRecords = zipExtraDataRecordList;
            }

            List zipExtraDataRecordListTwo = ((LocalEntryHeader) localFileHeader).extraDataRecords;
            if (zipExtraDataRecordListTwo != null && zipExtraDataRecordListTwo.size() > 0) {
                // A Zip64 record's sizes replace the values read above only where the record's
                // field is not -1, so a record carrying one size leaves the other unchanged.
                Zip64ExtendedRecord zipExtraDataRecord = ConfigRecord.readZip64Record(((LocalEntryHeader) localFileHeader).extraDataRecords, connectionRequest, ((LocalEntryHeader) localFileHeader).uncompressedSize, ((LocalEntryHeader) localFileHeader).compressedSize, 0L, 0);
                if (zipExtraDataRecord != null) {
                    ((LocalEntryHeader) localFileHeader).zip64ExtendedInfo = zipExtraDataRecord;
                    if (zipExtraDataRecord.uncompressedSize != -1L) {
                        ((LocalEntryHeader) localFileHeader).uncompressedSize = zipExtraDataRecord.uncompressedSize;
                    }

                    if (zipExtraDataRecord.compressedSize != -1L) {
                        ((LocalEntryHeader) localFileHeader).compressedSize = zipExtraDataRecord.compressedSize;
                    }
                }
            }

            ConfigRecord.readAesRecord((LocalEntryHeader) localFileHeader, connectionRequest);

            // An encrypted entry whose method is not 4 after the AES record has been read gets
            // method 3 when bit 6 is set, otherwise 2.
            if (((LocalEntryHeader) localFileHeader).encrypted && ((LocalEntryHeader) localFileHeader).encryptionMethod != 4) {
                if (BitFlags.isSet(((LocalEntryHeader) localFileHeader).generalPurposeFlags[0], 6)) {
                    ((LocalEntryHeader) localFileHeader).encryptionMethod = 3;
                } else {
                    ((LocalEntryHeader) localFileHeader).encryptionMethod = 2;
                }
            }
        }

        // The parsed header, or null, is attached to the stream before validation.
        input.localHeader = (LocalEntryHeader) localFileHeader;

        EntryHeader openedHeader = null;
        if (localFileHeader != null) {
            String fileName = ((LocalEntryHeader) localFileHeader).fileName;
            // For compression method 1, which the message calls store, a non-directory must have a
            // known uncompressed size, because that size bounds the read below.
            if (!fileName.endsWith("/") && !fileName.endsWith("\\")
                    && ((LocalEntryHeader) localFileHeader).compressionMethod == 1 && ((LocalEntryHeader) localFileHeader).uncompressedSize < 0L) {
                HeaderValidator.reject(HashUtil.join(new StringBuilder("Invalid local file header for: "), fileName, ". Uncompressed size has to be set for entry of compression type store which is not a directory"));
                return;
            }

            input.crc.reset();
            LocalEntryHeader localFileHeader2 = input.localHeader;
            // CRC, sizes and the directory flag are taken from the central header, overriding what
            // the local header held.
            localFileHeader2.crc = header.crc;
            localFileHeader2.compressedSize = header.compressedSize;
            localFileHeader2.uncompressedSize = header.uncompressedSize;
            localFileHeader2.directory = header.directory;
            input.skipExtendedHeader = true;

            // Entry length: method 1 reads uncompressedSize bytes; otherwise compressedSize minus
            // the encryption overhead. For example, a 1000-byte compressed entry with encryption
            // method 2 leaves 988 data bytes.
            if (HashUtil.isSame(HashUtil2.compressionMethodOf(localFileHeader2), 1)) {
                entryLength = localFileHeader2.uncompressedSize;
            } else if (localFileHeader2.dataDescriptorExists && !input.skipExtendedHeader) {
                entryLength = -1L;
            } else {
                long compressedSize = localFileHeader2.compressedSize;
                if (localFileHeader2.encrypted) {
                    if (HashUtil.isSame(localFileHeader2.encryptionMethod, 4)) {
                        AesExtraRecord aesRecord = localFileHeader2.aesExtraDataRecord;
                        if (aesRecord == null || (headerOverhead = aesRecord.keyStrength) == 0) {
                            BindingErrorReporter.report("AesExtraDataRecord not found or invalid for Aes encrypted entry");
                            return;
                        }

                        // AES overhead is the salt length for the key strength plus 12 bytes; a
                        // missing record or a key strength of 0 skips the entry.
                        headerOverhead = HashUtil.saltLength(headerOverhead) + 12;
                    } else if (HashUtil.isSame(localFileHeader2.encryptionMethod, 2)) {
                        headerOverhead = 12;
                    } else {
                        headerOverhead = 0;
                    }
                } else {
                    headerOverhead = 0;
                }
                entryLength = compressedSize - headerOverhead;
            }

            // The bounded stream stops after entryLength bytes of the pushback source; the
            // decryption stream wraps it, and the decompressor wraps that.
            LimitedEntryStream boundedStream = new LimitedEntryStream();
            boundedStream.bytesRead = 0L;
            boundedStream.singleByte = new byte[1];
            boundedStream.source = inputStream;
            boundedStream.limit = entryLength;

            EntryDecryptionStream decryptionStream;
            if (!localFileHeader2.encrypted) {
                // Unencrypted entries still pass through BasicDecryptionStream, with final
                // argument 0. Method 2 uses the same class with 1 and the config's UTF-8 password
                // setting.
                decryptionStream = new BasicDecryptionStream(boundedStream, localFileHeader2, input.password, archiveParams.bufferSize, true, 0);
            } else if (localFileHeader2.encryptionMethod == 4) {
                AesDecryptionStream aesStream = new AesDecryptionStream(boundedStream, localFileHeader2, input.password, archiveParams.bufferSize, archiveParams.utf8Passwords);
                aesStream.singleByte = new byte[1];
                aesStream.block = new byte[16];
                aesStream.blockIndex = 0;
                aesStream.blockLength = 0;
                aesStream.pendingOffset = 0;
                aesStream.pendingLength = 0;
                aesStream.copyOffset = 0;
                aesStream.copyLength = 0;
                decryptionStream = aesStream;
            } else {
                // Any other method, including the 3 set above for bit 6, is reported and the entry
                // skipped.
                if (localFileHeader2.encryptionMethod != 2) {
                    BindingErrorReporter.report(HashUtil.concat3("Entry [", localFileHeader2.fileName, "] Strong Encryption not supported"));
                    return;
                }
                decryptionStream = new BasicDecryptionStream(boundedStream, localFileHeader2, input.password, archiveParams.bufferSize, archiveParams.utf8Passwords, 1);
            }

            EntryDecompressorStream decompressorStream;
            // Method 2 is inflated with a raw (nowrap) Inflater and a bufferSize buffer; every
            // other method is read through StoredEntryStream.
            if (HashUtil2.compressionMethodOf(localFileHeader2) == 2) {
                InflaterEntryStream inflaterStream = new InflaterEntryStream(decryptionStream);
                inflaterStream.singleByte = new byte[1];
                inflaterStream.inflater = new Inflater(true);
                inflaterStream.buffer = new byte[archiveParams.bufferSize];
                decompressorStream = inflaterStream;
            } else {
                decompressorStream = new StoredEntryStream(decryptionStream);
            }

            input.entryStream = decompressorStream;
            input.entryFinished = false;
            openedHeader = input.localHeader;
        }

        String fileName = header.fileName;
        // A null header here means the signature check above did not match.
        if (openedHeader == null) {
            BindingErrorReporter.report(HashUtil.concat("Could not read corresponding local file header for file header: ", fileName));
            return;
        }

        // Central and local names must match exactly; a mismatch skips the entry.
        if (!fileName.equals(openedHeader.fileName)) {
            BindingErrorReporter.report("File header and local file header mismatch");
            return;
        }

        if (header.directory) {
            if (!file.exists() && !file.mkdirs()) {
                throw new RemoteFailure("Could not create directory: " + file);
            }
        } else if (!symlink) {
            // Parent directories are created first, so nested entries can be extracted even when
            // no directory entry preceded them.
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                throw new RemoteFailure("Unable to create parent directories: " + file.getParentFile());
            }

            // Copies chunks of up to buffer.length bytes until input.read returns -1 and reports
            // each chunk to progress. On any failure the partly written file is deleted before the
            // exception propagates.
            try (OutputStream outputStream = new FileOutputStream(file)) {
                int readLen;
                while (true) {
                    readLen = input.read(buffer, 0, buffer.length);
                    if (readLen == -1) break;

                    outputStream.write(buffer, 0, readLen);
                    progress.advance(readLen);
                    ((ServiceConnection2) this.listener).getClass();
                }
            } catch (Exception e) {
                if (file.exists()) {
                    file.delete();
                }
                throw e;
            }
        } else {
            // A link's target is its entry content: the whole uncompressed entry is read in one
            // call and decoded with the platform charset, and a short read skips the entry.
            int uncompressedSize = (int) header.uncompressedSize;
            byte[] data = new byte[uncompressedSize];
            if (input.read(data, 0, uncompressedSize) != uncompressedSize) {
                BindingErrorReporter.report("Could not read complete entry");
                return;
            }

            progress.advance(uncompressedSize);
            String linkName = new String(data);

            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                BindingErrorReporter.report("Could not create parent directories");
                return;
            }

            try {
                Path path = Paths.get(linkName);
                // The target is resolved against the link's canonical parent and then normalized,
                // so 'out/a/link' pointing to '../../etc' resolves above 'out' and is rejected.
                Path resolvedLinkTarget = file.getParentFile().getCanonicalFile().toPath().resolve(path).normalize();
                if (!resolvedLinkTarget.startsWith(Paths.get(canonicalDirPath))) {
                    throw new RemoteFailure("illegal symlink target that breaks out of the target directory: " + header.fileName);
                }
                // An existing file at the link path is removed first so the link can be created in
                // its place.
                if (file.exists() && !file.delete()) {
                    throw new RemoteFailure("Could not delete existing symlink " + file);
                }
                ForegroundServiceStarter.createSymbolicLink(file.toPath(), path, new FileAttribute[0]);
            } catch (NoSuchMethodError e) {
                // Symbolic links unavailable: store the link target as file content
                try (OutputStream linkOutputStream = new FileOutputStream(file)) {
                    // When the link call is unavailable, the target string is written as the
                    // file's contents instead.
                    linkOutputStream.write(linkName.getBytes());
                }
            }
        }

        // Attributes and times are applied only to non-links. A non-positive DOS timestamp leaves
        // the time unchanged, and exceptions while setting it are ignored.
        if (!symlink) {
            try {
                Path path = file.toPath();
                FileUtils.setFileAttributes(path, header.externalFileAttributes);
                if (header.lastModifiedTime > 0L && Files.exists(path)) {
                    try {
                        FilesCompat.setLastModifiedTime(path, FileTime.fromMillis(HashUtil2.dosToEpochMillis(header.lastModifiedTime)));
                    } catch (Exception ignored) {
                    }
                }
            } catch (NoSuchMethodError ignored) {
                // Where the attribute API is missing, only the modification time is set through
                // java.io.File.
                file.setLastModified(HashUtil2.dosToEpochMillis(header.lastModifiedTime));
            }
        }
    }

    /**
     * A name ending in '.zip.001' is read as numbered split files sorted by FileUtils; any other
     * name opens the single file read-only. The segment stream is stored in serviceHolder and
     * wrapped in a pushback stream of bufferSize bytes, together with the password taken from
     * serviceConnection.
     */
    public ArchiveEntryInputStream openArchive(ReaderConfig zipParameters) throws FileNotFoundException {
        ArchiveModel model = (ArchiveModel) zipSource;
        SegmentedInputStream segmentStream;
        if (model.zipFile.getName().endsWith(".zip.001")) {
            File baseName = model.zipFile;
            NumberedSegmentInputStream numberedStream = new NumberedSegmentInputStream();
            segmentStream = numberedStream;
            File[] splitFiles = FileUtils.getAllSortedNumberedSplitFiles(baseName);
            numberedStream.segmentFiles = new NumberedSegmentFiles(baseName, splitFiles);
        } else {
            File zipFile = model.zipFile;
            boolean splitArchive = model.splitArchive;
            int diskNumber = model.endRecord.diskNumber;
            SegmentFileInputStream fileStream = new SegmentFileInputStream();
            segmentStream = fileStream;
            fileStream.currentSplit = 0;
            fileStream.singleByte = new byte[1];
            fileStream.randomAccessFile = new RandomAccessFile(zipFile, "r");
            fileStream.zipFile = zipFile;
            fileStream.splitArchive = splitArchive;
            fileStream.lastSplit = diskNumber;
            // For a split archive, reading starts at the end record's disk number rather than 0.
            if (splitArchive) {
                fileStream.currentSplit = diskNumber;
            }
        }

        this.serviceHolder = segmentStream;

        SegmentedInputStream source = (SegmentedInputStream) this.serviceHolder;
        char[] password = (char[]) this.serviceConnection;
        int bufferSize = zipParameters.bufferSize;
        ArchiveEntryInputStream inputStream = new ArchiveEntryInputStream();
        inputStream.headerReader = new ConfigRecord(13);
        inputStream.crc = new CRC32();
        inputStream.skipExtendedHeader = false;
        inputStream.closed = false;
        inputStream.entryFinished = false;

        // The size check comes after serviceHolder is set, so extractAll's finally block still
        // closes that stream when null is returned here.
        if (bufferSize < 512) {
            Logger3.error("Buffer size cannot be less than 512 bytes");
            return null;
        }

        inputStream.pushbackStream = new PushbackInputStream(source, bufferSize);
        inputStream.password = password;
        inputStream.config = zipParameters;
        return inputStream;
    }

    /**
     * On success sets result 1, percentDone 100 and state 1. On any failure sets result 3 and
     * state 1, rethrows a RemoteFailure unchanged and wraps other exceptions in one.
     */
    public void extractWithProgress(ConnectionRequest conn, ServiceConnection2 progress) throws RemoteFailure {
        try {
            this.extractAll(conn, progress);
            progress.result = 1;
            progress.percentDone = 100;
            progress.state = 1;
        } catch (RemoteFailure e) {
            progress.result = 3;
            progress.state = 1;
            throw e;
        } catch (Exception e) {
            progress.result = 3;
            progress.state = 1;
            throw new RemoteFailure(e);
        }
    }

    /**
     * Always logs; the onError callback with message and action keys is queued only while
     * zipSource is set.
     */
    public void reportError(String message, String method) {
        DebugLog.error(message);
        if ((FallbackProvider) this.zipSource != null) {
            HashMap params = new HashMap();
            params.put("message", message);


            params.put("action", method);
            this.executeCallback(params, "onError");
        }
    }

    public List findEntries(String path) {
        // A trailing slash or backslash selects prefix matching over all central headers, so
        // 'img/' returns 'img/' itself plus 'img/a.png' and 'img/sub/b.png'.
        boolean directory = !path.endsWith("/") && !path.endsWith("\\") ? false : true;
        ArchiveModel pActionTracker = (ArchiveModel) zipSource;

        Object fileHeader;
        if (directory) {
            ArrayList headers = (ArrayList) pActionTracker.centralDirectory.headers;
            ArrayList result = new ArrayList();
            int size = headers.size();

            for (int index = 0; index < size; ++index) {
                Object header = headers.get(index);
                EntryHeader entry = (CentralEntryHeader) header;

                if (entry.fileName.startsWith(path)) {
                    result.add(entry);
                }
            }

            return result;
        } else {
            // The name is tried as given, then with backslashes turned to slashes, then with those
            // slashes turned back to backslashes; 'a\b' is tried as 'a\b', 'a/b', then 'a\b'
            // again. Null is returned after reporting when all three miss.
            fileHeader = HeaderNames.find(pActionTracker, path);

            if (fileHeader == null) {
                String updatedPath = path.replaceAll("\\\\", "/");
                fileHeader = HeaderNames.find(pActionTracker, updatedPath);

                if (fileHeader == null) {
                    fileHeader = HeaderNames.find(pActionTracker, updatedPath.replaceAll("/", "\\\\"));
                }
            }

            if (fileHeader == null) {
                BindingErrorReporter.report(HashUtil.concat3("No file found with name ", path, " in zip file"));
                return null;
            } else {
                return Collections.singletonList(fileHeader);
            }
        }
    }

    /**
     * Returns false with no other effect when the availability check fails. The application
     * context is used when present. A NullPointerException during construction is reported and
     * leaves serviceConnection as it was, so an earlier wrapper still counts as bound. A result
     * holder is created if missing.
     */
    public synchronized boolean bindService(Context context) {
        if (!PlayStoreCheck.isAvailable(context)) return false;

        try {
            Context appContext = context.getApplicationContext();
            this.serviceConnection = new CallbackDelegate(new OverlayServiceClient(appContext != null ? appContext : context), 17);
        } catch (NullPointerException e) {
            DebugLog.error("Error connecting LMD Overlay service");
            AppComponents.INSTANCE.cache.reportException("LastMileDeliveryOverlay.bindLastMileDeliveryService", e);
        }

        if ((CallbackDelegate) this.serviceConnection == null) {
            this.bound = false;
            return false;
        } else {
            if ((CallbackDelegate) this.serviceHolder == null) {
                this.serviceHolder = new CallbackDelegate(this, 26);
            }

            this.bound = true;
            return true;
        }
    }
}
