package com.renvivo.pmp.bean;

/**
 * Error reported by the server for a request: its code and description.
 */
public class PMPExceptionBean {

	private String code;
	private String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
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
		return "PMPExceptionBean [code=" + code + ", msg=" + msg + "]";
	}
}
