package com.norvodor.fiftyfreebeatstrial;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Streams the song that PlayerActivity sends through the extras "title" and "url".
 */
public class BeatActivity extends Activity {
	
	String url;
	/**
	 * Made by Play and let go by Stop, so the next Play streams the song from the beginning.
	 */
	MediaPlayer player;
	/**
	 * True only once the stream is ready, so a Play pressed while it is still preparing does
	 * nothing.
	 */
	boolean prepared;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beat);
		((TextView)findViewById(R.id.textView_title)).setText(getIntent().getStringExtra("title"));
		url = getIntent().getStringExtra("url");
		
		findViewById(R.id.button_play).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(player==null){
					// The stream is prepared in the background and starts once it is ready.
					player = new MediaPlayer();
					player.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
						@Override
						public void onPrepared(MediaPlayer mp) {
							prepared = true;
							mp.start();
						}
					});
					player.setOnErrorListener(new MediaPlayer.OnErrorListener(){
						@Override
						public boolean onError(MediaPlayer mp, int what, int extra) {
							cannotPlay();
							// Returning true marks the error as handled, so MediaPlayer does not
							// go on to call a completion listener.
							return true;
						}
					});
					try {
						player.setDataSource(url);
						player.prepareAsync();
					} catch (IOException e) {
						cannotPlay();
					}
				} else if(prepared && !player.isPlaying()){
					// Resumes a paused song where it was.
					player.start();
				}
			}
		});
		findViewById(R.id.button_pause).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Before any Play, or while the stream is still preparing, there is nothing to
				// pause.
				if(player!=null && player.isPlaying()){
					player.pause();
				}
			}
		});
		findViewById(R.id.button_stop).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				release();
			}
		});
	}
	
	/**
	 * Tells that the stream could not be opened and lets the player go, so Play may try again.
	 */
	void cannotPlay(){
		Toast.makeText(this, "This beat cannot be played", Toast.LENGTH_SHORT).show();
		release();
	}
	
	void release(){
		if(player!=null){
			player.release();
			// A released player cannot be reused, so it is dropped and Play builds a new one.
			player = null;
			prepared = false;
		}
	}
	
	@Override
	protected void onDestroy() {
		// Released before super so the stream stops with the activity.
		release();
		super.onDestroy();
	}

}
