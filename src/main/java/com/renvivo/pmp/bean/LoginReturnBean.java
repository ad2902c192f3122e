/*
 * Holder for the login reply handed to EventListener.loginCallback, with one getter and setter per
 * field and no validation. Unlike LoginRetunBean it also keeps id, rc and reset_timer.
 */
package com.renvivo.pmp.bean;

/**
 * Reply to a login: the session name, sid and cid to send back with every request, the result
 * code (0 is success) and the server timers in seconds.
 */
public class LoginReturnBean {

	private String id;
	private String name;
	private String sid;
	private String cid;
	/**
	 * This stays 0 until set, which is the success code, so a bean that was never filled in reads
	 * as a successful login.
	 */
	private int rc;
	private int send_timer_expire;
	private int recv_timer;
	/**
	 * Like the other two timers this is in seconds and 0 until set; LoginRetunBean has no
	 * counterpart for it.
	 */
	private int reset_timer;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public int getRc() {
		return rc;
	}

	public void setRc(int rc) {
		this.rc = rc;
	}

	public int getSend_timer_expire() {
		return send_timer_expire;
	}

	public void setSend_timer_expire(int send_timer_expire) {
		this.send_timer_expire = send_timer_expire;
	}

	public int getRecv_timer() {
		return recv_timer;
	}

	public void setRecv_timer(int recv_timer) {
		this.recv_timer = recv_timer;
	}

	public int getReset_timer() {
		return reset_timer;
	}

	public void setReset_timer(int reset_timer) {
		this.reset_timer = reset_timer;
	}

	@Override
	public String toString() {
		// The text includes sid and cid in full, so logging the bean writes the session
		// identifiers into the log.
		return "LoginReturnBean [id=" + id + ", name=" + name + ", sid=" + sid + ", cid=" + cid
				+ ", rc=" + rc + ", send_timer_expire=" + send_timer_expire + ", recv_timer="
				+ recv_timer + ", reset_timer=" + reset_timer + "]";
	}
}
