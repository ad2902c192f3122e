/*
 * A checked exception for this client that carries a message, a cause or both, and a numeric error
 * code. Constructors that take no code leave getErrorCode returning 0.
 */
package com.renvivo.pmp.common;

public class PMPException extends Exception {


	private static final long serialVersionUID = 1L;

	
	private int errorCode;

	public PMPException() {

	}

	public PMPException(Throwable t) {
		super(t);
	}

	public PMPException(int errorCode) {
		super();
		this.errorCode = errorCode;

	}

	public PMPException(String msg) {
		super(msg);

	}

	public PMPException(String msg, int errorCode) {
		super(msg);
		this.errorCode = errorCode;
	}

	public PMPException(String msg, Throwable t) {
		super(msg, t);
	}

	public PMPException(String msg, Throwable t, int errorCode) {

		super(msg, t);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {

		return errorCode;
	}

}
