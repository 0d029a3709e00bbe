/*
 * Checks the behaviour shared by the web screens. The loading bar shows while a page loads and
 * hides when it finishes, and links open in the same view. Back steps back through the view's
 * history before closing the screen, and the back-home menu item restarts the parent screen in a
 * fresh task.
 */
package com.jalremex.livecpltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreenRulesTest {

	/**
	 * A key-down Back event handed straight to onKeyDown rather than dispatched.
	 */
	private static final KeyEvent BACK=new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	private static Intent withUrl(Class<? extends Activity> screen) {
		// Gives every screen a "url" extra, which TeamsJason and LiveScoreJason read; the other
		// screens get it too, so one helper serves the loop below.
		return new Intent().setClassName("com.jalremex.livecpltv", screen.getName()).putExtra("url", "http://example.org/");
	}

	@Test
	public void loadingBarFollowsPageLoadsAndLinksStayInside() {
		Activity activity=Robolectric.buildActivity(NewsActivity.class).setup().get();
		WebView webView=activity.findViewById(R.id.WebView);
		View bar=activity.findViewById(R.id.linlaHeaderProgress);
		WebViewClient client=shadowOf(webView).getWebViewClient();
		// Calls the client's callbacks directly instead of loading a real page.
		client.onPageStarted(webView, "http://example.org/", null);
		assertEquals(View.VISIBLE, bar.getVisibility());
		client.onPageFinished(webView, "http://example.org/");
		assertEquals(View.GONE, bar.getVisibility());
		// True means the web view handles the link itself, and the last loaded address shows it
		// loaded in place.
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://example.org/link"));
		assertEquals("http://example.org/link", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void backGoesBackInTheWebViewElseCloses() {
		Activity activity=Robolectric.buildActivity(TeamsJason.class, withUrl(TeamsJason.class)).setup().get();
		ShadowWebView shadow=shadowOf((WebView) activity.findViewById(R.id.WebView));
		shadow.setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		shadow.setCanGoBack(false);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		// Still one: with no history, the press finishes the screen instead of going back.
		assertEquals(1, shadow.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backHomeOpensItsScreenInAClearedTask() {
		// Each pair is a screen and the screen its back-home item must open.
		Class<?>[][] targets={
				{PointsTableActivity.class, MainActivity.class},
				{NewsActivity.class, MainActivity.class},
				{HistoryActivity.class, MainActivity.class},
				{TeamsJason.class, TeamsActivity.class},
				{LiveScoreJason.class, LiveScoreActivity.class}};
		for (Class<?>[] target : targets) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen=(Class<? extends Activity>) target[0];
			Activity activity=Robolectric.buildActivity(screen, withUrl(screen)).setup().get();
			activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.back_home));
			Intent home=shadowOf(activity).getNextStartedActivity();
			assertEquals(target[1].getName(), home.getComponent().getClassName());
			// The flags are compared exactly, so any extra flag fails the check.
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
		}
	}
}
