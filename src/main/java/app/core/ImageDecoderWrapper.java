/*
 * Adapts ImageDecoder to the ImageSourceDecoder interface for one source kind chosen at
 * construction: kind 0 takes a ByteBuffer, any other kind an InputStream. decode turns the source
 * into an ImageDecoder.Source and passes it, with the target size and options, to
 * BitmapSourceDecoder.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

public final class ImageDecoderWrapper implements ImageSourceDecoder {

    public final int kind;
    public final BitmapSourceDecoder decoder;

    public ImageDecoderWrapper(int kind) {
        this.kind = kind;
        switch(this.kind){
            case 0:
                decoder= new BitmapSourceDecoder();
                break;
            default:
                decoder= new BitmapSourceDecoder();

        }
    }

   /**
    * Only casts the source: a source of the wrong type throws ClassCastException, otherwise the
    * answer is true.
    */
   @Override
   public final boolean handles(Object source, Options3 options) {
      switch(this.kind){
         case 0:
            ByteBuffer buffer = (ByteBuffer)source;

             break;
         default:
             InputStream stream = (InputStream)source;
      }
      return true;
   }

   @Override
   public final DecodedResource decode(Object source, int width, int height, Options3 options) throws IOException {
      ImageDecoder.Source imageDecoderSource;
      switch(kind){
         case 0:
            ByteBuffer buffer = (ByteBuffer)source;
            imageDecoderSource = ImageDecoder.createSource(buffer);
            break;
         default:
            InputStream stream = (InputStream)source;
            // ByteBufferUtil.fromStream reads the whole stream into a ByteBuffer first, and the
            // decoder source is built from those bytes.
            imageDecoderSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(stream));
      }
      return decoder.decodeSource(imageDecoderSource, width, height, options);
    }
}
