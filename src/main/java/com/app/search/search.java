/*
 * Runs a word search over the stored songs when the button is tapped and shows the matches. It
 * then plays a tapped match through feedFragment.play. Results land in the same Constants shela
 * lists the feed screens use, so a row's position indexes them.
 */
package com.app.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.app.constants.Constants;
import com.app.databse.database;
import com.app.musicfragments.feedFragment;
import com.app.support.CustomListAdapter;

import veritas.app.kashish.R;

/**
 * Searches the songs of the playlists already read, by words in their names.
 */
public class search extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		final EditText words = (EditText) findViewById(R.id.searchtext);
		final ListView list = (ListView) findViewById(R.id.searchlist);
		findViewById(R.id.searchbtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The trimmed text is passed to searchsongs, which refills the shela lists. The
				// adapter is rebuilt after that, because it copies the lists into arrays.
				new database().searchsongs(getApplicationContext(), words.getText().toString().trim());
				list.setAdapter(new CustomListAdapter(search.this, (String[]) Constants.shelaname.toArray(new String[0]),
						(String[]) Constants.shelaimagelink.toArray(new String[0])));
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// play opens the video screen on this row, and the link it plays is read from
				// shelalink at this position.
				feedFragment.play(search.this, position);
			}
		});
	}
}
