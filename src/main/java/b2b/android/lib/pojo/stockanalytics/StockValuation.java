/*
 * Holds valuation figures for one stock as strings beside a currencyCode: a historical and a
 * current PE ratio, pbv, bvps and epsttm. None is derived from another here; for instance, peRatio
 * is not computed from epsttm, and each value arrives only through its own setter.
 */
package b2b.android.lib.pojo.stockanalytics;

public class StockValuation
{
	private String currencyCode;
	private String historicalPERatio;
	private String peRatio;
	private String pbv;
	private String bvps;
	private String epsttm;

	public StockValuation() {
	}


	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getHistoricalPERatio() {
		return historicalPERatio;
	}

	public void setHistoricalPERatio(String historicalPERatio) {
		this.historicalPERatio = historicalPERatio;
	}

	public String getPeRatio() {
		return peRatio;
	}

	public void setPeRatio(String peRatio) {
		this.peRatio = peRatio;
	}

	public String getPbv() {
		return pbv;
	}

	public void setPbv(String pbv) {
		this.pbv = pbv;
	}

	public String getBvps() {
		return bvps;
	}

	public void setBvps(String bvps) {
		this.bvps = bvps;
	}

	public String getEpsttm() {
		return epsttm;
	}

	public void setEpsttm(String epsttm) {
		this.epsttm = epsttm;
	}

	@Override
	public String toString() {
		// All fields print quoted, e.g. peRatio "15.3" gives peRatio='15.3', and a null one gives
		// peRatio='null'.
		return "StockValuation{" +
				"currencyCode='" + currencyCode + '\'' +
				", historicalPERatio='" + historicalPERatio + '\'' +
				", peRatio='" + peRatio + '\'' +
				", pbv='" + pbv + '\'' +
				", bvps='" + bvps + '\'' +
				", epsttm='" + epsttm + '\'' +
				'}';
	}
}
