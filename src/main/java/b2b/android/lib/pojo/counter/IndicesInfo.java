/*
 * Holds a list of IndicesPrice entries on top of Response's fields and can be cloned.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class IndicesInfo extends Response implements Cloneable{

	private List<IndicesPrice> topCounters;

	public List<IndicesPrice> getTopCounters() {
		return topCounters;
	}

	public void setTopCounters(List<IndicesPrice> topCounters) {
		this.topCounters = topCounters;
	}

	@Override
	public String toString() {
		return "IndicesInfo{" +
				"topCounters=" + topCounters +
				'}';
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Delegates to super.clone(), and declaring Cloneable lets Object.clone run instead of
		// throwing. When the call reaches Object.clone, the copy is shallow and shares the same
		// topCounters list.
		return super.clone();
	}
}
