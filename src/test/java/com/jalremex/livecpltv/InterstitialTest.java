/*
 * Checks the interstitial flow: opening the home screen marks the ad loaded, and the first web
 * screen to open warns with a long toast and marks the ad used, so a later one stays silent. With
 * no network, nothing is shown.
 */
package com.jalremex.livecpltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

	@Before
	public void homeLoadsTheAd() {
		// The flags are static, so they are reset before each test. The assertion below holds only
		// if the load callback fires before setup returns.
		Constants.isAdloaded=false;
		Constants.isSecondacalled=false;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(Constants.isAdloaded);
	}

	@Test
	public void firstWebScreenShowsTheAdAndNoLaterOne() {
		Robolectric.buildActivity(NewsActivity.class).setup();
		assertEquals("Ad may be displayed in few seconds", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertTrue(Constants.isSecondacalled);
		Robolectric.buildActivity(HistoryActivity.class).setup();
		// One toast in all, so HistoryActivity added none.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void noAdWithoutANetwork() {
		ConnectivityManager manager=(ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes Utils.isNetworkAvailable return false.
		shadowOf(manager).setActiveNetworkInfo(null);
		Robolectric.buildActivity(PointsTableActivity.class).setup();
		assertEquals(0, ShadowToast.shownToastCount());
		assertFalse(Constants.isSecondacalled);
	}
}
