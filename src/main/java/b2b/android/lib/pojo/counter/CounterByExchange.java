/*
 * Describes one counter as listed for an exchange: identifiers, names, currency and security
 * codes, listing dates, status and type. All of these are strings except the int minQty. Every
 * field has a plain getter and setter with no checks, so unset strings stay null and minQty starts
 * at 0. toString lists every field and quotes each string value.
 */
package b2b.android.lib.pojo.counter;

public class CounterByExchange {
	/**
	 * counterID and counterCode are separate fields. Nothing here derives one from the other or
	 * keeps them consistent, so the caller must set both.
	 */
	private String counterID;
	private String counterCode;
	/**
	 * symbol and symbolSfx are stored apart and never joined here; a caller that needs them
	 * combined must do that itself.
	 */
	private String symbol;
	private String symbolSfx;
	private String market;
	private String exchange;
	private String exchangeDisplay;
	/**
	 * counterName and chineseName are independent; either may be null while the other is set.
	 */
	private String counterName;
	private String chineseName;
	/**
	 * Primitive int, so an absent value reads as 0 rather than null; no range check is made.
	 */
	private int minQty;
	private String currencyCode;
	private String securityCode;
	/**
	 * startDate and expiryDate are raw strings with no parsing. Comparing them or checking expiry
	 * is left to the caller and depends on their text format.
	 */
	private String startDate;
	private String expiryDate;
	/**
	 * counterStatus and securityType are free strings; no set of allowed values is enforced.
	 */
	private String counterStatus;
	private String securityType;
	private String nsin;
	private String mothershare;

	public String getCounterID() {
		return counterID;
	}

	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}

	public String getCounterCode() {
		return counterCode;
	}

	public void setCounterCode(String counterCode) {
		this.counterCode = counterCode;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbolSfx() {
		return symbolSfx;
	}

	public void setSymbolSfx(String symbolSfx) {
		this.symbolSfx = symbolSfx;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String getExchangeDisplay() {
		return exchangeDisplay;
	}

	public void setExchangeDisplay(String exchangeDisplay) {
		this.exchangeDisplay = exchangeDisplay;
	}

	public String getCounterName() {
		return counterName;
	}

	public void setCounterName(String counterName) {
		this.counterName = counterName;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public int getMinQty() {
		return minQty;
	}

	public void setMinQty(int minQty) {
		this.minQty = minQty;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getCounterStatus() {
		return counterStatus;
	}

	public void setCounterStatus(String counterStatus) {
		this.counterStatus = counterStatus;
	}

	public String getSecurityType() {
		return securityType;
	}

	public void setSecurityType(String securityType) {
		this.securityType = securityType;
	}

	public String getNsin() {
		return nsin;
	}

	public void setNsin(String nsin) {
		this.nsin = nsin;
	}

	public String getMothershare() {
		return mothershare;
	}

	public void setMothershare(String mothershare) {
		this.mothershare = mothershare;
	}

	@Override
	public String toString() {
		// Each string is wrapped in single quotes, so an empty value ('') can be told apart from
		// null ('null'); minQty prints bare.
		return "CounterByExchange{" +
				"counterID='" + counterID + '\'' +
				", counterCode='" + counterCode + '\'' +
				", symbol='" + symbol + '\'' +
				", symbolSfx='" + symbolSfx + '\'' +
				", market='" + market + '\'' +
				", exchange='" + exchange + '\'' +
				", exchangeDisplay='" + exchangeDisplay + '\'' +
				", counterName='" + counterName + '\'' +
				", chineseName='" + chineseName + '\'' +
				", minQty=" + minQty +
				", currencyCode='" + currencyCode + '\'' +
				", securityCode='" + securityCode + '\'' +
				", startDate='" + startDate + '\'' +
				", expiryDate='" + expiryDate + '\'' +
				", counterStatus='" + counterStatus + '\'' +
				", securityType='" + securityType + '\'' +
				", nsin='" + nsin + '\'' +
				", mothershare='" + mothershare + '\'' +
				'}';
	}
}
