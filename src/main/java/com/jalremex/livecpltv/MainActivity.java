/*
 * Builds the home list from five title resources and opens the screen at the same index on a tap.
 * Creating the screen also starts loading the shared interstitial that a later web screen shows.
 */
package com.jalremex.livecpltv;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.utils.Utils;

/**
 * Home screen: lists the sections and starts loading the interstitial that the first web screen
 * shows.
 */
public class MainActivity extends ListActivity {

	/**
	 * Parallel to SCREENS: index i titles the row that opens SCREENS[i], so row 3 shows the news
	 * title and starts NewsActivity.
	 */
	private static final int[] TITLES={R.string.livescore, R.string.teams, R.string.pointtable, R.string.news, R.string.history};
	private static final Class<?>[] SCREENS={LiveScoreActivity.class, TeamsActivity.class, PointsTableActivity.class, NewsActivity.class, HistoryActivity.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] titles=new String[TITLES.length];
		for (int i=0; i<TITLES.length; i++) {
			titles[i]=getString(TITLES[i]);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		// Each creation replaces Utils.iAd with a new load.
		Utils.showAdvertisement(this);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, SCREENS[position]));
	}
}
