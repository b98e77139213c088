/*
 * Loads the link at Constants.position from Constants.shelalink, which feedFragment.play sets
 * before it opens the video screen.
 */
package com.app.musicfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.constants.Constants;

/**
 * Plays the Dailymotion embed page of the song at Constants.position.
 */
public class videoFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView web = new WebView(getActivity());
		web.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps the page's own navigations inside this view rather than
		// passing them to a browser.
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(Constants.shelalink.get(Constants.position).toString());
		return web;
	}
}
