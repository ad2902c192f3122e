/*
 * Gathers a stock profile into one Response. It holds StockData, StockValuation, StockDividend,
 * StockMargin and FinancialStrength sections, a list of PeerComparison rows and a lastUpdated
 * string. Each section is a separate object set by its own setter, none is derived from another,
 * and any of them may be null.
 */
package b2b.android.lib.pojo.stockanalytics;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class BasicStockInfoResult extends Response
{
	private StockData stockData;
	/**
	 * Defaults to an empty string, so it stays non-null unless setLastUpdated is passed null.
	 */
	private String lastUpdated = "";
	private StockValuation stockValuation;
	private StockDividend stockDividend;
	private StockMargin stockMargin;
	private FinancialStrength financialStrength;
	/**
	 * Stored and returned as the same list reference, so edits made by a caller show up in later
	 * getPeerComparison calls.
	 */
	private List<PeerComparison> peerComparison;

	public BasicStockInfoResult()
	{
	}

	public StockData getStockData() {
		return stockData;
	}

	public void setStockData(StockData stockData) {
		this.stockData = stockData;
	}

	public String getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public StockValuation getStockValuation() {
		return stockValuation;
	}

	public void setStockValuation(StockValuation stockValuation) {
		this.stockValuation = stockValuation;
	}

	public StockDividend getStockDividend() {
		return stockDividend;
	}

	public void setStockDividend(StockDividend stockDividend) {
		this.stockDividend = stockDividend;
	}

	public StockMargin getStockMargin() {
		return stockMargin;
	}

	public void setStockMargin(StockMargin stockMargin) {
		this.stockMargin = stockMargin;
	}

	public FinancialStrength getFinancialStrength() {
		return financialStrength;
	}

	public void setFinancialStrength(FinancialStrength financialStrength) {
		this.financialStrength = financialStrength;
	}

	public List<PeerComparison> getPeerComparison() {
		return peerComparison;
	}

	public void setPeerComparison(List<PeerComparison> peerComparison) {
		this.peerComparison = peerComparison;
	}

	@Override
	public String toString() {
		// Nests each section's own toString. For the sections whose toString is shown here, every
		// field of the nested object appears in the output; a null section prints as "null".
		return "BasicStockInfoResult{" +
				"stockData=" + stockData +
				", lastUpdated='" + lastUpdated + '\'' +
				", stockValuation=" + stockValuation +
				", stockDividend=" + stockDividend +
				", stockMargin=" + stockMargin +
				", financialStrength=" + financialStrength +
				", peerComparison=" + peerComparison +
				'}';
	}
}
