package constraint;

public class ConstraintTracker {
    public Object currentState;
}
