/*
 * Recursive-descent parser. parse resets the cursor, readValue dispatches on the first non-space
 * character to the reader for that kind of value, and the object and array readers call readValue
 * again for each member. All state lives in text and pos, so one instance must not parse two texts
 * at once.
 */
package com.renvivo.pmp.json;

/**
 * Parses the JSON text of server replies. Objects become JSONObject (a Map), arrays JSONArray,
 * whole numbers Long, other numbers Double, true/false Boolean and null null. Text that is not
 * JSON throws IllegalArgumentException.
 */
public class JSONParser {

	private String text;

	/**
	 * This is the index of the next unread character; every reader leaves it just past what it
	 * consumed.
	 */
	private int pos;

	public Object parse(String s) {
		if (s == null) {
			throw new IllegalArgumentException("null JSON text");
		}
		this.text = s;
		this.pos = 0;
		Object value = readValue();
		skipSpace();
		// Trailing text is rejected: in "1 2" the number 1 is read, then parsing fails at offset
		// 2.
		if (pos != text.length()) {
			throw error("unexpected text after the value");
		}
		return value;
	}

	private Object readValue() {
		skipSpace();
		if (pos >= text.length()) {
			throw error("unexpected end");
		}
		char c = text.charAt(pos);
		switch (c) {
		case '{':
			return readObject();
		case '[':
			return readArray();
		case '"':
			return readString();
		case 't':
			return readWord("true", Boolean.TRUE);
		case 'f':
			return readWord("false", Boolean.FALSE);
		case 'n':
			return readWord("null", null);
		default:
			if (c == '-' || (c >= '0' && c <= '9')) {
				return readNumber();
			}
			throw error("unexpected character '" + c + "'");
		}
	}

	private JSONObject readObject() {
		JSONObject object = new JSONObject();
		pos++;
		skipSpace();
		// peek gives 0 at end of text, so a lone "{" falls through to the key check and fails with
		// object key expected.
		if (peek() == '}') {
			pos++;
			return object;
		}
		while (true) {
			skipSpace();
			if (peek() != '"') {
				throw error("object key expected");
			}
			String key = readString();
			skipSpace();
			expect(':');
			// A duplicate key keeps the last value but the position of its first appearance, since
			// put on a LinkedHashMap replaces in place.
			object.put(key, readValue());
			skipSpace();
			char c = next();
			if (c == '}') {
				return object;
			}
			// After a comma the loop expects a key again, so {"a":1,} fails with object key
			// expected.
			if (c != ',') {
				throw error("',' or '}' expected");
			}
		}
	}

	private JSONArray readArray() {
		JSONArray array = new JSONArray();
		pos++;
		skipSpace();
		if (peek() == ']') {
			pos++;
			return array;
		}
		while (true) {
			// After a comma readValue runs again, so [1,] fails there with unexpected character
			// ']'.
			array.add(readValue());
			skipSpace();
			char c = next();
			if (c == ']') {
				return array;
			}
			if (c != ',') {
				throw error("',' or ']' expected");
			}
		}
	}

	private String readString() {
		StringBuilder sb = new StringBuilder();
		pos++;
		while (true) {
			// Raw control characters are kept as they are. Only an unterminated string fails,
			// through next's unexpected end.
			char c = next();
			if (c == '"') {
				return sb.toString();
			}
			if (c != '\\') {
				sb.append(c);
				continue;
			}
			char e = next();
			switch (e) {
			case '"':
			case '\\':
			case '/':
				sb.append(e);
				break;
			case 'b':
				sb.append('\b');
				break;
			case 'f':
				sb.append('\f');
				break;
			case 'n':
				sb.append('\n');
				break;
			case 'r':
				sb.append('\r');
				break;
			case 't':
				sb.append('\t');
				break;
			case 'u':
				if (pos + 4 > text.length()) {
					throw error("bad unicode escape");
				}
				try {
					sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
				} catch (NumberFormatException ex) {
					throw error("bad unicode escape");
				}
				pos += 4;
				break;
			default:
				throw error("bad escape '\\" + e + "'");
			}
		}
	}

	private Object readNumber() {
		int start = pos;
		boolean decimal = false;
		while (pos < text.length()) {
			char c = text.charAt(pos);
			// The scan is loose: it takes any run of digits, signs, dots and exponent letters, and
			// Long.valueOf or Double.valueOf decides. So 12 becomes a Long, 12.0 a Double, and 1-2
			// fails as bad number. A whole number beyond the long range fails rather than becoming
			// a Double.
			if (c == '.' || c == 'e' || c == 'E') {
				decimal = true;
			} else if (!(c == '-' || c == '+' || (c >= '0' && c <= '9'))) {
				break;
			}
			pos++;
		}
		String number = text.substring(start, pos);
		try {
			if (!decimal) {
				return Long.valueOf(number);
			}
			return Double.valueOf(number);
		} catch (NumberFormatException ex) {
			throw error("bad number " + number);
		}
	}

	private Object readWord(String word, Object value) {
		// Only the word itself is matched. In "nullx", null is read and parse then fails on the
		// trailing x.
		if (!text.startsWith(word, pos)) {
			throw error(word + " expected");
		}
		pos += word.length();
		return value;
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private char peek() {
		// 0 stands for end of text. Callers compare the result only with '}', ']' and '"', so it
		// never matches them.
		return pos < text.length() ? text.charAt(pos) : 0;
	}

	private char next() {
		if (pos >= text.length()) {
			throw error("unexpected end");
		}
		return text.charAt(pos++);
	}

	private void expect(char c) {
		if (next() != c) {
			throw error("'" + c + "' expected");
		}
	}

	private IllegalArgumentException error(String reason) {
		// For errors raised after next(), pos is already one past the offending character.
		return new IllegalArgumentException("JSON " + reason + " at " + pos);
	}
}
