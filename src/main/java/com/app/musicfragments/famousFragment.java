/*
 * Lists the songs of the Constants.famous feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class famousFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.famous;
	}
}
