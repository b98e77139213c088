/*
 * Lists the songs of the Constants.deebasaher feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class deebaFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.deebasaher;
	}
}
