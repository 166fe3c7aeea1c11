/*
 * Start screen: onCreate shows the load layout, prints a counter run and the date, wires the start
 * button to open GameAct, then adds a banner that loads once.
 */
package fr.com.solnorio.agracefulrollerskater;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class LoadAct extends Activity {

	private void admobShow() {
		// Create the adView.
		AdView adView = new AdView(this, AdSize.BANNER, Config.admobId);
		// Look for your layout in the loaded XML file.
		// Add the adView to it.
		final LinearLayout layout = this.findViewById(R.id.admob_start);
		// Works only because onCreate calls this after setContentView; otherwise the layout lookup
		// finds nothing.
		layout.addView(adView);
		adView.loadAd(new AdRequest());
	}

	private class myClass {
		private int value = 300;

		int doSomething() {
			return (++value);
		}

		myClass(int n) {
			value = n;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load_act);

		myClass myclass = new myClass(3);

		// The constructor replaces the 300 default with 3, and doSomething pre-increments, so this
		// prints 4 through 13.
		for (int i = 0; i < 10; i++) {
			int result = myclass.doSomething();
			System.out.println(result);
		}

		String thisDate = DateUtil.getCurrentDate();
		System.out.println(thisDate);

		Button myStartBT = this.findViewById(R.id.my_start_bt);
		myStartBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent();
				myIntent.setClass(LoadAct.this, GameAct.class);
				LoadAct.this.startActivity(myIntent);
				// Finishing keeps this screen off the back stack once the game opens.
				LoadAct.this.finish();
			}
		});

		admobShow();
	}
}
