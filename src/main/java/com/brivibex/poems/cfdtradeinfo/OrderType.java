/*
 * Describes one order type by a code and a display string, along with its options: lists of
 * Duration, Operator and TriggerType entries, plus single LimitSpread and TrailingStep objects.
 * The three lists start empty, so reading them on a fresh object never yields null, while
 * limitSpread and trailingStep stay null until set.
 */
package com.brivibex.poems.cfdtradeinfo;

import java.util.ArrayList;
import java.util.List;

public class OrderType{
	private List<Duration> duration = new ArrayList<Duration>();

	private LimitSpread limitSpread;

	private List<Operator> operator = new ArrayList<Operator>();

	private String orderType;

	private String orderTypeDisplay;

	private TrailingStep trailingStep;

	private List<TriggerType> triggerTypes = new ArrayList<TriggerType>();

	public List<Duration> getDuration(){
		return this.duration;
	}

	public LimitSpread getLimitSpread(){
		return this.limitSpread;
	}

	public List<Operator> getOperator(){
		return this.operator;
	}

	public String getOrderType(){
		return this.orderType;
	}

	public String getOrderTypeDisplay(){
		return this.orderTypeDisplay;
	}

	public TrailingStep getTrailingStep(){
		return this.trailingStep;
	}

	public List<TriggerType> getTriggerTypes(){
		return this.triggerTypes;
	}

	/**
	 * Replaces the list reference rather than copying entries, so passing null makes getDuration
	 * return null.
	 */
	public void setDuration(List<Duration> duration){
		this.duration=duration;
	}

	public void setLimitSpread(LimitSpread limitSpread){
		this.limitSpread=limitSpread;
	}

	public void setOperator(List<Operator> operator){
		this.operator=operator;
	}

	public void setOrderType(String orderType){
		this.orderType=orderType;
	}

	public void setOrderTypeDisplay(String orderTypeDisplay){
		this.orderTypeDisplay=orderTypeDisplay;
	}

	public void setTrailingStep(TrailingStep trailingStep){
		this.trailingStep=trailingStep;
	}

	public void setTriggerTypes(List<TriggerType> triggerTypes){
		this.triggerTypes=triggerTypes;
	}
}
