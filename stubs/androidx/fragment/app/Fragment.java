// Stand-in for androidx.fragment.app.Fragment (AndroidX fragment library)
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Activity h;

    /**
     * Takes the activity by casting the context passed in; in AndroidX the fragment's host
     * supplies the activity.
     */
    public void onAttach(Context context) {
        h = (Activity) context;
    }

    public Activity getActivity() {
        return h;
    }

    public Activity requireActivity() {
        if (h == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return h;
    }

    public Context getContext() {
        return h;
    }

    public String getString(int resId) {
        return requireActivity().getString(resId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
