package app.user;

/** The same listener as redenvelope.UserInfoListener, so CallbackAdapter kind 7 can deliver to a MultiCallback. */
public interface UserInfoListener extends redenvelope.UserInfoListener {
}
