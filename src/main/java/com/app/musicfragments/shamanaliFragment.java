/*
 * Lists the songs of the Constants.shamanali feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class shamanaliFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.shamanali;
	}
}
