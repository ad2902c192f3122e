/*
 * Plain holder for the four fields of a login request. Nothing is checked or defaulted, so an
 * unset field stays null for whatever builds the request.
 */
package com.renvivo.pmp.common;

/**
 * Fields of a login request as MessageBuilder.loginMsgBuilder writes them.
 */
public class LoginBean {

	private String id;

	private String name;

	private String pwd;

	private String param;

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

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}
}
