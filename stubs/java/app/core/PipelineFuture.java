package app.core;

import com.google.common.util.concurrent.AbstractFuture;

// Stand-in for the Google Mobile Ads SDK's future of a request pipeline (not served).
public class PipelineFuture extends AbstractFuture {
}
