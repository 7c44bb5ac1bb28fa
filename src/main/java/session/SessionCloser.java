package session;

import androidx.concurrent.futures.h_2;

public class SessionCloser {
    public h_2 completer;
}
