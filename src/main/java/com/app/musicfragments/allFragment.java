/*
 * Lists the songs of the Constants.all feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class allFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.all;
	}
}
