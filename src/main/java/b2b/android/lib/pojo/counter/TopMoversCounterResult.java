/*
 * A Response that carries a single counter id.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

public class TopMoversCounterResult extends Response {
	
	/**
	 * Starts as empty text rather than null, so reading it before any set gives "".
	 */
	private String counterID = "";
	
	public TopMoversCounterResult() {
	}

	public String getCounterID() {
		return counterID;
	}

	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}
	
}
