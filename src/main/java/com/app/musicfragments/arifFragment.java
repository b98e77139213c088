/*
 * Lists the songs of the Constants.arif feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class arifFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.arif;
	}
}
