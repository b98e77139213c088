/*
 * Lists the songs of the Constants.abida feed through feedFragment's shared list.
 */
package com.app.musicfragments;

import com.app.constants.Constants;

public class abidaFragment extends feedFragment {
	@Override
	String feed() {
		return Constants.abida;
	}
}
