/*
 * Wraps a list of PreloginPrice entries on top of Response, keeping the caller's list reference
 * rather than a copy.
 */
package b2b.android.lib.pojo.prelogin;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class PreloginPriceResult extends Response{
	
	private List<PreloginPrice> preloginList;

	public List<PreloginPrice> getPreloginList() {
		return preloginList;
	}

	public void setPreloginList(List<PreloginPrice> preloginList) {
		this.preloginList = preloginList;
	}

	@Override
	public String toString() {
		// A null list prints as null.
		return "PreloginPriceResult{" +
				"preloginList=" + preloginList +
				'}';
	}
}
