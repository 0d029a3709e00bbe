/*
 * Lists team names and, on a tap, opens TeamsJason with that team's address in the "url" extra.
 */
package com.jalremex.livecpltv;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the league's teams; a tap opens the team's page in TeamsJason.
 */
public class TeamsActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.team_names)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent=new Intent(this, TeamsJason.class);
		// The address is indexed by row, so team_urls must keep the order and length of
		// team_names, or the wrong page opens or the lookup throws.
		intent.putExtra("url", getResources().getStringArray(R.array.team_urls)[position]);
		startActivity(intent);
	}
}
