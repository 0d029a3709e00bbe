/*
 * Shows a team page whose address arrives in the launching Intent's "url" extra, inside a WebView
 * with a progress bar driven by MyWebViewClient. onCreate applies the same one-time interstitial
 * check on the shared Constants flags and then places a banner ad. Back walks the page history
 * before finishing, and the home menu item restarts TeamsActivity as a fresh task.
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

@SuppressLint("NewApi")
public class TeamsJason extends Activity{

	private WebView webView;
	/**
	 * Static and shared across instances; onResume sets it and onPause clears it.
	 */
	public static boolean isActivityActive=false;
	LinearLayout linlaHeaderProgress;
	AdView bannerAdView;

	/**
	 * Intent extra key the caller has to set; a missing extra gives a null URL.
	 */
	private static final String TAG_URL = "url";

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single);
		setTitle(R.string.teams);

		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#747602")));
		linlaHeaderProgress=findViewById(R.id.linlaHeaderProgress);
		bannerAdView = this.findViewById(R.id.adView);
		final String url =getIntent().getStringExtra(TAG_URL);

		this.webView = findViewById(R.id.WebView);
		// Set before loadUrl so the first page's callbacks toggle the progress bar.
		this.webView.setWebViewClient(new MyWebViewClient());

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.loadUrl(url);
		this.webView.getSettings().setBuiltInZoomControls(true);

		// Both conditions must hold; afterwards isSecondacalled stays true and isAdloaded false,
		// so the interstitial is not requested again from any screen.
		if (Constants.isAdloaded && Utils.isNetworkAvailable(this)) {
			// show the loaded interstitial ad only once
			if(!Constants.isSecondacalled)
			{
				Utils.showToast(TeamsJason.this,"Ad may be displayed in few seconds",true);	
				Utils.iAd.show();	
				Constants.isSecondacalled=true;
				Constants.isAdloaded=false;
				Utils.showAdvertisement(TeamsJason.this);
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

		// Back with history is consumed by the WebView; otherwise back calls finish() and the key
		// is also passed to super.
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
			// The home item goes back to TeamsActivity, not MainActivity; the flags clear the task
			// so only TeamsActivity remains.
			Intent homeIntent=new Intent(this,TeamsActivity.class);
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
			// Returning true after loading the URL keeps every link inside this WebView.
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
