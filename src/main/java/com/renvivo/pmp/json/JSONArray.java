package com.renvivo.pmp.json;

import java.util.ArrayList;

/**
 * A JSON array as JSONParser returns it; toString gives the JSON text back.
 */
public class JSONArray extends ArrayList<Object> {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < size(); i++) {
			if (i > 0) {
				sb.append(',');
			}
			JSONObject.appendValue(sb, get(i));
		}
		return sb.append(']').toString();
	}
}
