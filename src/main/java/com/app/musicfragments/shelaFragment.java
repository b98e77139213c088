/*
 * Lists the songs of the Constants.shela feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class shelaFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.shela;
	}
}
