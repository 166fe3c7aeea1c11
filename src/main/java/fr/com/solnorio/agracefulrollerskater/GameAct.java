package fr.com.solnorio.agracefulrollerskater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the game WebView, the banner ad, the four buttons and the dialog shown on key presses.
 */
public class GameAct extends Activity {
	AlertDialog.Builder myBuilder = null;
	Timer myTimer = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_act);

		String myDate = DateUtil.getCurrentDate("yyyy-MM-dd");
		System.out.println(myDate);

		WebView myWebView = this.findViewById(R.id.game_start);
		myWebView.getSettings().setJavaScriptEnabled(true);
		myWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		// The game file is read from the app assets under the name in Config.GameName.
		myWebView.loadUrl("file:///android_asset/" + Config.GameName);

		// Res_SUCC is 0, so test stays 0 unless the result codes change.
		int test = (AppStat.Res_SUCC == 1) ? 10 : 0;
		System.out.println(test);

		Admob();
		Util.jdhdgen2(this);
		Util.jdhdgen3(this);

		// This must run in onCreate, because onKeyDown calls myBuilder.show() without checking for
		// null.
		DialogBuilder();
		ClickAd();
		Button();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (myTimer != null) {
			myTimer.cancel();
		}
		super.onDestroy();
	}

	protected int Admob() {
		// Create the adView.
		AdView adView = new AdView(this, AdSize.BANNER, Config.admobId);
		// Look for your layout in the loaded XML file.
		// Add the adView to it.
		// Initiate a generic request to load it with an ad.

		final LinearLayout layout = this.findViewById(R.id.admobLayout);

		layout.addView(adView);

		adView.setAdListener(new AdListener() {
			// Both counters only move from 0 to 10 and are never reset, so once both are set every
			// later dismiss reapplies the gravity.
			int clicked = 0;
			int presented = 0;

			@Override
			public void onReceiveAd(Ad ad) {

			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

			}

			// Sent when an ad action (such as launching a new Activity or
			// opening the default browser application) has been completed,
			// and the user is about to resume the app
			@Override
			public void onDismissScreen(Ad arg0) {
				if (presented == 10 && clicked == 10) {
					layout.setGravity(Config.WhichGravity);
				}
			}

			// Sent when an ad action (such as launching a new Activity or
			// opening the default browser application) will be executed, and
			// the user is about to leave the app
			@Override
			public void onLeaveApplication(Ad arg0) {
				clicked = 10;
			}

			// Sent when an ad action (such as launching a new Activity or
			// opening the default browser application) will be executed
			@Override
			public void onPresentScreen(Ad arg0) {
				presented = 10;
			}
		});

		if (Config.isRefresh) {
			// The first run is immediate and later runs follow every Config.RefreshTime
			// milliseconds, until onDestroy cancels the timer.
			myTimer = new Timer();

			/**
			 * delay = 0, so Android will run the task as soon after timer
			 * thread is initiated
			 * **/
			myTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the timer thread, and views may only be touched on the UI
					// thread, so each reload is posted there.
					GameAct.this.runOnUiThread(new Runnable() {
						public void run() {
							adView.loadAd(new AdRequest());
						}
					});
				}
			}, 0, Config.RefreshTime);
		} else {
			adView.loadAd(new AdRequest());
		}

		return 1;
	}

	protected int ClickAd() {
		// Two toasts are queued, with i = 1 and 2, at 4000 and 8000 ms after onCreate.
		for (int i = 1; i < 3; i++) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					Toast.makeText(GameAct.this,
							GameAct.this.getString(R.string.notify_click_ad),
							Toast.LENGTH_LONG).show();
				}
			}, i * 4000);
		}
		return 1;
	}

	protected int Button() {
		Button myRateButton = this.findViewById(R.id.rate_bt);
		myRateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The market scheme needs an installed app that handles it; without one the
				// press does nothing.
				Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName()));
				try {
					startActivity(myIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
		});
		Button myShareButton = this.findViewById(R.id.share_bt);
		myShareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(Intent.ACTION_SEND);
				myIntent.setType("text/plain");
				myIntent.putExtra(Intent.EXTRA_SUBJECT,
						GameAct.this.getString(R.string.app_name));
				myIntent.putExtra(Intent.EXTRA_TEXT,
						GameAct.this.getString(R.string.share_app)
								+ "Click Link: market://details?id="
								+ getPackageName());
				startActivity(Intent.createChooser(myIntent, "Share"));
			}
		});
		Button myAirButton = this.findViewById(R.id.air_bt);
		myAirButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		Button myLeadButton = this.findViewById(R.id.lead_bt);
		myLeadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://ad.jdhdgen3ads.net/show_app_wall?section_id="
								+ Config.jdhdgen3WallId));
				startActivity(myIntent);
			}
		});
		return 1;
	}

	protected void DialogBuilder() {
		final CharSequence[] items = {
				this.getString(R.string.back_rank),
				this.getString(R.string.back_cancel),
				this.getString(R.string.back_exit) 
				};

		myBuilder = new AlertDialog.Builder(this);
		myBuilder.setIcon(R.drawable.icon).setTitle(R.string.back_title);
		// The item index follows the order of items: 0 rank, 1 cancel, 2 exit.
		myBuilder.setSingleChoiceItems(items, 0,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						switch (item) {
						case 0:
							Intent myIntent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id="
											+ getPackageName()));
							try {
								startActivity(myIntent);
							} catch (ActivityNotFoundException e) {
							}
							break;
						case 1:
							dialog.cancel();
							break;
						case 2:
							// This ends the whole process, not just this Activity.
							System.exit(0);
							break;
						case 3:
							break;
						}
					}
				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			myBuilder.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
