/*
 * Drives the list screens through Robolectric and checks four things. It resolves the launcher
 * activity from the manifest and checks that each home row starts the matching section. It checks
 * that the three fixed web screens set their title, load their page and request a banner. It
 * checks that tapping a team or live score row passes the row's address to the web screen, which
 * then loads it.
 */
package com.jalremex.livecpltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ListActivity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Taps row i of a list screen and returns the intent that it started. */
	private static Intent tap(ListActivity activity, int i) {
		// performItemClick calls onListItemClick with the row as position, and
		// getNextStartedActivity hands back the intent the shadow recorded, or null if none was
		// started.
		activity.getListView().performItemClick(null, i, i);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String loadedUrl(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.WebView)).getLastLoadedUrl();
	}

	@Test
	public void launcherOpensHomeWhichLeadsToEverySection() throws Exception {
		Application app=RuntimeEnvironment.getApplication();
		// The activity is resolved from the manifest's launcher entry, so the check below covers
		// the manifest as well as the class.
		Intent launch=app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> home=(Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		ListActivity main=(ListActivity) Robolectric.buildActivity(home, launch).setup().get();
		assertEquals(MainActivity.class, main.getClass());
		// Must match the order of MainActivity's rows, since row i is tapped and compared with
		// sections[i].
		Class<?>[] sections={LiveScoreActivity.class, TeamsActivity.class, PointsTableActivity.class, NewsActivity.class, HistoryActivity.class};
		for (int i=0; i<sections.length; i++) {
			assertEquals(sections[i].getName(), tap(main, i).getComponent().getClassName());
		}
	}

	@Test
	public void fixedScreensLoadTheirPageUnderTheirTitleWithABanner() {
		// Each row holds the screen class, its title resource and the exact address it must load.
		Object[][] screens={
				{PointsTableActivity.class, R.string.pointtable, "http://www.espncricinfo.com/caribbean-premier-league-2016/engine/series/971665.html?view=pointstable"},
				{NewsActivity.class, R.string.news, "http://www.espncricinfo.com/caribbean-premier-league-2016/content/story/news.html?object=971665"},
				{HistoryActivity.class, R.string.history, "http://stats.espncricinfo.com/caribbean-premier-league-2015/engine/records/index.html?id=118;type=trophy"}};
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Activity activity=Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
			assertEquals(activity.getString((Integer) screen[1]), activity.getTitle().toString());
			assertEquals(screen[2], loadedUrl(activity));
			// A non-null request shows the screen loaded its banner.
			assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
		}
	}

	@Test
	public void teamsOpenTheTappedTeamsPage() {
		TeamsActivity teams=Robolectric.buildActivity(TeamsActivity.class).setup().get();
		// team_names is expected to hold six entries; row 2 is the third team.
		assertEquals(6, teams.getListAdapter().getCount());
		Intent intent=tap(teams, 2);
		assertEquals(TeamsJason.class.getName(), intent.getComponent().getClassName());
		String url=teams.getResources().getStringArray(R.array.team_urls)[2];
		assertEquals(url, intent.getStringExtra("url"));
		// The same intent drives TeamsJason, so its "url" extra must be what the web view loads.
		assertEquals(url, loadedUrl(Robolectric.buildActivity(TeamsJason.class, intent).setup().get()));
	}

	@Test
	public void liveScoreOpensTheTappedPage() {
		LiveScoreActivity live=Robolectric.buildActivity(LiveScoreActivity.class).setup().get();
		Intent intent=tap(live, 1);
		assertEquals(LiveScoreJason.class.getName(), intent.getComponent().getClassName());
		String url=live.getResources().getStringArray(R.array.livescore_urls)[1];
		assertEquals(url, intent.getStringExtra("url"));
		assertEquals(url, loadedUrl(Robolectric.buildActivity(LiveScoreJason.class, intent).setup().get()));
	}
}
