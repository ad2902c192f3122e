/*
 * A Response that carries one page's list of TimeSales entries together with the total page count.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class TimeSalesResult extends Response {

	private int totalPage;
	private List<TimeSales> timeSales;
	
	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public List<TimeSales> getTimeSales() {
		return timeSales;
	}

	public void setTimeSales(List<TimeSales> timeSales) {
		this.timeSales = timeSales;
	}

	@Override
	public String toString() {
		// Adds the superclass toString output after this class's own fields.
		return "TimeSalesResult{totalPage=" + totalPage + ", timeSales="
				+ timeSales + "} " + super.toString();
	}
	
}
