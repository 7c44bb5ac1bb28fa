// Stand-in for WorkManager's ConstraintTracker.
package constraint;

public class ConstraintTracker {
    public Object currentState;
}
