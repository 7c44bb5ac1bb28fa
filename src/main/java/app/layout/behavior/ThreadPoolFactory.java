package app.layout.behavior;

/** The upstream of http playback: an HTTP data-source factory with its number of connections. */
public final class ThreadPoolFactory extends a9.h_2 {
    public final int connections;

    public ThreadPoolFactory(int connections) {
        this.connections = connections;
    }
}
