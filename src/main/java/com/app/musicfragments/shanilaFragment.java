/*
 * Lists the songs of the Constants.shanilaali feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class shanilaFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.shanilaali;
	}
}
