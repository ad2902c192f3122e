package com.brivibex.poems.fxinvestwithdrawaldetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one withdrawal order. Several bank fields are typed Object, so their runtime type is
 * whatever was assigned and callers must check before casting.
 */
public class Data {

	/**
	 * Typed Object rather than String, so it may hold any value or null.
	 */
	private Object accountNo;
	private Object bankName;
	private Object beneficiary;
	/**
	 * Starts as an empty list, so a fresh instance never returns null here; only setConversion can
	 * make it null.
	 */
	private List<Conversion> conversion = new ArrayList<Conversion>();
	private String name;
	private String nricPassport;
	private String orderDetailURI;
	private String orderNo;
	private Object otherInfo;
	/**
	 * Boxed Boolean, so it can be null as well as true or false; unboxing a null value throws.
	 */
	private Boolean passwordRequired;
	private Object remarks;
	private String status;
	private String statusColor;
	private String statusColorName;
	private String statusDescription;
	private Object swiftCode;
	/**
	 * Kept as text; it is not computed from the conversion list in this class.
	 */
	private String totalAmountWithdrawn;
	private String transactionDateTime;
	/**
	 * Boxed Boolean that may be null; compare with Boolean.TRUE instead of unboxing.
	 */
	private Boolean twoFARequired;
	private String withdrawalType;
	private String withdrawalTypeDescription;
	
	/**
	 * 
	 * @return
	 *     The accountNo
	 */
	public Object getAccountNo() {
	return accountNo;
	}
	
	/**
	 * 
	 * @return
	 *     The bankName
	 */
	public Object getBankName() {
	return bankName;
	}
	
	/**
	 * 
	 * @return
	 *     The beneficiary
	 */
	public Object getBeneficiary() {
	return beneficiary;
	}
	
	/**
	 * 
	 * @return
	 *     The conversion
	 */
	public List<Conversion> getConversion() {
	// Returns the live list, not a copy, so changes made by callers alter this object.
	return conversion;
	}
	
	/**
	 * 
	 * @return
	 *     The name
	 */
	public String getName() {
	return name;
	}
	
	/**
	 * 
	 * @return
	 *     The nricPassport
	 */
	public String getNricPassport() {
	return nricPassport;
	}
	
	/**
	 * 
	 * @return
	 *     The orderDetailURI
	 */
	public String getOrderDetailURI() {
	return orderDetailURI;
	}
	
	/**
	 * 
	 * @return
	 *     The orderNo
	 */
	public String getOrderNo() {
	return orderNo;
	}
	
	/**
	 * 
	 * @return
	 *     The otherInfo
	 */
	public Object getOtherInfo() {
	return otherInfo;
	}
	
	/**
	 * 
	 * @return
	 *     The passwordRequired
	 */
	public Boolean getPasswordRequired() {
	return passwordRequired;
	}
	
	/**
	 * 
	 * @return
	 *     The remarks
	 */
	public Object getRemarks() {
	return remarks;
	}
	
	/**
	 * 
	 * @return
	 *     The status
	 */
	public String getStatus() {
	return status;
	}
	
	/**
	 * 
	 * @return
	 *     The statusColor
	 */
	public String getStatusColor() {
	return statusColor;
	}
	
	/**
	 * 
	 * @return
	 *     The statusColorName
	 */
	public String getStatusColorName() {
	return statusColorName;
	}
	
	/**
	 * 
	 * @return
	 *     The statusDescription
	 */
	public String getStatusDescription() {
	return statusDescription;
	}
	
	/**
	 * 
	 * @return
	 *     The swiftCode
	 */
	public Object getSwiftCode() {
	return swiftCode;
	}
	
	/**
	 * 
	 * @return
	 *     The totalAmountWithdrawn
	 */
	public String getTotalAmountWithdrawn() {
	return totalAmountWithdrawn;
	}
	
	/**
	 * 
	 * @return
	 *     The transactionDateTime
	 */
	public String getTransactionDateTime() {
	return transactionDateTime;
	}
	
	/**
	 * 
	 * @return
	 *     The twoFARequired
	 */
	public Boolean getTwoFARequired() {
	return twoFARequired;
	}
	
	/**
	 * 
	 * @return
	 *     The withdrawalType
	 */
	public String getWithdrawalType() {
	return withdrawalType;
	}
	
	/**
	 * 
	 * @return
	 *     The withdrawalTypeDescription
	 */
	public String getWithdrawalTypeDescription() {
	return withdrawalTypeDescription;
	}
	
	/**
	 * 
	 * @param accountNo
	 *     The accountNo
	 */
	public void setAccountNo(Object accountNo) {
	this.accountNo = accountNo;
	}
	
	/**
	 * 
	 * @param bankName
	 *     The bankName
	 */
	public void setBankName(Object bankName) {
	this.bankName = bankName;
	}
	
	/**
	 * 
	 * @param beneficiary
	 *     The beneficiary
	 */
	public void setBeneficiary(Object beneficiary) {
	this.beneficiary = beneficiary;
	}
	
	/**
	 * 
	 * @param conversion
	 *     The conversion
	 */
	public void setConversion(List<Conversion> conversion) {
	// Replaces the list reference as given, so passing null makes getConversion return null.
	this.conversion = conversion;
	}
	
	/**
	 * 
	 * @param name
	 *     The name
	 */
	public void setName(String name) {
	this.name = name;
	}
	
	/**
	 * 
	 * @param nricPassport
	 *     The nricPassport
	 */
	public void setNricPassport(String nricPassport) {
	this.nricPassport = nricPassport;
	}
	
	/**
	 * 
	 * @param orderDetailURI
	 *     The orderDetailURI
	 */
	public void setOrderDetailURI(String orderDetailURI) {
	this.orderDetailURI = orderDetailURI;
	}
	
	/**
	 * 
	 * @param orderNo
	 *     The orderNo
	 */
	public void setOrderNo(String orderNo) {
	this.orderNo = orderNo;
	}
	
	/**
	 * 
	 * @param otherInfo
	 *     The otherInfo
	 */
	public void setOtherInfo(Object otherInfo) {
	this.otherInfo = otherInfo;
	}
	
	/**
	 * 
	 * @param passwordRequired
	 *     The passwordRequired
	 */
	public void setPasswordRequired(Boolean passwordRequired) {
	this.passwordRequired = passwordRequired;
	}
	
	/**
	 * 
	 * @param remarks
	 *     The remarks
	 */
	public void setRemarks(Object remarks) {
	this.remarks = remarks;
	}
	
	/**
	 * 
	 * @param status
	 *     The status
	 */
	public void setStatus(String status) {
	this.status = status;
	}
	
	/**
	 * 
	 * @param statusColor
	 *     The statusColor
	 */
	public void setStatusColor(String statusColor) {
	this.statusColor = statusColor;
	}
	
	/**
	 * 
	 * @param statusColorName
	 *     The statusColorName
	 */
	public void setStatusColorName(String statusColorName) {
	this.statusColorName = statusColorName;
	}
	
	/**
	 * 
	 * @param statusDescription
	 *     The statusDescription
	 */
	public void setStatusDescription(String statusDescription) {
	this.statusDescription = statusDescription;
	}
	
	/**
	 * 
	 * @param swiftCode
	 *     The swiftCode
	 */
	public void setSwiftCode(Object swiftCode) {
	this.swiftCode = swiftCode;
	}
	
	/**
	 * 
	 * @param totalAmountWithdrawn
	 *     The totalAmountWithdrawn
	 */
	public void setTotalAmountWithdrawn(String totalAmountWithdrawn) {
	this.totalAmountWithdrawn = totalAmountWithdrawn;
	}
	
	/**
	 * 
	 * @param transactionDateTime
	 *     The transactionDateTime
	 */
	public void setTransactionDateTime(String transactionDateTime) {
	this.transactionDateTime = transactionDateTime;
	}
	
	/**
	 * 
	 * @param twoFARequired
	 *     The twoFARequired
	 */
	public void setTwoFARequired(Boolean twoFARequired) {
	this.twoFARequired = twoFARequired;
	}
	
	/**
	 * 
	 * @param withdrawalType
	 *     The withdrawalType
	 */
	public void setWithdrawalType(String withdrawalType) {
	this.withdrawalType = withdrawalType;
	}
	
	/**
	 * 
	 * @param withdrawalTypeDescription
	 *     The withdrawalTypeDescription
	 */
	public void setWithdrawalTypeDescription(String withdrawalTypeDescription) {
	this.withdrawalTypeDescription = withdrawalTypeDescription;
	}

}
