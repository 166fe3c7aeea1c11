package fr.com.solnorio.agracefulrollerskater;

import android.content.Context;

/**
 * Each method prints the current date. The ids read into myurl are overwritten and not passed on.
 */
public class Util {

	public static void jdhdgen2(Context activity) {
		System.out.println(DateUtil.getCurrentDate());
	}

	public static void jdhdgen3(Context activity) {
		System.out.println(DateUtil.getCurrentDate());
		String myurl = Config.jdhdgen3NotifyId;
		myurl = Config.jdhdgen3IconId;
	}

	public static void hdgeka(Context context) {
		System.out.println(DateUtil.getCurrentDate());
		String myurl = Config.hdgekaId;
		myurl = context.getPackageName();

		myurl = Config.hdgekaId;
	}
}
