package d5;

import app.net.RequestListener;

public interface f_2 extends RequestListener {
}
