package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;

// Stand-in for Glide's BitmapImageDecoderResourceDecoder with the copy's types: decodes an
// ImageDecoder source, at the requested size when one is given (Glide's own header listener also
// applies its load options, which are not rebuilt).
public final class BitmapSourceDecoder {
    public DecodedResource decodeSource(ImageDecoder.Source source, int width, int height, Options3 options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new DecodedResource(bitmap);
    }
}
