package app.chat.pwd;

/** The chat-password dialog's state handed to its text watcher. */
public interface PwdCheckState {
}
