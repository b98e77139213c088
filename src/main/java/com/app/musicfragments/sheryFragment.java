/*
 * Lists the songs of the Constants.shahryarali feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class sheryFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.shahryarali;
	}
}
