/*
 * Metadata decoder whose mode is the constructor's boxType. Mode 0 walks a table section bit by
 * bit and turns each entry that carries both a prefix descriptor and a suffix descriptor into an
 * AppInfoTable holding prefix+suffix. Any other mode reads the whole buffer as one EventMessage
 * through parseEntry. Both modes read the buffer's backing array from index 0 up to its limit,
 * whatever the position.
 */
package app.core;

import com.google.android.exoplayer2.util.ParsableBitArray;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class BoxParser extends SimpleMetadataDecoder {
   public final int boxType;

   public BoxParser(int boxType) {
      this.boxType = boxType;
   }

   /**
    * Reads two null-terminated strings, two longs, then copies every remaining byte up to the
    * limit as the payload; getClass() throws NullPointerException if either string came back null.
    */
   public static EventMessage parseEntry(ParsableByteArray reader) {
      String first = reader.readNullTerminatedString();
      first.getClass();
      String second = reader.readNullTerminatedString();
      second.getClass();
      long firstValue = reader.readLong();
      long secondValue = reader.readLong();
      byte[] payload = Arrays.copyOfRange(reader.getData(), reader.getPosition(), reader.limit());
      return new EventMessage(first, second, firstValue, secondValue, payload);
   }

   @Override
   public final Metadata decode(MetadataInputBuffer input, ByteBuffer buffer) {
      switch (this.boxType) {
         case 0: {
            // Only this first byte is tested; any value other than 116 returns null.
            byte tableId = buffer.get();
            Metadata result = null;
            if (tableId == 116) {
               byte[] data = buffer.array();
               int limit = buffer.limit();
               ParsableBitArray reader = new ParsableBitArray(data, limit);
               // The bit reader restarts at array index 0, so this skips the 8-bit first byte and
               // 4 more bits before the 12-bit section length.
               reader.skipBits(12);
               int sectionLength = reader.readBits(12);
               // The last 4 bytes of the section are never read as entries. Example: the length
               // ends at byte 3, so a length of 100 gives sectionEnd 3 + 100 - 4 = 99.
               int sectionEnd = reader.getBytePosition() + sectionLength - 4;
               // Skips 44 fixed bits, then a block whose byte count is read from 12 bits, then 16
               // more bits, landing on the first entry.
               reader.skipBits(44);
               reader.skipBytes(reader.readBits(12));
               reader.skipBits(16);
               ArrayList entries = new ArrayList();

               while(reader.getBytePosition() < sectionEnd) {
                  // Each entry is 48 skipped bits, an 8-bit type, 4 skipped bits and a 12-bit
                  // length for its descriptor loop.
                  reader.skipBits(48);
                  int entryType = reader.readBits(8);
                  reader.skipBits(4);
                  int loopLength = reader.readBits(12);
                  int loopEnd = reader.getBytePosition() + loopLength;
                  String prefix = null;
                  String suffix = null;

                  // Each descriptor is tag, length and body; the reader then jumps to
                  // descriptorEnd, so unknown tags and unread bytes are passed over.
                  while(reader.getBytePosition() < loopEnd) {
                     int tag = reader.readBits(8);
                     int length = reader.readBits(8);
                     int descriptorEnd = reader.getBytePosition() + length;
                     if (tag == 2) {
                        int profile = reader.readBits(16);
                        reader.skipBits(8);
                        // Tag 2 counts only when its 16-bit field is 3. Each item gives a
                        // length-prefixed ASCII prefix, then a count of length-prefixed blocks
                        // that are skipped; a later item replaces an earlier prefix.
                        if (profile == 3) {
                           while(reader.getBytePosition() < descriptorEnd) {
                              int prefixLength = reader.readBits(8);
                              Charset charset = Charsets.ASCII_CHARSET;
                              byte[] prefixBytes = new byte[prefixLength];
                              reader.readBytes(prefixBytes, 0, prefixLength);
                              prefix = new String(prefixBytes, charset);
                              int skipCount = reader.readBits(8);

                              for(int index = 0; index < skipCount; ++index) {
                                 reader.skipBytes(reader.readBits(8));
                              }
                           }
                        }
                     } else if (tag == 21) {
                        Charset charset = Charsets.ASCII_CHARSET;
                        byte[] suffixBytes = new byte[length];
                        reader.readBytes(suffixBytes, 0, length);
                        suffix = new String(suffixBytes, charset);
                     }

                     reader.setPosition(descriptorEnd * 8);
                  }

                  reader.setPosition(loopEnd * 8);
                  // An entry missing either string is dropped; if all are dropped, null is
                  // returned rather than an empty Metadata.
                  if (prefix != null && suffix != null) {
                     String combined = prefix.concat(suffix);
                     entries.add(new AppInfoTable(entryType, combined));
                  }
               }

               if (!entries.isEmpty()) {
                  result = new Metadata(entries);
               }
            }

            return result;
         }
         default: {
            byte[] data = buffer.array();
            return new Metadata(new Metadata.Entry[]{parseEntry(new ParsableByteArray(data, buffer.limit()))});
         }
      }
   }
}
