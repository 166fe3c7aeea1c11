/*
 * Checks the hand-off from the start screen: LoadAct carries an AdView banner, its Start button
 * targets GameAct and finishes LoadAct, and the recorded intent builds a GameAct whose game view
 * is shown.
 */
package fr.com.solnorio.agracefulrollerskater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does: LoadAct, then GameAct through the Start button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startButtonOpensGameAndFinishesStartScreen() {
		LoadAct load = Robolectric.buildActivity(LoadAct.class).setup().get();
		LinearLayout banner = load.findViewById(R.id.admob_start);
		assertTrue(banner.getChildAt(0) instanceof AdView);

		load.findViewById(R.id.my_start_bt).performClick();

		// Robolectric only records the start, so GameAct is built by hand from this intent below.
		Intent started = shadowOf(load).getNextStartedActivity();
		assertEquals(GameAct.class.getName(), started.getComponent().getClassName());
		assertTrue(load.isFinishing());
		GameAct game = Robolectric.buildActivity(GameAct.class, started).setup().get();
		assertTrue(game.findViewById(R.id.game_start).isShown());
	}
}
