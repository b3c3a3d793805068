// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush, not served): a plain CustomMessage (a pass-through message).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
