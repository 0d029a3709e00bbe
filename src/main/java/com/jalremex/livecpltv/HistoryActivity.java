/*
 * Displays a fixed statistics web page inside a WebView, with a progress bar that MyWebViewClient
 * shows while a page loads and hides when loading finishes. onCreate builds the screen, may show a
 * one-time interstitial ad governed by shared flags in Constants, and then places a banner ad. The
 * back key moves through the WebView history before leaving, and the menu's home item restarts
 * MainActivity as a fresh task.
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

public class HistoryActivity extends  Activity
{
	private WebView webView;

	/**
	 * Static, so every instance shares it; it is true only between onResume and onPause.
	 */
	public static boolean isActivityActive=false;
	/**
	 * Progress container that MyWebViewClient toggles; it is looked up before the first load
	 * starts so the first page-start callback can use it.
	 */
	LinearLayout linlaHeaderProgress;
	AdView bannerAdView;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);
		linlaHeaderProgress=findViewById(R.id.linlaHeaderProgress);
		// Title bar setting

		setTitle(R.string.history);
		bannerAdView = this.findViewById(R.id.adView);
		
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#747602")));
	
		this.webView = findViewById(R.id.WebView);
		// The client is installed before loadUrl so that the first page's start and finish events
		// reach it.
		this.webView.setWebViewClient(new MyWebViewClient());

		final String url ="http://stats.espncricinfo.com/caribbean-premier-league-2015/engine/records/index.html?id=118;type=trophy";

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.loadUrl(url);
		this.webView.getSettings().setBuiltInZoomControls(true);
		
		
		// The interstitial runs only once per process: isSecondacalled blocks every later screen,
		// and clearing isAdloaded means another load must set it again.
		if (Constants.isAdloaded && Utils.isNetworkAvailable(this)) {
			// show the loaded interstitial ad only once
			if(!Constants.isSecondacalled)
			{
				Utils.showToast(HistoryActivity.this,"Ad may be displayed in few seconds",true);	
				Utils.iAd.show();	
				Constants.isSecondacalled=true;
				Constants.isAdloaded=false;
				Utils.showAdvertisement(HistoryActivity.this);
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

		// With page history, back steps back and the event is consumed; otherwise the activity
		// finishes and the key still goes to the default handler.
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
			// NEW_TASK with CLEAR_TASK discards the current task, so MainActivity becomes its only
			// activity and back cannot return here.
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
			// Returning true after loading in the same view keeps link navigation inside this
			// WebView instead of opening another app.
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
