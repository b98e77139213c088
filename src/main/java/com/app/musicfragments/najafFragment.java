/*
 * Lists the songs of the Constants.najaf feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class najafFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.najaf;
	}
}
