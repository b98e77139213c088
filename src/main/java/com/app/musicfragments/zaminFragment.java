/*
 * Lists the songs of the Constants.zaminali feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class zaminFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.zaminali;
	}
}
