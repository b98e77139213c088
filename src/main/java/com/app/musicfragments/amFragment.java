/*
 * Lists the songs of the Constants.ahmedmughal feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class amFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.ahmedmughal;
	}
}
