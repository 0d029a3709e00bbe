/*
 * Loads a fixed points table page into a WebView, with a progress bar that MyWebViewClient shows
 * during each load. onCreate repeats the shared one-time interstitial check on the Constants flags
 * and then places a banner ad. Back moves through the page history before the screen closes, and
 * the home menu item relaunches MainActivity as the only activity in a fresh task.
 */
package com.jalremex.livecpltv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.utils.AdUtils;
import com.utils.Constants;
import com.utils.Utils;

public class PointsTableActivity extends Activity {

	private WebView webView;
	/**
	 * Static, shared by all instances; it is true while the screen is between onResume and
	 * onPause.
	 */
	public static boolean isActivityActive=false;
	/**
	 * Toggled from MyWebViewClient's callbacks; it is found before loading starts so those
	 * callbacks can use it.
	 */
	LinearLayout linlaHeaderProgress;
	AdView bannerAdView;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		linlaHeaderProgress=findViewById(R.id.linlaHeaderProgress);
		setTitle(R.string.pointtable);
		bannerAdView = this.findViewById(R.id.adView);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#747602")));


		this.webView = findViewById(R.id.WebView);
		// Set before the first loadUrl so the first page shows and hides the progress bar too.
		this.webView.setWebViewClient(new MyWebViewClient());

		final String url ="http://www.espncricinfo.com/caribbean-premier-league-2016/engine/series/971665.html?view=pointstable";

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.loadUrl(url);
		this.webView.getSettings().setBuiltInZoomControls(true);




		// The ad appears only if one is loaded, the network is available and no screen has shown
		// it yet; the two flag updates then block it for later screens.
		if (Constants.isAdloaded && Utils.isNetworkAvailable(this)) {
			// show the loaded interstitial ad only once
			if(!Constants.isSecondacalled)
			{
				Utils.showToast(PointsTableActivity.this,"Ad may be displayed in few seconds",true);	
				Utils.iAd.show();	
				Constants.isSecondacalled=true;
				Constants.isAdloaded=false;
				Utils.showAdvertisement(PointsTableActivity.this);

			}
		}

		AdUtils.showBannerAd(bannerAdView, this);

	}
	@Override
	public void onResume() {
		super.onResume();
		isActivityActive=true;
		System.out.println("json activity active");
	}
	@Override
	public void onPause()
	{
		super.onPause();
		isActivityActive=false;
		System.out.println("json activity deactive");
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	{
		boolean returnValue = false;

		// With history, back goes to the previous page and is consumed; otherwise back finishes
		// the screen, and any key still reaches super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack())
		{
			this.webView.goBack();
			returnValue = true;
		}
		else
		{
			if (keyCode == KeyEvent.KEYCODE_BACK)
			{
				this.finish();
			}
			returnValue = super.onKeyDown(keyCode, event);
		}

		return returnValue;
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater= getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.back_home:
			Intent homeIntent=new Intent(this,MainActivity.class);
			// The flags clear the current task, so back from MainActivity does not return to this
			// table.
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(homeIntent); 
			break;

		} 
		return super.onOptionsItemSelected(item);
	}





	private class MyWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url)
		{
			// Loading each requested URL in the same view and returning true keeps navigation
			// inside the app.
			view.loadUrl(url);
			return true;
		}

		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			linlaHeaderProgress.setVisibility(View.VISIBLE);
		}

		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			linlaHeaderProgress.setVisibility(View.GONE);
		}

	}
}
