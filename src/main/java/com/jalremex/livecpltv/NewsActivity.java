/*
 * Loads a fixed news page into a WebView and shows a progress bar while each page loads, through
 * MyWebViewClient. onCreate also shows the interstitial ad at most once, using the flags shared in
 * Constants, and places a banner ad. The back key walks back through the page history before
 * closing the screen, and the home menu item relaunches MainActivity in a cleared task.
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

public class NewsActivity extends  Activity
{
	private WebView webView;
	AdView bannerAdView;
	/**
	 * Static, so all instances share one value; it tracks whether a NewsActivity is between
	 * onResume and onPause.
	 */
	public static boolean isActivityActive=false;

	/**
	 * Shown by onPageStarted and hidden by onPageFinished; it must be found before the first load
	 * begins.
	 */
	LinearLayout linlaHeaderProgress;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);
		linlaHeaderProgress=findViewById(R.id.linlaHeaderProgress);
		setTitle(R.string.news);

		bannerAdView = this.findViewById(R.id.adView);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#747602")));

		this.webView = findViewById(R.id.WebView);
		// Installed ahead of loadUrl so the callbacks cover the very first page.
		this.webView.setWebViewClient(new MyWebViewClient());

		final String url ="http://www.espncricinfo.com/caribbean-premier-league-2016/content/story/news.html?object=971665";
 
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.loadUrl(url);
		this.webView.getSettings().setBuiltInZoomControls(true);

		// The check requires both Constants.isAdloaded and a network; setting isSecondacalled and
		// clearing isAdloaded afterwards keeps any later screen from showing the interstitial
		// again.
		if (Constants.isAdloaded && Utils.isNetworkAvailable(this)) {
			// show the loaded interstitial ad only once
			if(!Constants.isSecondacalled)
			{
				Utils.showToast(NewsActivity.this,"Ad may be displayed in few seconds",true);	
				Utils.iAd.show();	
				Constants.isSecondacalled=true;
				Constants.isAdloaded=false;
				Utils.showAdvertisement(NewsActivity.this);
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

		// Back with history navigates the WebView and consumes the key; otherwise back finishes
		// the activity, and any key falls through to default handling.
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
			// NEW_TASK together with CLEAR_TASK removes this screen from the stack, leaving
			// MainActivity as the task's only activity.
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
			// Returning true after loading the URL keeps link navigation inside this WebView.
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
