/*
 * Wraps a list of PreloginCounter entries on top of Response, storing and returning the same list
 * reference it was given.
 */
package b2b.android.lib.pojo.prelogin;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class PreloginCounterResult extends Response{
	
	private List<PreloginCounter> counterData;

	public List<PreloginCounter> getCounterData() {
		return counterData;
	}

	public void setCounterData(List<PreloginCounter> counterData) {
		this.counterData = counterData;
	}

	@Override
	public String toString() {
		// Prints the list through its own toString, which in turn prints each counter; a null list
		// prints as null.
		return "PreloginCounterResult{" +
				"counterData=" + counterData +
				'}';
	}
}
