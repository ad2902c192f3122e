package com.renvivo.pmp.common;

/**
 * Session fields read from the login reply by ProcessReceiveMsgThread. name, sid and cid keep
 * the JSON text of the reply, quotes included, so MessageBuilder appends them as they are.
 * Timers are in seconds.
 */
public class LoginRetunBean {

	private String name;

	private String sid;

	private String cid;

	private int sendTimerExpire;

	private int recvTimer;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public int getSendTimerExpire() {
		return sendTimerExpire;
	}

	public void setSendTimerExpire(int sendTimerExpire) {
		this.sendTimerExpire = sendTimerExpire;
	}

	public int getRecvTimer() {
		return recvTimer;
	}

	public void setRecvTimer(int recvTimer) {
		this.recvTimer = recvTimer;
	}
}
