/*
 * One row of a peer comparison: a peer name, roa, roe, pe and divYield as strings, plus a flag.
 * These rows fill the peerComparison list of BasicStockInfoResult.
 */
package b2b.android.lib.pojo.stockanalytics;

public class PeerComparison
{
	private String industryPeer;
	private String roa;
	private String roe;
	private String pe;
	private String divYield;
	/**
	 * A boxed Boolean, so it can be null as well as true or false. Unboxing a null, as in if
	 * (row.getFlagCurrentCompany()), throws NullPointerException.
	 */
	private Boolean flagCurrentCompany;

	public PeerComparison()
	{
	}

	public String getIndustryPeer() {
		return industryPeer;
	}

	public void setIndustryPeer(String industryPeer) {
		this.industryPeer = industryPeer;
	}

	public String getRoa() {
		return roa;
	}

	public void setRoa(String roa) {
		this.roa = roa;
	}

	public String getRoe() {
		return roe;
	}

	public void setRoe(String roe) {
		this.roe = roe;
	}

	public String getPe() {
		return pe;
	}

	public void setPe(String pe) {
		this.pe = pe;
	}

	public String getDivYield() {
		return divYield;
	}

	public void setDivYield(String divYield) {
		this.divYield = divYield;
	}

	public Boolean getFlagCurrentCompany() {
		return flagCurrentCompany;
	}

	public void setFlagCurrentCompany(Boolean flagCurrentCompany) {
		this.flagCurrentCompany = flagCurrentCompany;
	}

	@Override
	public String toString() {
		// flagCurrentCompany prints unquoted, e.g. flagCurrentCompany=true or
		// flagCurrentCompany=null, while the string fields print quoted.
		return "PeerComparison{" +
				"industryPeer='" + industryPeer + '\'' +
				", roa='" + roa + '\'' +
				", roe='" + roe + '\'' +
				", pe='" + pe + '\'' +
				", divYield='" + divYield + '\'' +
				", flagCurrentCompany=" + flagCurrentCompany +
				'}';
	}
}
