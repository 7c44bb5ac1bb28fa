package source;

import extractor.StreamExtractorsFactory;

/** A progressive media-source factory: bytes come through dataSourceFactory, parsed by the extractors. */
public final class StreamSourceFactory {
    public final Object dataSourceFactory;
    public final StreamExtractorsFactory extractorsFactory;

    public StreamSourceFactory(Object dataSourceFactory, StreamExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
