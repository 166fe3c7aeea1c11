/*
 * Drives GameAct under Robolectric as a user reaches it: each test runs LoadAct, clicks Start and
 * builds GameAct from the intent that click recorded. Tests that change the static Config fields
 * rely on the snapshot fields and restoreConfig to undo it. Banner loads are counted from the log
 * line the stub AdView writes for each loadAd.
 */
package fr.com.solnorio.agracefulrollerskater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the game screen, on a GameAct started as LoadAct's Start button starts it. */
@RunWith(RobolectricTestRunner.class)
public class GameActTest {
	private static final String MARKET = "market://details?id=fr.com.solnorio.agracefulrollerskater";
	/**
	 * JUnit 4 builds a fresh instance per test method, so these capture Config as it stood before
	 * the test body changes it.
	 */
	private final String admobId = Config.admobId;
	private final boolean isRefresh = Config.isRefresh;
	private final int refreshTime = Config.RefreshTime;

	/**
	 * Config's fields are static, so without this a fake unit id or short refresh time would carry
	 * into later tests.
	 */
	@After
	public void restoreConfig() {
		Config.admobId = admobId;
		Config.isRefresh = isRefresh;
		Config.RefreshTime = refreshTime;
	}

	/**
	 * Robolectric only records the start that the click asks for, so nothing is launched until
	 * start(intent) builds GameAct from it.
	 */
	private Intent startIntent() {
		LoadAct load = Robolectric.buildActivity(LoadAct.class).setup().get();
		load.findViewById(R.id.my_start_bt).performClick();
		return shadowOf(load).getNextStartedActivity();
	}

	private ActivityController<GameAct> start(Intent intent) {
		return Robolectric.buildActivity(GameAct.class, intent).setup();
	}

	private GameAct start() {
		return start(startIntent()).get();
	}

	private Intent click(GameAct game, int id) {
		game.findViewById(id).performClick();
		return shadowOf(game).getNextStartedActivity();
	}

	/** Loads of the banner whose ad unit is admobId, run on the UI thread. */
	private int loads(String admobId) {
		// Idling first runs the tasks waiting on the main looper, so a load posted there but not
		// yet run is counted too.
		shadowOf(Looper.getMainLooper()).idle();
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
			// Matching the space before the id keeps a line such as "loadAd toonce" from counting
			// as a load of "once".
			count += item.msg.endsWith(" " + admobId) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void gameFileLoadsFromAssetsWithJavaScript() throws Exception {
		GameAct game = start();
		WebView web = game.findViewById(R.id.game_start);
		assertEquals("file:///android_asset/" + Config.GameName, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(game.getAssets().open(Config.GameName).read() >= 0);
	}

	@Test
	public void bannerReloadsEveryRefreshTimeUntilDestroyOrLoadsOnce() throws Exception {
		// The intent is taken before Config changes, so any banner LoadAct loads on the way is not
		// logged under the test's unit id.
		Intent intent = startIntent();
		Config.admobId = "refreshed";
		Config.RefreshTime = 200;
		ActivityController<GameAct> game = start(intent);
		LinearLayout layout = game.get().findViewById(R.id.admobLayout);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		// One ten-second real-time deadline covers both waits; the test sleeps the thread rather
		// than advancing the looper clock, so reloads must follow real time.
		long deadline = System.currentTimeMillis() + 10000;
		while (loads("refreshed") == 0 && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		// Fewer than three right after the first load shows reloads come one at a time, not as a
		// burst at start.
		assertTrue(loads("refreshed") < 3);
		while (loads("refreshed") < 3 && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		assertTrue(loads("refreshed") >= 3);
		game.pause().stop().destroy();
		Thread.sleep(50);
		int loaded = loads("refreshed");
		// 500 ms is two and a half periods of 200 ms, so a timer still running after destroy would
		// add at least two loads.
		Thread.sleep(500);
		assertEquals(loaded, loads("refreshed"));

		intent = startIntent();
		Config.admobId = "once";
		// RefreshTime is still 200, so without refresh the same 500 ms must give exactly one load.
		Config.isRefresh = false;
		start(intent);
		Thread.sleep(500);
		assertEquals(1, loads("once"));
	}

	@Test
	public void bannerTapSetsTheConfiguredGravity() {
		LinearLayout layout = start().findViewById(R.id.admobLayout);
		assertEquals(Gravity.CENTER, layout.getGravity());
		layout.getChildAt(0).performClick();
		// Only the vertical bits are compared, so WhichGravity must be a vertical gravity and any
		// horizontal part goes unchecked.
		assertEquals(Config.WhichGravity, layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
	}

	private void idleUntil(long uptime) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
	}

	@Test
	public void toastsAtFourAndEightSeconds() {
		// before and after bracket the moment the toasts are scheduled: with before 100 and after
		// 130, idling to 4099 stays short of four seconds from any start in the bracket, while
		// 4130 reaches it.
		long before = SystemClock.uptimeMillis();
		GameAct game = start();
		long after = SystemClock.uptimeMillis();
		idleUntil(before + 3999);
		assertEquals(0, ShadowToast.shownToastCount());
		idleUntil(after + 4000);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(game.getString(R.string.notify_click_ad), ShadowToast.getTextOfLatestToast());
		idleUntil(before + 7999);
		assertEquals(1, ShadowToast.shownToastCount());
		idleUntil(after + 8000);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void buttonsRateShareAndLead() {
		GameAct game = start();
		Intent rate = click(game, R.id.rate_bt);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(MARKET, rate.getDataString());

		Intent chooser = click(game, R.id.share_bt);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(game.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		// The resource text meets "Click Link: " with nothing between, so any separating space has
		// to live in share_app.
		assertEquals(game.getString(R.string.share_app) + "Click Link: " + MARKET,
				share.getStringExtra(Intent.EXTRA_TEXT));

		Intent lead = click(game, R.id.lead_bt);
		assertEquals(Intent.ACTION_VIEW, lead.getAction());
		assertEquals("http://ad.jdhdgen3ads.net/show_app_wall?section_id=" + Config.jdhdgen3WallId,
				lead.getDataString());
	}

	@Test
	public void backShowsTheMenuAndKeepsTheGame() {
		GameAct game = start();
		// Both halves of a back press are sent; the menu must appear while the activity keeps
		// running.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(menu.isShowing());
		assertEquals(game.getString(R.string.back_title), shadowOf(menu).getTitle());
		assertFalse(game.isFinishing());

		shadowOf(menu).clickOnItem(1);
		assertFalse(menu.isShowing());
		assertFalse(game.isFinishing());

		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent rate = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(MARKET, rate.getDataString());

		int shown = ShadowDialog.getShownDialogs().size();
		// A key other than back must not show any new dialog.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}
}
