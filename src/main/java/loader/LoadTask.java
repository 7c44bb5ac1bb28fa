package loader;

public interface LoadTask {
    void load() throws java.io.IOException;
}
