package fr.com.solnorio.agracefulrollerskater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Only prints the date three times. The intent is not read.
 */
public class Receiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		for (int i = 0; i < 3; i++) {
			System.out.println(DateUtil.getCurrentDate());
		}
	}
}
