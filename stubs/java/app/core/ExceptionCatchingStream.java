package app.core;

import java.io.IOException;

// Stand-in for Glide's ExceptionPassthroughInputStream as the decoder copy reads it: the exception
// the stream met, if any.
public class ExceptionCatchingStream {
    public IOException exception;
}
