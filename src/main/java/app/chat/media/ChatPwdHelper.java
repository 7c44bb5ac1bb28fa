package app.chat.media;

public class ChatPwdHelper {
    public Object callback;
    public boolean started;
    public boolean stopped;
}
