/*
 * Turns the present moment into text, by default as year-month-day with 24-hour time, building a
 * new SimpleDateFormat on every call.
 */
package fr.com.solnorio.agracefulrollerskater;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats the current date for the log lines printed across the app.
 */
public class DateUtil {

	public static String getCurrentDate() {
		return getCurrentDate("yyyy-MM-dd HH:mm:ss");
	}

	public static String getCurrentDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
