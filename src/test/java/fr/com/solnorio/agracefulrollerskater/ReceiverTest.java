/*
 * Sends an explicit broadcast to Receiver through the application context and checks, by capturing
 * System.out, that exactly three lines made only of a date in DateUtil's default layout are
 * printed.
 */
package fr.com.solnorio.agracefulrollerskater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
	@Test
	public void broadcastThroughManifestPrintsTheDateThreeTimes() {
		Context context = RuntimeEnvironment.getApplication();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			context.sendBroadcast(new Intent(context, Receiver.class));
			// Delivery is queued on the main looper, so the output exists only after idling;
			// finally restores System.out even if this throws.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setOut(stdout);
		}
		Matcher dates = Pattern.compile("(?m)^\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d$")
				.matcher(out.toString());
		int count = 0;
		while (dates.find()) {
			count++;
		}
		assertEquals(3, count);
	}
}
