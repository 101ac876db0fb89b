package app.core;

import java.io.IOException;

// Stand-in for Glide's ResourceDecoder with the copy's options and result types.
public interface ImageSourceDecoder {
    boolean handles(Object source, Options3 options) throws IOException;

    DecodedResource decode(Object source, int width, int height, Options3 options) throws IOException;
}
