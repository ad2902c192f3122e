/*
 * Extends BaseResponse with a list of columns, a list of CounterData rows and a pmpURL string.
 * Both lists start empty, so their getters return non-null until a setter replaces them. The
 * setters store the given list reference as-is.
 */
package com.brivibex.poems.preloginwatchlistcommon;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PreLoginWatchlistCommonResponseResponse extends BaseResponse {
	private List<Column> columns = new ArrayList<Column>();

	private List<CounterData> counterData = new ArrayList<CounterData>();

	private String pmpURL;

	public List<Column> getColumns() {
		return columns;
	}

	public List<CounterData> getCounterData() {
		return counterData;
	}

	public String getPmpURL() {
		return pmpURL;
	}

	public void setColumns(List<Column> columns) {
		this.columns = columns;
	}

	public void setCounterData(List<CounterData> counterdata) {
		counterData = counterdata;
	}

	public void setPmpURL(String pmpurl) {
		pmpURL = pmpurl;
	}
}
