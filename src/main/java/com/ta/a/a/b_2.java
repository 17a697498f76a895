/*
 * Transforms a string's default-charset bytes with e.b, encodes them via a_2.encode and returns
 * UTF-8 text; empty input or any failure gives an empty string.
 */
package com.ta.a.a;

import android.text.TextUtils;

import com.ta.a.c.e;
import com.ta.a.c.f_2;

public class b_2 {
	public static String b(String data) {
		if (TextUtils.isEmpty(data)) {
			return "";
		}
		try {
			byte[] dataBytes = data.getBytes();
			byte[] signBytes = e.b(dataBytes);
			byte[] base64Bytes = com.ta.utdid2.a.a.a_2.encode(signBytes, 2);
			return new String(base64Bytes, "UTF-8");
		} catch (Exception e) {
			f_2.a("", e);
		}
		return "";
	}
}
