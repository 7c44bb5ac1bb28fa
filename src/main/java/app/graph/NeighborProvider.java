package app.graph;

public interface NeighborProvider {
    Iterable<?> getNeighbors(Object current);
}
