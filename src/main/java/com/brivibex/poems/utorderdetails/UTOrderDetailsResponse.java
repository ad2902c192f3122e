/*
 * Models an order-details result on top of BaseResponse: order identity and status, fund and
 * product details, amounts, links for cancelling and withdrawing, flags for password and
 * two-factor checks, and a list of history entries. Values are stored exactly as set, with no
 * parsing or cross-checking between fields, so keeping fields such as status and statusDesc
 * consistent is up to whoever fills them.
 */
package com.brivibex.poems.utorderdetails;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTOrderDetailsResponse extends BaseResponse {

	private String action;
	/**
	 * Typed Object unlike currency, so its runtime shape is whatever was set and callers must
	 * inspect it before use.
	 */
	private Object paymentCurrency;
	private String counterID;
	/**
	 * Amount, quantity, NAV and sales charge are Strings that nothing here parses, so any
	 * arithmetic needs explicit parsing and handling of empty or non-numeric text.
	 */
	private String amount;
	private String currency;
	private String orderType;
	private String name;
	/**
	 * Stored as a plain String; neither the field nor its setter checks URI syntax.
	 */
	private String cancelURI;
	private String symbol;
	private String message;
	private String productIcon;
	/**
	 * Both dates are raw Strings with no enforced format, so comparing or sorting them requires
	 * parsing first.
	 */
	private String transactionDate;
	private String qty;
	private String orderNo;
	private String salesCharge;
	private String fundCode;
	private String statusDesc;
	private String nav;
	private String statusColor;
	private String product;
	private String indicativeTransactionDate;
	private String status;
	private String fundSource;
	private String withdrawURI;
	private String exchange;
	/**
	 * Starts as an empty list, so getOrderHistory returns a usable list until setOrderHistory
	 * replaces it, possibly with null.
	 */
	private List<OrderHistory> orderHistory = new ArrayList<>();
	/**
	 * Boxed flags are null when unset; unboxing one in a condition then throws
	 * NullPointerException, so test for null or compare with Boolean.TRUE.
	 */
	private Boolean passwordRequire;
	private Boolean twoFARequire;

	public String getAction(){
	 return action;
	}
	public String getAmount(){
	 return amount;
	}
	public String getCancelURI(){
	 return cancelURI;
	}
	public String getCounterID(){
	 return counterID;
	}
	public String getCurrency(){
	 return currency;
	}
	public String getExchange(){
	 return exchange;
	}
	public String getFundCode(){
	 return fundCode;
	}
	public String getFundSource(){
	 return fundSource;
	}
	public String getIndicativeTransactionDate(){
	 return indicativeTransactionDate;
	}
	public String getMessage(){
	 return message;
	}
	public String getName(){
	 return name;
	}
	public String getNav(){
	 return nav;
	}
	/**
	 * Returns the stored list itself, so additions or removals through the result change this
	 * response.
	 */
	public List<OrderHistory> getOrderHistory(){
	 return orderHistory;
	}
	public String getOrderNo(){
	 return orderNo;
	}
	public String getOrderType(){
	 return orderType;
	}
	public Boolean getPasswordRequire(){
	 return passwordRequire;
	}
	public Object getPaymentCurrency(){
	 return paymentCurrency;
	}
	public String getProduct(){
	 return product;
	}
	public String getProductIcon(){
	 return productIcon;
	}
	public String getQty(){
	 return qty;
	}
	public String getSalesCharge(){
	 return salesCharge;
	}
	public String getStatus(){
	 return status;
	}
	public String getStatusColor(){
	 return statusColor;
	}
	public String getStatusDesc(){
	 return statusDesc;
	}
	public String getSymbol(){
	 return symbol;
	}
	public String getTransactionDate(){
	 return transactionDate;
	}
	public Boolean getTwoFARequire(){
	 return twoFARequire;
	}
	public String getWithdrawURI(){
	 return withdrawURI;
	}
	public void setAction(String action){
	 this.action = action;
	}
	public void setAmount(String amount){
	 this.amount = amount;
	}
	public void setCancelURI(String cancelURI){
	 this.cancelURI = cancelURI;
	}
	public void setCounterID(String counterID){
	 this.counterID = counterID;
	}
	public void setCurrency(String currency){
	 this.currency = currency;
	}
	public void setExchange(String exchange){
	 this.exchange = exchange;
	}
	public void setFundCode(String fundCode){
	 this.fundCode = fundCode;
	}
	public void setFundSource(String fundSource){
	 this.fundSource = fundSource;
	}
	public void setIndicativeTransactionDate(String indicativeTransactionDate){
	 this.indicativeTransactionDate = indicativeTransactionDate;
	}
	public void setMessage(String message){
	 this.message = message;
	}
	public void setName(String name){
	 this.name = name;
	}
	public void setNav(String nav){
	 this.nav = nav;
	}
	/**
	 * Replaces the reference rather than copying the elements; later changes to the passed list
	 * show through getOrderHistory.
	 */
	public void setOrderHistory(List<OrderHistory> orderHistory){
	 this.orderHistory = orderHistory;
	}
	public void setOrderNo(String orderNo){
	 this.orderNo = orderNo;
	}
	public void setOrderType(String orderType){
	 this.orderType = orderType;
	}
	public void setPasswordRequire(Boolean passwordRequire){
	 this.passwordRequire = passwordRequire;
	}
	public void setPaymentCurrency(Object paymentCurrency){
	 this.paymentCurrency = paymentCurrency;
	}
	public void setProduct(String product){
	 this.product = product;
	}
	public void setProductIcon(String productIcon){
	 this.productIcon = productIcon;
	}
	public void setQty(String qty){
	 this.qty = qty;
	}
	public void setSalesCharge(String salesCharge){
	 this.salesCharge = salesCharge;
	}
	public void setStatus(String status){
	 this.status = status;
	}
	public void setStatusColor(String statusColor){
	 this.statusColor = statusColor;
	}
	public void setStatusDesc(String statusDesc){
	 this.statusDesc = statusDesc;
	}
	public void setSymbol(String symbol){
	 this.symbol = symbol;
	}
	public void setTransactionDate(String transactionDate){
	 this.transactionDate = transactionDate;
	}
	public void setTwoFARequire(Boolean twoFARequire){
	 this.twoFARequire = twoFARequire;
	}
	public void setWithdrawURI(String withdrawURI){
	 this.withdrawURI = withdrawURI;
	}
}
