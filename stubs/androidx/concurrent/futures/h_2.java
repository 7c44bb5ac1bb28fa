// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
package androidx.concurrent.futures;

public class h_2 {
    public Object c;
    public Throwable d;
    public boolean e;

    public boolean a(Object value) {
        if (e) {
            return false;
        }
        e = true;
        c = value;
        return true;
    }

    public boolean b(Throwable t) {
        if (e) {
            return false;
        }
        e = true;
        d = t;
        return true;
    }
}
