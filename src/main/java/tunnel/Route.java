/*
 * Holds one upstream string in a final field.
 */
package tunnel;

public class Route {
    public final String upstream;

    public Route(String upstream) {
        this.upstream = upstream;
    }
}
