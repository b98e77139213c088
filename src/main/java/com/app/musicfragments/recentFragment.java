/*
 * Lists the songs of the Constants.recent feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class recentFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.recent;
	}
}
