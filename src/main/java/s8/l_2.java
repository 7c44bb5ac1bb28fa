package s8;

/** An extractor. */
public interface l_2 {
}
