/*
 * Creates the shared UserApiModel once, when this holder class is first loaded.
 */
package d6;

/** Holds the shared user model. */
public class UserModelHolder {
    public static final UserApiModel instance = new UserApiModel();
}
