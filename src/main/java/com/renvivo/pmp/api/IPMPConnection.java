package com.renvivo.pmp.api;

import com.renvivo.pmp.common.PMPException;

/**
 * One connection to a PMP server: login, then subscribe, unsubscribe or query topics; results
 * come back through the listener given to the connection.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public interface IPMPConnection {

	/**
	 * Connection states reported to connectionStatusCallback as {"status":"code","msg":"..."}.
	 * The code of S_Active is also the connection status set after a login reply, so
	 * getStatus() == S_Active.getStatusCode() means requests may be sent.
	 */
	public enum State {
		S_Active(0),
		S_Unauthorised(1),
		S_Down(2),
		S_Init(3),
		S_TimeOut(4),
		S_MaxClientsExceeded(5);

		private final int statusCode;

		private State(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}
	}

	/**
	 * Connect and read timeout in milliseconds; zero or negative keeps the platform default.
	 */
	public void setConnectionTimeout(int timeout);

	public void setStatus(int status);

	/**
	 * -1 until a login reply has been read.
	 */
	public int getStatus();

	public void login(String userName, String password) throws PMPException;

	public void submitSubscribeQueryRequest(SubscribeQueryRequest request) throws PMPException;

	public void logout();
}
