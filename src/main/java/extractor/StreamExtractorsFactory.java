package extractor;

/** Supplies the container extractors that probe a media file. */
public final class StreamExtractorsFactory {
}
