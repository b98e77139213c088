/*
 * Builds the mp3 list each time the view is created and streams the tapped row through one
 * MediaPlayer. The player is held in a field, so a new tap replaces the previous stream and
 * onDestroy releases the last one.
 */
package com.app.musicfragments;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.constants.Constants;
import com.app.databse.database;
import com.app.support.CustomListAdapter;

import java.io.IOException;

/**
 * Lists the portal's mp3 songs, read again each time it opens, and streams the tapped one.
 */
public class mp3Fragment extends Fragment {
	MediaPlayer player;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		database db = new database();
		// These three database calls must finish before the adapter is built. The adapter copies
		// Constants.mp3name and mp3imagelink into arrays, so later changes to those lists do not
		// reach this list.
		db.deletemp3(getActivity(), "");
		db.mp3(getActivity());
		db.getsongdata(getActivity(), "");
		ListView list = new ListView(getActivity());
		list.setAdapter(new CustomListAdapter(getActivity(), (String[]) Constants.mp3name.toArray(new String[0]),
				(String[]) Constants.mp3imagelink.toArray(new String[0])));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A row's position indexes Constants.mp3link, so that list must stay parallel to
				// mp3name.
				play(Constants.mp3link.get(position).toString());
			}
		});
		return list;
	}

	void play(String link) {
		// The previous player is released first, so two streams never play at once.
		if (player != null)
			player.release();
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
		try {
			player.setDataSource(link);
			// Preparation runs asynchronously and the prepared listener starts playback. If
			// setDataSource fails, the error is logged and nothing plays.
			player.prepareAsync();
		} catch (IOException e) {
			Log.e("mp3", "Cannot play " + link, e);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (player != null)
			player.release();
	}
}
