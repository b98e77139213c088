package com.app.musicfragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.activities.SimpleImageActivity;
import com.app.constants.Constants;
import com.app.databse.database;
import com.app.support.CustomListAdapter;

/**
 * Lists the songs of one Dailymotion feed. The rows come from the dmsongs table, and the feed is
 * read into it the first time it is opened. Tapping a row plays it in the video screen.
 */
public abstract class feedFragment extends Fragment {

	/** The feed address in Constants. */
	abstract String feed();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		database db = new database();
		db.getshela(getActivity(), feed());
		if (Constants.shelaname.isEmpty())
		{
			db.insertdmsongs(feed(), 1, getActivity());
			db.getshela(getActivity(), feed());
		}
		ListView list = new ListView(getActivity());
		list.setAdapter(new CustomListAdapter(getActivity(), (String[]) Constants.shelaname.toArray(new String[0]),
				(String[]) Constants.shelaimagelink.toArray(new String[0])));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				play(getActivity(), position);
			}
		});
		return list;
	}

	/** Opens the video screen on row position of the shela lists. */
	public static void play(android.app.Activity activity, int position) {
		Constants.position = position;
		Intent intent = new Intent(activity, SimpleImageActivity.class);
		intent.putExtra(Constants.Extra.FRAGMENT_INDEX, 9);
		activity.startActivity(intent);
	}
}
