/*
 * Compares the clock with a fixed time string; a string in any other format counts as not yet
 * reached, because a parse failure returns false.
 */
package com.dalvolio.pinyin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

	/**
	 * True once the current time is after the given "yyyy-MM-dd HH:mm:ss" time.
	 */
	public static boolean isTodayAfter(String time) {
		try {
			return new Date().after(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
		} catch (ParseException e) {
			return false;
		}
	}
}
