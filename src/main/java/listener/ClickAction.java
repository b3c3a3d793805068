package listener;

/**
 * Says which part of a list item was tapped, as an action code the listener switches on.
 */
public class ClickAction {
    public final int type;

    public ClickAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
