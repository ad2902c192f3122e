package com.renvivo.pmp.bean;

/**
 * Connection status: status holds the code of an IPMPConnection.State, msg the reason.
 */
public class StatusBean {

	private String status;
	private String msg;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "StatusBean [status=" + status + ", msg=" + msg + "]";
	}
}
