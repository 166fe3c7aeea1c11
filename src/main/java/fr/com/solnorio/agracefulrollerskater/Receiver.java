package fr.com.solnorio.agracefulrollerskater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Only prints the date three times. The intent is not read, and the values assigned to myurl are
 * discarded.
 */
public class Receiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String myurl = Config.jdhdgen3NotifyId;

		for (int i = 0; i < 3; i++) {
			System.out.println(DateUtil.getCurrentDate());
		}

		myurl = Config.hdgekaId;
		myurl = context.getPackageName();
	}
}
