// Stand-in for the old banner ad SDK's AdView: no ad service is asked. It shows a banner-sized solid
// block with the word "Ad", answers each loadAd with onReceiveAd, and answers a tap as an ad that
// opens a page and comes back: onPresentScreen, onLeaveApplication, then onDismissScreen.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
	private final String adUnitId;
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density),
				(int) (size.height * density)));
		setBackgroundColor(Color.rgb(0x1A, 0x23, 0x7E));
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setText("Ad");
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onPresentScreen(AdView.this);
					listener.onLeaveApplication(AdView.this);
					listener.onDismissScreen(AdView.this);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The callback runs synchronously inside loadAd on the calling thread, whereas the SDK reports
	 * a load later and can report onFailedToReceiveAd.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd " + adUnitId);
		if (listener != null) {
			listener.onReceiveAd(this);
		}
	}
}
