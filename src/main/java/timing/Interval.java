/*
 * Stores its value once, in a final field set by the constructor.
 */
package timing;

/** A minimum time between two runs, in milliseconds. */
public class Interval {
    public final long millis;

    public Interval(long millis) {
        this.millis = millis;
    }
}
