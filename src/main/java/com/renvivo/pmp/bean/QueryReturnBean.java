/*
 * Holder for a query reply handed to EventListener.queryCallback: an id and one QueryReturnValues
 * per queried topic and day.
 */
package com.renvivo.pmp.bean;

import java.util.Arrays;

/**
 * Reply to a query, for example the daily history of a counter.
 */
public class QueryReturnBean {

	private String id;
	/**
	 * This starts as an empty array rather than null, so iterating an unfilled bean does nothing,
	 * but the setter can still store null.
	 */
	private QueryReturnValues[] queryReturnValues = new QueryReturnValues[0];

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public QueryReturnValues[] getQueryReturnValues() {
		return queryReturnValues;
	}

	public void setQueryReturnValues(QueryReturnValues[] queryReturnValues) {
		this.queryReturnValues = queryReturnValues;
	}

	@Override
	public String toString() {
		return "QueryReturnBean [id=" + id + ", queryReturnValues="
				+ Arrays.toString(queryReturnValues) + "]";
	}
}
