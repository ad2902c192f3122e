/*
 * Builds the JSON request strings for login, subscribe and query by string concatenation,
 * inserting every value without escaping. Subscribe and query share a header with id "data" and
 * the name, sid and cid from the login reply, added without quotes, followed by one object per
 * SubscribeOrQueryBean. Each object carries the topic and either a "fids" list split from its
 * comma-separated fields or an empty param. Subscribe adds one enable flag for all topics, and
 * query adds each bean's day and page numbers.
 */
package com.renvivo.pmp.core;

import com.renvivo.pmp.api.SubscribeOrQueryBean;
import com.renvivo.pmp.common.Commons;
import com.renvivo.pmp.common.LoginBean;
import com.renvivo.pmp.common.LoginRetunBean;

public class MessageBuilder {

	
	/**	
	 * Create login message
	 * @param loginBean
	 */

	public static String loginMsgBuilder(LoginBean loginBean) {

		StringBuilder loginMsg = new StringBuilder();
	
		// With id a, name b, pwd c and param d this gives
		// {"id":"a","name":"b","pwd":"c","param":"d"}.
		loginMsg.append("{\"id\":\"").append(loginBean.getId()).append("\",\"name\":\"")
			.append(loginBean.getName()).append("\",\"pwd\":\"").append(loginBean.getPwd())
			.append("\",\"param\":\"").append(loginBean.getParam()).append("\"}");
		return loginMsg.toString();
	}

	/**
	 * 
	 * Create subscribe message
	 * @param siqubscribeQuearyBeanv
	 * @param loginRetunBean
	 * @param isEnable
	 */

	public static String subMsgBuilder(SubscribeOrQueryBean[] siqubscribeQuearyBeanv,
			LoginRetunBean loginRetunBean, boolean isEnable) {

		StringBuilder subMsg = new StringBuilder();
		// For name N, sid S, cid C and one topic T with fields "a,b" and isEnable true the result
		// is
		// {"id":"data","name":N,"sid":S,"cid":C,"sub":[{"tpc":"T","param":{"fids":["a","b"]},"enable":true}]}.
		subMsg.append("{\"id\":\"").append(Commons.SUB_AND_QUERY_ID)
		.append("\",\"name\":").append(loginRetunBean.getName())
		.append(",\"sid\":").append(loginRetunBean.getSid())
		.append(",\"cid\":").append(loginRetunBean.getCid())
		.append(",\"sub\":[");
		for (int i = 0; i < siqubscribeQuearyBeanv.length; i++) {
			// Fields that are empty or equal to "null" in any case produce "param":"" instead of a
			// fids list.
			if (siqubscribeQuearyBeanv[i].getFileds().length() != 0 && !siqubscribeQuearyBeanv[i].getFileds().toLowerCase().equals("null")) {
				subMsg.append("{\"tpc\":\"").append(siqubscribeQuearyBeanv[i].getTopicName())
				.append("\",\"param\":{\"fids\":[");
				// String.split drops trailing empty parts, so "a,b," gives the same two ids as
				// "a,b".
				String[] fileds = siqubscribeQuearyBeanv[i].getFileds().split(",");	
				for (int j = 0; j < fileds.length; j++) {
					// Every id but the last is followed by a comma, and the last one closes both
					// the fids array and the param object.
					if (j < fileds.length - 1) {
						subMsg.append("\"").append(fileds[j])
						.append("\",");
					} else {
						subMsg.append("\"").append(fileds[j])
						.append("\"]}");
					}
				}
			} else {
				subMsg.append("{\"tpc\":\"").append(siqubscribeQuearyBeanv[i].getTopicName())
				.append("\",\"param\":\"\"");
			}
			// The same enable value is written for every topic in the array.
			subMsg.append(",\"enable\":");
			if (isEnable) {
				subMsg.append("true");
			} else {
				subMsg.append("false");
			}
			// Commas separate the topic objects; an empty array produces "sub":[]}.
			if (i == siqubscribeQuearyBeanv.length - 1) {
				subMsg.append("}");
			} else {
				subMsg.append("},");
			}
		}
		subMsg.append("]}");
		return subMsg.toString();
	}
	
	
	/**
	 * Create query message
	 * @param siqubscribeQuearyBeanv
	 * @param loginRetunBean
	 */

	public static String queryMsgBuilder(SubscribeOrQueryBean[] siqubscribeQuearyBeanv,
			LoginRetunBean loginRetunBean) {

		StringBuilder queryMsg = new StringBuilder();
		queryMsg.append("{\"id\":\"").append(Commons.SUB_AND_QUERY_ID)
		.append("\",\"name\":").append(loginRetunBean.getName()).append(",\"sid\":").append(loginRetunBean.getSid())
		.append(",\"cid\":").append(loginRetunBean.getCid())
		.append(",\"qry\":[");
		for (int i = 0; i < siqubscribeQuearyBeanv.length; i++) {
			if (siqubscribeQuearyBeanv[i].getFileds().length() != 0 && !siqubscribeQuearyBeanv[i].getFileds().toLowerCase().equals("null")) {
				queryMsg.append("{\"tpc\":\"").append(siqubscribeQuearyBeanv[i].getTopicName())
				.append("\",\"param\":{\"fids\":[");
				String[] fileds = siqubscribeQuearyBeanv[i].getFileds().split(",");			
				for (int j = 0; j < fileds.length ; j++) {
					if (j < fileds.length -1 ) {
						queryMsg.append("\"").append(fileds[j])
						.append("\",");
					} else {
						queryMsg.append("\"").append(fileds[j])
						.append("\"]}");
					}
				}
			} else {
				queryMsg.append("{\"tpc\":\"").append(siqubscribeQuearyBeanv[i].getTopicName())
				.append("\",\"param\":\"\"");
			}
			// Day and page are appended as bare numbers, for example "day":5,"page":1.
			queryMsg.append(",\"day\":").append(siqubscribeQuearyBeanv[i].getDayNumber());
			queryMsg.append(",\"page\":").append(siqubscribeQuearyBeanv[i].getPageNumber());
			
			// Separators follow the same rule as in subMsgBuilder, so an empty array yields
			// "qry":[]}.
			if (i == siqubscribeQuearyBeanv.length - 1) {
				queryMsg.append("}");
			} else {
				queryMsg.append("},");
			}
		}
		queryMsg.append("]}");
		return queryMsg.toString();
	}

}
