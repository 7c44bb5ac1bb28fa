// Stand-in for androidx.concurrent's completer resolver.
package androidx.concurrent.futures;

public interface i_2 {
    Object s(h_2 completer);
}
