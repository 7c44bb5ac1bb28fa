// Stand-in for ExoPlayer's ProgressiveMediaSource.Factory.
package source;

import extractor.StreamExtractorsFactory;

public final class StreamSourceFactory {
    public final Object dataSourceFactory;
    public final StreamExtractorsFactory extractorsFactory;

    public StreamSourceFactory(Object dataSourceFactory, StreamExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
