/*
 * Looks up the web container screen's views once, in the constructor, by their ids under root: the
 * progress bar, four icon buttons and the webContainer frame.
 */
package p4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.chat.base.R;

/** Views of act_web_container. */
public final class WebContainerBinding implements ViewBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final ImageView backButton;
    public final ImageView forwardButton;
    public final ImageView floatButton;
    public final ImageView closeButton;
    public final FrameLayout webContainer;

    public WebContainerBinding(View root) {
        this.root = root;
        // An id missing under root leaves its field null, and a view of another type throws
        // ClassCastException during construction.
        progressBar = root.findViewById(R.id.webProgress);
        backButton = root.findViewById(R.id.webBackIv);
        forwardButton = root.findViewById(R.id.webForwardIv);
        floatButton = root.findViewById(R.id.webFloatIv);
        closeButton = root.findViewById(R.id.webCloseIv);
        webContainer = root.findViewById(R.id.webContainer);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
