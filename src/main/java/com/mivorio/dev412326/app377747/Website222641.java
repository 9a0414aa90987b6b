/*
 * Activity that shows web content in a WebView. onCreate configures the action bar, cookie syncing
 * and WebView settings, then loads a bundled asset named by an intent extra, a saved state, or the
 * default content string. Lifecycle callbacks forward to AdManager and pause or resume the WebView
 * and cookie sync. The refresh menu item doubles as a progress indicator, and progressShown
 * carries its state across menu creation.
 */
package com.mivorio.dev412326.app377747;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website222641 extends SherlockActivity implements ShareActionListener {
	WebView webView;
	private MenuItem refreshMenuItem;
	
	/**
	 * -1 means not yet resolved; onCreate fills it from ActionBarHelper only in that case.
	 */
	int actionBarStyle = -1;
	private int lastActionBarStyle = -1;
	/**
	 * Static, so every instance of this activity shares one icon helper.
	 */
	private static ActionBarIconHelper sharedHelper = new ActionBarIconHelper();

	boolean loadingFlag = false;
	/**
	 * Read by onCreateOptionsMenu, so progress requested before the menu existed is applied once
	 * it does.
	 */
	boolean progressShown = false;
	boolean geolocationEnabled = false;
	
	private boolean zoomEnabled = true;
	
	
	/**
	 * Calls a no-argument public WebView method by name through reflection. If the method is
	 * absent or the call throws, nothing happens, and nothing is tried before webView is set.
	 */
	private void invokeWebViewMethod(String methodName) {
		
		if (webView != null) {
		
			try {
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);		
				
			} catch (NoSuchMethodException e) {
				
			} catch (IllegalAccessException e) {
				
			} catch (InvocationTargetException e) {
				
			}
			
		}
		
	}
	
	

	/**
	 * Initiate a progress indicator.
	 */
	protected final void showProgress() {

		// refreshMenuItem is null until onCreateOptionsMenu runs, so the call is skipped before
		// then.
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
		
	}

	/**
	 * Hide a progress indicator.
	 */
	protected final void hideProgress() {

		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(null);
		}

	}

	
	
	

	 @Override
	 public void onBackPressed() {
		 
		 // Ads hear the back press before the default handling, which may finish the activity.
		 AdManager.onBackPressed(this);
			 super.onBackPressed();
		 
		 }

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.website222641);
		
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setupHomeButton(ab, false, sharedHelper.getIcon(this, "button_grid"));
			ActionBarHelper.applyStyle(ab, actionBarStyle);
		}
		
		// Created here, before the getInstance calls that onResume and onPause make.
		CookieSyncManager.createInstance(this);

		
		// Reference the webView object and attach its clients
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebChromeClientImpl(this, (byte) 0));
		
		// Only checked here, so changing geolocationEnabled later does not affect this WebView.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new WebViewClientImpl(this, (byte) 0));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		webView.getSettings().setDomStorageEnabled(true);
		
	    // Plugin state is only set when the SDK level is above 7.
	    if (Build.VERSION.SDK_INT > 7) {
	       webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }
	   
	    // One flag drives built-in zoom controls, zoom support, overview mode and wide viewport
	    // together.
	    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    webView.getSettings().setSupportZoom(zoomEnabled);
	    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	    webView.getSettings().setUseWideViewPort(zoomEnabled);
	    
	    webView.setDownloadListener(new DownloadHandler(this));

	    // Check to see if a page was specified through navigation
	    String pageUrl = "";
	    Intent uriIntent = getIntent();
	    
	    if (uriIntent != null) {
	    	pageUrl = uriIntent.getStringExtra("com.mivorio.dev412326.app377747.NAVIGATION_PAGE");
	    }
	    
		// A missing or empty extra falls back to the saved WebView state when the activity is
		// recreated, otherwise to the default content. A given extra is appended to the asset
		// prefix with no separator added.
		if ((pageUrl == null) || (pageUrl.equals(""))) {
		

		    if (savedInstanceState != null) {
		    	
		        webView.restoreState(savedInstanceState);
		        
		    } else {
		    	webView.loadUrl(this.getString(R.string.Website222641_webview_content));
		    }
		    
		} else {
			
			String navAssetName = "file:///android_asset/Website222641" + pageUrl;
			webView.loadUrl(navAssetName);
			
		}

		// The ad goes into contentLayout with redundant set, after the page load has started.
		AdManager.showAd(this, (LinearLayout)findViewById(R.id.contentLayout), AnimationDirection.NONE, true);
		
		AnalyticsTracker.trackActivity(this);

	}

	

	 @Override
	 protected Dialog onCreateDialog(int id)
	 {
	 Dialog dialog;
	 // Id 0 builds the dialog through DialogFactory; any other id uses the default.
	 switch (id) {
	 default:
	 dialog = super.onCreateDialog(id);
	 break;

	 case 0: 
	         dialog =  DialogFactory.createDialog(this);
	         break;
	 }
	 return dialog;
	 }
	 
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getSupportMenuInflater();
	    inflater.inflate(R.menu.webview_options_menu, menu);
	    // Both menus inflate into one menu. Refresh must come from one of them, or findItem
	    // returns null and the progress calls are skipped.
	    inflater.inflate(R.menu.default_options_menu, menu);
	    refreshMenuItem = menu.findItem(R.id.refresh);
	    if (progressShown) {
	    	showProgress();
	    }
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
	   AdManager.onDestroy();
	   
	   super.onDestroy();
		
	}

	@Override
	   public boolean onKeyDown(int keyCode, KeyEvent event)
	   {
	       // Check if the key event was the Back button and if there's history
	       if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	           webView.goBack();
	           return true;
	       }
	       // If it wasn't the Back key or there's no web page history, bubble up to the default
	       // system behavior (probably exit the activity)
	       return super.onKeyDown(keyCode, event);
	   }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean managed = false;
		
		// Refresh is handled here even without a WebView; other items go to ActionBarHelper, then
		// to the superclass.
		switch (item.getItemId()) {
		
		case R.id.refresh:
			
			if (webView != null) {
				webView.reload();
			}
			
			managed = true;
			
			break;
		}
		
		if (!managed) {
			managed = ActionBarHelper.handleMenuItem(this, item);
		}

		if (!managed) {
			managed = super.onOptionsItemSelected(item);
		}

		return managed;
		
	}

	@Override
	protected void onPause() {
		
		// Ads pause first, then the activity, then the WebView and cookie sync. onResume resumes
		// the activity first and tells AdManager last.
		AdManager.preloadAds();
		AdManager.onPause();

	    super.onPause();

	    invokeWebViewMethod("onPause");
	    
	    CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {

		super.onPrepareDialog(id, dialog);
		
	}

	@Override
	protected void onResume() {
		super.onResume();

	    invokeWebViewMethod("onResume");
	    CookieSyncManager.getInstance().startSync();

	    AdManager.onActivityResumed(this);
		
	}

	
	
	@Override
	protected void onSaveInstanceState(Bundle outState){
	    super.onSaveInstanceState(outState);
	    // The saved state feeds webView.restoreState in onCreate when no page extra is given.
	    webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		AdManager.isAdReady();

		// Reapplies the resolved style each time the activity becomes visible.
		ActionBarHelper.updateStyle(getSupportActionBar(), actionBarStyle);
	}

	/**
	 * Sharing is offered once the page has loaded.
	 */
	public boolean isShareAllowed() {
		return !loadingFlag;
	}

	@Override
	protected void onStop() {

		super.onStop();
		
		AdManager.onStop();
		
	}
	
}
