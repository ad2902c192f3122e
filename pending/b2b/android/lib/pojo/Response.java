package b2b.android.lib.pojo;

/**
 * Base of the b2b API replies: every reply carries a result code (1 = ok, -1 = error, see
 * ResponseCallback) and the server message beside its own fields.
 */
public class Response {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
