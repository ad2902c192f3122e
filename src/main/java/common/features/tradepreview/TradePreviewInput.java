/*
 * Holds the inputs of one trade preview as a mutable set of mostly String fields, with getters and
 * setters that store and return values without checks or conversion. The two static methods turn a
 * whole instance into a JSON string and back using Gson. Gson reads and writes the fields directly
 * rather than going through the accessors, so the JSON keys are the field names exactly as
 * declared. The nested holders mSTData, mCFDData, mFXFTData and utData travel as nested JSON
 * objects. Callers set the fields they need, serialize, and later rebuild an instance with the
 * same field values from the string.
 */
package common.features.tradepreview;

import com.google.gson.Gson;

public class TradePreviewInput
{
	/**
	 * Starts at -1, so a code that was never set reads as -1 rather than 0. Gson builds objects
	 * through the implicit no-argument constructor, so a JSON string without an ActionCode key
	 * also leaves -1 here.
	 */
	int ActionCode = -1;
	String Action;
	/**
	 * Quantities, prices and balances here and below are kept as Strings. No parsing, rounding or
	 * range check happens in this class, and whatever text the caller sets is what gets
	 * serialized.
	 */
	String productType, orderType,quantity;
	String limitPrice = null;
	String grossValue = null;
	String validity = null;
	String validityValue = null;
	String authToken;
	String buyLimitBal, sellLimtiBal, creditLimit,availBalance, stopPrice,marginRequirement;
	String limitOrderIFDone, limitSpread, triggerPrice, trailingStep,orderTypeDigit;
	/**
	 * These names start with a capital OCO, so their JSON keys are OCOStopLimitPrice,
	 * OCOStopLimitQuantity and so on, spelled exactly like this.
	 */
	String OCOStopLimitPrice, OCOStopLimitQuantity,conditionCompanyCode;


	/**
	 * Gson writes each holder as a JSON object under the keys mSTData, mCFDData, mFXFTData and
	 * utData. A null holder produces no key at all.
	 */
	STInputData mSTData = null;
	CFDInputData mCFDData = null;
	FXFTInputData mFXFTData ;
	UTInputData utData;

	String counterId = null;
	String counterName = null;

	/**
	 * Private fields are serialized too, because Gson reads fields reflectively regardless of
	 * access. The PIN therefore appears in the string from convertToGsonString whenever it is
	 * non-null.
	 */
	private String PIN,paymentType,settlementCurrency;
	private String fundNameSwitchOut,fundCodeSwitchOut,fundNameSwitchIn,fundCodeSwitchIn,actionSwitchIn,actionSwitchOut;
	private String grossValueOCO,marginRequirementOCO;
	private String fundSourceSwitchIN, paymentCurrencySwitchIN;
	private String utilization ;
	private String marginExcess ;
	private String investmentAmount;
	private String fundSource ;
	/**
	 * Integer rather than int, so it can be null, and a null value is left out of the JSON. By
	 * contrast, the int ActionCode and the boolean passwordRequired are always written.
	 */
	private Integer orderTypeID;
	private String orderTypeIDEQ;
	private String paymentCurrency;
	private String indicativeDate;


	private String salesCharge;
	private String unit;

	private String maintenanceMargin;
	private String initialMargin;

	private String switchOutIndNav;
	private String switchInIndNav;
	private String switchOutIndDate;
	private String switchInIndDate;

	private String conditionOperator;
	private String triggerBasedOn;


	private String disclaimerURL,termConditionURL;
	/**
	 * A primitive boolean defaults to false and is always written. An object rebuilt from JSON
	 * that lacks this key reads false.
	 */
	private boolean passwordRequired;


	public String getInvestmentAmount() {
		return investmentAmount;
	}

	public String getFundSource() {
		return fundSource;
	}

	public String getPaymentCurrency() {
		return paymentCurrency;
	}

	public UTInputData getUtData() {
		return utData;
	}

	public void setUtData(UTInputData utData) {
		this.utData = utData;
	}

	public String getOrderType() {
		return orderType;
	}

	/**
	 * Setters here and throughout accept null or any text and simply replace the previous value.
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderTypeDigit() {
		return orderTypeDigit;
	}

	public void setOrderTypeDigit(String orderTypeDigit) {
		this.orderTypeDigit = orderTypeDigit;
	}

	public String getAction() {
		return Action;
	}
	/**
	 * The field keeps its capital A, so the JSON key is "Action", not "action". Renaming the field
	 * would change the key, and existing strings would no longer fill it.
	 */
	public void setAction(String action) {
		Action = action;
	}
	public int getActionCode() {
		return ActionCode;
	}

    /**
     * Overwrites the -1 default. Passing -1 restores the initial value.
     */
    public void setActionCode(int actionCode) {
        ActionCode = actionCode;
    }

	public String getLimitPrice() {
		return limitPrice;
	}


	public void setLimitPrice(String limitPrice) {
		this.limitPrice = limitPrice;
	}


	public String getQuantity() {
		return quantity;
	}


	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}


	public String getGrossValue() {
		return grossValue;
	}


	public void setGrossValue(String grossValue) {
		this.grossValue = grossValue;
	}


	public String getValidity() {
		return validity;
	}


	public void setValidity(String validity) {
		this.validity = validity;
	}

	public STInputData getmSTData() {
		return mSTData;
	}


	public void setmSTData(STInputData mSTData) {
		this.mSTData = mSTData;
	}


	public CFDInputData getmCFDData() {
		return mCFDData;
	}


	public void setmCFDData(CFDInputData mCFDData) {
		this.mCFDData = mCFDData;
	}


	public String getProductType() {
		return productType;
	}


	public void setProductType(String productType) {
		this.productType = productType;
	}


	public String getAuthToken() {
		return authToken;
	}


	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	/**
	 * Serializes every non-null, non-static field of tData, nested holders included, with a fresh
	 * default Gson. For example, an instance where only quantity is set to "100" yields the keys
	 * ActionCode (-1), quantity ("100") and passwordRequired (false), and nothing for the
	 * remaining null fields. A null tData gives the string "null".
	 */
	public static String convertToGsonString(TradePreviewInput tData){
		Gson gson = new Gson();
		String strGSON = gson.toJson(tData);
		return strGSON;

	}

	/**
	 * The inverse of convertToGsonString. Keys are matched to field names exactly, unknown keys
	 * are ignored, and missing keys leave the constructor defaults in place. A null string returns
	 * null, and malformed JSON makes Gson throw a JsonSyntaxException.
	 */
	public static TradePreviewInput getTradeGsonString(String strGSON){
		Gson gson = new Gson();
		return gson.fromJson(strGSON, TradePreviewInput.class);
	}
	public String getCounterId() {
		return counterId;
	}


	public void setCounterId(String counterId) {
		this.counterId = counterId;
	}


	public String getCounterName() {
		return counterName;
	}


	public void setCounterName(String counterName) {
		this.counterName = counterName;
	}


	public String getAvailBalance() {
		return availBalance;
	}

	public String getBuyLimitBal() {
		return buyLimitBal;
	}

	public void setBuyLimitBal(String buyLimitBal) {
		this.buyLimitBal = buyLimitBal;
	}

	/**
	 * The JSON key follows the field spelling sellLimtiBal. JSON built elsewhere must use that
	 * same spelling for the value to be read back.
	 */
	public String getSellLimtiBal() {
		return sellLimtiBal;
	}

	public void setSellLimtiBal(String sellLimtiBal) {
		this.sellLimtiBal = sellLimtiBal;
	}

	public void setAvailBalance(String availBalance) {
		this.availBalance = availBalance;
	}


	public String getCreditLimit() {
		return creditLimit;
	}


	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}


	public String getStopPrice() {
		return stopPrice;
	}


	public void setStopPrice(String stopPrice) {
		this.stopPrice = stopPrice;
	}


	public String getTriggerPrice() {
		return triggerPrice;
	}


	public void setTriggerPrice(String triggerPrice) {
		this.triggerPrice = triggerPrice;
	}


	public String getTrailingStep() {
		return trailingStep;
	}
	public void setTrailingStep(String trailingStep) {
		this.trailingStep = trailingStep;
	}

	public String getLimitSpread() {
		return limitSpread;
	}
	public void setLimitSpread(String limitSpread) {
		this.limitSpread = limitSpread;
	}
	public void setOCOStopLimitPrice(String oCOStopLimitPrice) {
		OCOStopLimitPrice = oCOStopLimitPrice;
	}
	public void setOCOStopLimitQuantity(String oCOStopLimitQuantity) {
		OCOStopLimitQuantity = oCOStopLimitQuantity;
	}
	public String getOCOStopLimitPrice() {
		return OCOStopLimitPrice;
	}
	public String getOCOStopLimitQuantity() {
		return OCOStopLimitQuantity;
	}
	public void setConditionCompanyCode(String conditionCompanyCode) {
		this.conditionCompanyCode = conditionCompanyCode;
	}

    public String getMaintenanceMargin() {
        return maintenanceMargin;
    }

    public String getInitialMargin() {
        return initialMargin;
    }

    public String getConditionCompanyCode() {
		return conditionCompanyCode;
	}

	public String getValidityValue() {
		return validityValue;
	}


	public void setValidityValue(String validityValue) {
		this.validityValue = validityValue;
	}


	public String getLimitOrderIFDone() {
		return limitOrderIFDone;
	}


	public void setLimitOrderIFDone(String limitOrderIFDone) {
		this.limitOrderIFDone = limitOrderIFDone;
	}

	public FXFTInputData getmFXFTData() {
		return mFXFTData;
	}

	/**
	 * Stores into mFXFTData, the same field that getmFXFTData returns.
	 */
	public void setFXFTData(FXFTInputData mFXFTData) {
		this.mFXFTData = mFXFTData;
	}

	public void setMarginExcess(String marginExcess) {
		this.marginExcess = marginExcess;
	}

	public void setUtilization(String utilization) {
		this.utilization = utilization;
	}

	public String getUtilization() {
		return utilization;
	}

	public String getMarginExcess() {
		return marginExcess;
	}

	public String getPIN() {
		return PIN;
	}

	/**
	 * Stored as given. Setting null keeps it out of any later output of convertToGsonString.
	 */
	public void setPIN(String pIN) {
		PIN = pIN;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getSettlementCurrency() {
		return settlementCurrency;
	}

	public void setSettlementCurrency(String settlementCurrency) {
		this.settlementCurrency = settlementCurrency;
	}

	public String getMarginRequirement() {
		return marginRequirement;
	}

	public void setMarginRequirement(String marginRequirement) {
		this.marginRequirement = marginRequirement;
	}

	public String getGrossValueOCO() {
		return grossValueOCO;
	}

	public String getMarginRequirementOCO() {
		return marginRequirementOCO;
	}

	public void setGrossValueOCO(String grossValueOCO) {
		this.grossValueOCO = grossValueOCO;
	}

	public void setMarginRequirementOCO(String marginRequirementOCO) {
		this.marginRequirementOCO = marginRequirementOCO;
	}

	public void setInvestmentAmount(String investmentAmount) {
		this.investmentAmount = investmentAmount;
	}

	public void setFundSource(String fundSource) {
		this.fundSource = fundSource;
	}

	public void setPaymentCurrency(String paymentCurrency) {
		this.paymentCurrency = paymentCurrency;
	}

	public String getSalesCharge() {
		return salesCharge;
	}

	public void setSalesCharge(String salesCharge) {
		this.salesCharge = salesCharge;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}


	public String getActionSwitchOut() {
		return actionSwitchOut;
	}

	public void setActionSwitchOut(String actionSwitchOut) {
		this.actionSwitchOut = actionSwitchOut;
	}


	public void setFundNameSwitchOut(String fundNameSwitchOut) {
		this.fundNameSwitchOut = fundNameSwitchOut;
	}

	public String getFundCodeSwitchOut() {
		return fundCodeSwitchOut;
	}

	public String getFundNameSwitchOut() {
		return fundNameSwitchOut;
	}

	public void setFundCodeSwitchOut(String fundCodeSwitchOut) {
		this.fundCodeSwitchOut = fundCodeSwitchOut;
	}

	public void setFundNameSwitchIn(String fundNameSwitchIn) {
		this.fundNameSwitchIn = fundNameSwitchIn;
	}

	public void setFundCodeSwitchIn(String fundCodeSwitchIn) {
		this.fundCodeSwitchIn = fundCodeSwitchIn;
	}

	public String getFundCodeSwitchIn() {
		return fundCodeSwitchIn;
	}

	public String getFundNameSwitchIn() {
		return fundNameSwitchIn;
	}

	public String getActionSwitchIn() {
		return actionSwitchIn;
	}

	public void setActionSwitchIn(String actionSwitchIn) {
		this.actionSwitchIn = actionSwitchIn;
	}

	/**
	 * Stores into fundSourceSwitchIN, and the capital IN suffix is part of its JSON key as well.
	 */
	public void setFundSourceSwitchIN(String strFundSource) {
		this.fundSourceSwitchIN = strFundSource;
	}

	public String getFundSourceSwitchIN() {
		return fundSourceSwitchIN;
	}

	public String getPaymentCurrencySwitchIN() {
		return paymentCurrencySwitchIN;
	}

	public void setPaymentCurrencySwitchIN(String strPaymentCurrency) {
		this.paymentCurrencySwitchIN = strPaymentCurrency;
	}

	public void setDisclaimerURL(String disclaimerURL) {
		this.disclaimerURL = disclaimerURL;
	}
	public String getDisclaimerURL() {
		return disclaimerURL;
	}

	public String getTermConditionURL() {
		return termConditionURL;
	}
	public void setTermConditionURL(String termConditionURL) {
		this.termConditionURL = termConditionURL;
	}
	public boolean isPasswordRequired() {
		return passwordRequired;
	}
	/**
	 * The parameter name differs from the field, but the value lands in passwordRequired, which
	 * isPasswordRequired returns.
	 */
	public void setPasswordRequired(boolean showPasswordField) {
		this.passwordRequired = showPasswordField;
	}


	public String getIndicativeDate() {
		return indicativeDate;
	}

	public void setIndicativeDate(String indicativeDate) {
		this.indicativeDate = indicativeDate;
	}


	public void setInitialMargin(String initialMargin) {
		this.initialMargin = initialMargin;
	}

	public void setMaintenanceMargin(String maintenanceMargin) {
		this.maintenanceMargin = maintenanceMargin;
	}

	public Integer getOrderTypeID() {
		return orderTypeID;
	}

	/**
	 * Passing null clears the ID and drops the orderTypeID key from later JSON output.
	 */
	public void setOrderTypeID(Integer orderTypeID) {
		this.orderTypeID = orderTypeID;
	}

	public String getTriggerBasedOn() {
		return triggerBasedOn;
	}

	public void setTriggerBasedOn(String triggerBasedOn) {
		this.triggerBasedOn = triggerBasedOn;
	}

	public String getOrderTypeIDEQ() {
		return orderTypeIDEQ;
	}

	public void setOrderTypeIDEQ(String orderTypeIDEQ) {
		this.orderTypeIDEQ = orderTypeIDEQ;
	}



	public String getSwitchOutIndNav() {
		return switchOutIndNav;
	}

	public void setSwitchOutIndNav(String switchOutIndNav) {
		this.switchOutIndNav = switchOutIndNav;
	}

	public String getSwitchInIndNav() {
		return switchInIndNav;
	}

	public void setSwitchInIndNav(String switchInIndNav) {
		this.switchInIndNav = switchInIndNav;
	}



	public String getConditionOperator() {
		return conditionOperator;
	}

	public void setConditionOperator(String conditionOperator) {
		this.conditionOperator = conditionOperator;
	}



	public String getSwitchInIndDate() {
		return switchInIndDate;
	}

	/**
	 * Dates are held as unparsed Strings like the other values, so their format is whatever the
	 * caller supplies.
	 */
	public void setSwitchInIndDate(String switchInIndDate) {
		this.switchInIndDate = switchInIndDate;
	}

	public String getSwitchOutIndDate() {
		return switchOutIndDate;
	}

	public void setSwitchOutIndDate(String switchOutIndDate) {
		this.switchOutIndDate = switchOutIndDate;
	}



}
