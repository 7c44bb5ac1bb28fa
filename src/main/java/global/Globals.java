/*
 * Holds the single ActivityTracker, created once when Globals is first loaded.
 */
package global;

import appstate.ActivityTracker;

public class Globals {
    public static final ActivityTracker activityTracker = new ActivityTracker();
}
