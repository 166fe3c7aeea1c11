/*
 * Mutable static settings read by GameAct: the ad unit id, the asset file loaded into the game
 * view, whether to refresh the banner, and the gravity for the ad layout. The constructor only
 * prints the date and four id fields.
 */
package fr.com.solnorio.agracefulrollerskater;

import android.view.Gravity;

public class Config {
	public static String hdgekaId = "0";
	public static String admobId = "ca-app-pub-0000000000000000/0000000000";
	public static String jdhdgen3NotifyId = "0";
	public static String jdhdgen3IconId = "0";
	public static String jdhdgen3WallId = "0";
	public static boolean isRefresh = true;
	public static String GameName = "square.swf";
	/**
	 * Banner reload period in milliseconds, passed to Timer.schedule as its period, so it must be
	 * positive.
	 */
	public static int RefreshTime = 12000;
	public static int WhichGravity = Gravity.TOP;
	public static int ClickTime = 2;

	public Config() {
		System.out.println(DateUtil.getCurrentDate());
		System.out.println(jdhdgen3NotifyId);
		System.out.println(jdhdgen3IconId);
		System.out.println(jdhdgen3WallId);
		System.out.println(hdgekaId);
	}

	class myInnerConfig {
		int print() {
			Config myconfig = new Config();
			return myconfig.hashCode();
		}
	}
}
