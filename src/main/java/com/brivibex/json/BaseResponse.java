/*
 * Holds the code, echo and msg strings that each response class shown here inherits by extending
 * it; all three start null.
 */
package com.brivibex.json;

public class BaseResponse {
    private String code;
    private String echo;
    private String msg;

    public String getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getecho() {
        return this.echo;
    }

    /**
     * Unlike the void setters, returns the same value it has just stored.
     */
    public String setCode(String code) {
        this.code = code;
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setecho(String echo) {
        this.echo = echo;
    }
}
