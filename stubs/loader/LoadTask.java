// Stand-in for ExoPlayer's Loader.Loadable.
package loader;

public interface LoadTask {
    void load() throws java.io.IOException;
}
