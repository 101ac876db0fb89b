package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for library classes R8 merged under this name: zip4j's header reader (its raw reader,
 * extra records, ZIP64 sizes and the AES marker), ExoPlayer's TS stream info (language,
 * descriptors), datatransport's upload scheduler and the ads SDK's client-version record (not
 * rebuilt).
 */
public class ConfigRecord {
    public final int kind;
    public Object rawReader;
    public Object language;
    public Object descriptorBytes;
    public List infos;

    public ConfigRecord(int kind) {
        this.kind = kind;
        this.rawReader = new ConnectionRequest(0);
    }

    /** The ads SDK's client-version record of the context (not rebuilt). */
    public static ConfigRecord get(Context context) {
        throw UnbuiltFactory.unbuilt(ConfigRecord.class);
    }

    public SdkVersion versionFor(int clientVersion) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void setAdService(AdServiceInterface adService) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void update(RecordKey key, int attempt, boolean force) {
        throw new UnsupportedOperationException("datatransport is not rebuilt");
    }

    public void schedule(EventContext context, int attempt, boolean force) {
        throw new UnsupportedOperationException("datatransport is not rebuilt");
    }

    /** The extra field's records: header id, size and data each. */
    public List parseExtraRecords(int length, byte[] data) {
        ArrayList records = new ArrayList();
        int offset = 0;
        while (offset + 4 <= length) {
            ExtraRecord record = new ExtraRecord();
            record.header = ConnectionRequest.readShort(offset, data);
            int size = ConnectionRequest.readShort(offset + 2, data);
            record.data = new byte[Math.min(size, length - offset - 4)];
            System.arraycopy(data, offset + 4, record.data, 0, record.data.length);
            records.add(record);
            offset += 4 + size;
        }
        return records;
    }

    /** The ZIP64 record's sizes for the fields the header marks as 0xFFFFFFFF, or null. */
    public static Zip64ExtendedRecord readZip64Record(List records, ConnectionRequest raw, long uncompressedSize, long compressedSize, long offset, int diskNumber) {
        for (Object item : records) {
            ExtraRecord record = (ExtraRecord) item;
            if (record.header != 1) {
                continue;
            }
            Zip64ExtendedRecord info = new Zip64ExtendedRecord();
            int position = 0;
            if (uncompressedSize == 0xFFFFFFFFL && position + 8 <= record.data.length) {
                info.uncompressedSize = raw.readLong(position, record.data);
                position += 8;
            }
            if (compressedSize == 0xFFFFFFFFL && position + 8 <= record.data.length) {
                info.compressedSize = raw.readLong(position, record.data);
            }
            return info;
        }
        return null;
    }

    /** An AES extra record (0x9901) marks the entry's encryption as AES (4). */
    public static void readAesRecord(LocalEntryHeader header, ConnectionRequest raw) {
        if (header.extraDataRecords == null) {
            return;
        }
        for (Object item : header.extraDataRecords) {
            if (((ExtraRecord) item).header == 0x9901) {
                header.encryptionMethod = 4;
                return;
            }
        }
    }

    /** One record of a zip entry's extra field. */
    public static final class ExtraRecord {
        public int header;
        public byte[] data;
    }
}
