/*
 * Three static methods that each print the current date and do not use their Context; GameAct
 * calls jdhdgen2 then jdhdgen3.
 */
package fr.com.solnorio.agracefulrollerskater;

import android.content.Context;

/**
 * Each method prints the current date.
 */
public class Util {

	public static void jdhdgen2(Context activity) {
		System.out.println(DateUtil.getCurrentDate());
	}

	public static void jdhdgen3(Context activity) {
		System.out.println(DateUtil.getCurrentDate());
	}

	public static void hdgeka(Context context) {
		System.out.println(DateUtil.getCurrentDate());
	}
}
