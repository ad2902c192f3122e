package b2b.android.lib.pojo;

/**
 * Base of every REST API response: the result code (-1 = error) and the server's message.
 */
public class Response {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", msg='" + msg + "'}";
    }
}
