/*
 * Builds platform scene-transition activity options for the given shared views and transition
 * names, and returns them as a plain Object.
 */
package transition;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public class TransitionOptions {
    public static Object makeSceneTransition(Activity activity, Pair<View, String>[] sharedElements) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }
}
