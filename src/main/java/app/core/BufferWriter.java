package app.core;

import java.nio.ByteBuffer;

public final class BufferWriter extends SampleBuffer {

   public int maxBufferSize;
   public int count;
   public long sourceTime;

   public BufferWriter(int capacity) {
      super(capacity);
   }

   /**
    * Returns false, leaving this batch unchanged, when it is full, when the Integer.MIN_VALUE
    * flags differ, or when the data would pass 3072000 bytes. The first sample always fits and
    * sets the start time and flag 1. sourceTime follows the last sample.
    */
   public final boolean append(SampleBuffer buffer) {
      int size;
      HashUtil.checkArgument(!buffer.hasFlag(1073741824));
      HashUtil.checkArgument(!buffer.hasFlag(268435456));
      HashUtil.checkArgument(!buffer.hasFlag(4));
      if(this.count > 0) {
         if(this.count >= this.maxBufferSize || buffer.hasFlag(Integer.MIN_VALUE) != this.hasFlag(Integer.MIN_VALUE)) {
            return false;
         }


         if(buffer.data != null && this.data != null && this.data.position() + buffer.data.remaining() > 3072000) {
            return false;
         }
      }

      size = this.count++;
      if(size == 0) {
         this.timeUs = buffer.timeUs;
         if (buffer.hasFlag(1)) {
            this.flags = 1;
         }

      }


      if(buffer.hasFlag(Integer.MIN_VALUE)) {
         this.flags = Integer.MIN_VALUE;
      }

      ByteBuffer data = buffer.data;
      if(data != null) {
         this.ensureSpace(data.remaining());
         this.data.put(data);
      }

      this.sourceTime = buffer.timeUs;
      return true;
   }

   /**
    * Resetting count lets the next append start a new batch.
    */
   @Override
   public final void clear() {
      super.clear();
      this.count = 0;
   }
}
