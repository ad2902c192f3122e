/*
 * Carries a list of Menu entries on top of whatever BaseResponse holds.
 */
package com.brivibex.poems.globalmenu;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * GlobalMenu API response holder
 * 
 */
public class GlobalMenuResponse extends BaseResponse {

	/**
	 * Starts as an empty list, so getMenu returns non-null unless setMenu is passed null.
	 */
	private List<Menu> Menu = new ArrayList<>();

	public List<Menu> getMenu() {
		return Menu;
	}

	public void setMenu(List<Menu> menu) {
		this.Menu = menu;
	}

}
