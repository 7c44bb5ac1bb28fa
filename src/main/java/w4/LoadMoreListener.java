/*
 * Declares one no-argument callback method.
 */
package w4;

/** A list reached its end: load the next page. */
public interface LoadMoreListener {
    void a();
}
