/*
 * Pairs a page descriptor with the list of counters on that page, adding both to the fields
 * inherited from Response.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class CounterByExchangeResult extends Response {

	private CounterPage page;
	private List<CounterByExchange> counters;

	public CounterPage getPage() {
		return page;
	}

	public void setPage(CounterPage page) {
		this.page = page;
	}

	public List<CounterByExchange> getCounters() {
		return counters;
	}

	public void setCounters(List<CounterByExchange> counters) {
		this.counters = counters;
	}

	@Override
	public String toString() {
		// Relies on the toString of CounterPage and of the list's elements; an unset page or list
		// prints as null.
		return "CounterByExchangeResult{" +
				"page=" + page +
				", counters=" + counters +
				'}';
	}
}
