package com.renvivo.pmp.bean;

/**
 * Debug trace of the client: where it comes from and its text.
 */
public class DebugBean {

	private String key;
	private String msg;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "DebugBean [key=" + key + ", msg=" + msg + "]";
	}
}
