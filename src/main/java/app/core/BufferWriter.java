/*
 * Batches several decoder input buffers into one larger buffer. append copies each sample's bytes
 * in, takes the first sample's time and key-frame flag, and refuses a sample once a count or byte
 * limit is hit or its decode-only status differs. clear resets the count so the next append starts
 * a new batch.
 */
package app.core;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.Assertions;

public final class BufferWriter extends DecoderInputBuffer {

   /**
    * Must be set before batching; at 0 the first sample is accepted but every later append returns
    * false.
    */
   public int maxBufferSize;
   public int count;
   public long sourceTime;

   public BufferWriter(int capacity) {
      super(capacity);
   }

   public final boolean append(DecoderInputBuffer buffer) {
      int size;
      Assertions.checkArgument(!buffer.isEncrypted());
      Assertions.checkArgument(!buffer.hasSupplementalData());
      Assertions.checkArgument(!buffer.isEndOfStream());
      if(this.count > 0) {
         if(this.count >= this.maxBufferSize || buffer.isDecodeOnly() != this.isDecodeOnly()) {
            return false;
         }


         // The first sample is taken whatever its size; later ones are refused if the total would
         // pass 3072000 bytes.
         if(buffer.data != null && this.data != null && this.data.position() + buffer.data.remaining() > 3072000) {
            return false;
         }
      }

      size = this.count++;
      if(size == 0) {
         this.timeUs = buffer.timeUs;
         if (buffer.isKeyFrame()) {
            this.setFlags(1);
         }

      }


      if(buffer.isDecodeOnly()) {
         // Mixed decode-only status is refused above, so this flag describes every sample in the
         // batch.
         this.setFlags(Integer.MIN_VALUE);
      }

      ByteBuffer data = buffer.data;
      if(data != null) {
         this.ensureSpaceForWrite(data.remaining());
         this.data.put(data);
      }

      // sourceTime ends as the last appended sample's time, while timeUs keeps the first sample's.
      this.sourceTime = buffer.timeUs;
      return true;
   }

   @Override
   public final void clear() {
      super.clear();
      this.count = 0;
   }
}
