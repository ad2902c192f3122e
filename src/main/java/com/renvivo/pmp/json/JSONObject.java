package com.renvivo.pmp.json;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON object as JSONParser returns it, keys in reply order; toString gives the JSON text
 * back, so an object-valued "val" of a reply reads as its JSON text.
 */
public class JSONObject extends LinkedHashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		boolean first = true;
		for (Map.Entry<String, Object> entry : entrySet()) {
			if (!first) {
				sb.append(',');
			}
			first = false;
			appendString(sb, entry.getKey());
			sb.append(':');
			appendValue(sb, entry.getValue());
		}
		return sb.append('}').toString();
	}

	static void appendValue(StringBuilder sb, Object value) {
		if (value == null) {
			sb.append("null");
		} else if (value instanceof String) {
			appendString(sb, (String) value);
		} else if (value instanceof Map || value instanceof List) {
			sb.append(value.toString());
		} else {
			// Long, Double and Boolean print as their JSON literals.
			sb.append(value);
		}
	}

	static void appendString(StringBuilder sb, String s) {
		sb.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"':
				sb.append("\\\"");
				break;
			case '\\':
				sb.append("\\\\");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '\t':
				sb.append("\\t");
				break;
			case '\b':
				sb.append("\\b");
				break;
			case '\f':
				sb.append("\\f");
				break;
			default:
				if (c < 0x20) {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		sb.append('"');
	}
}
