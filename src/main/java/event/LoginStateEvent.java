package event;

/**
 * Posted on the event bus when a login screen finishes; code 0 means the user is logged in and
 * the other login screens close.
 */
public class LoginStateEvent {
    private final int code;

    public LoginStateEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
