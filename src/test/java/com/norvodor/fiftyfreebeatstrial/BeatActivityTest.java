/*
 * Drives BeatActivity under Robolectric with the intent the song list really sends, so the title
 * and url extras come from PlayerActivity. Before Play is clicked, ShadowMediaPlayer is told what
 * the url holds: media info makes it playable, while a registered exception makes setDataSource
 * fail. The click helper runs queued main-looper work after each click, so the asynchronous
 * prepare can finish and start playback before the next assertion.
 */
package com.norvodor.fiftyfreebeatstrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BeatActivityTest {
	
	/** The intent that a click on the first song of the list sends. */
	static Intent firstSongIntent() {
		PlayerActivity list = PlayerActivityTest.launch();
		ListView lv = (ListView)list.findViewById(R.id.listView_songsList);
		// Position 0 is one of the five unlocked rows, so this click starts BeatActivity and
		// records its intent.
		lv.performItemClick(null, 0, 0);
		return shadowOf(list).getNextStartedActivity();
	}
	
	static void click(BeatActivity activity, int id) {
		activity.findViewById(id).performClick();
		// Without this idle, the prepared callback from prepareAsync would not run, and the player
		// would not be playing yet.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void playsPausesResumesAndStopsTheSongItIsSent() {
		Intent intent = firstSongIntent();
		String url = intent.getStringExtra("url");
		// MediaInfo(60000, 0) gives the url a one-minute stream with no preparation delay, so one
		// idle after Play is enough to start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
		BeatActivity activity = Robolectric.buildActivity(BeatActivity.class, intent).setup().get();
		assertEquals(intent.getStringExtra("title"),
				((TextView)activity.findViewById(R.id.textView_title)).getText().toString());
		
		click(activity, R.id.button_play);
		MediaPlayer player = activity.player;
		assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
		// Moving the clock on two seconds advances playback, which is why pausedAt must be at
		// least 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		click(activity, R.id.button_pause);
		assertFalse(player.isPlaying());
		int pausedAt = player.getCurrentPosition();
		assertTrue(pausedAt >= 2000);
		click(activity, R.id.button_play);
		assertTrue(player.isPlaying());
		assertEquals(pausedAt, player.getCurrentPosition());
		
		click(activity, R.id.button_stop);
		// Stop releases and drops the held player, so the old reference ends in END; the next Play
		// builds a new player that starts at 0.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		click(activity, R.id.button_play);
		assertTrue(activity.player.isPlaying());
		assertEquals(0, activity.player.getCurrentPosition());
	}

	@Test
	public void pauseOrStopBeforePlayAndAFailingStreamDoNotCrash() {
		Intent intent = firstSongIntent();
		String url = intent.getStringExtra("url");
		BeatActivity activity = Robolectric.buildActivity(BeatActivity.class, intent).setup().get();
		click(activity, R.id.button_pause);
		click(activity, R.id.button_stop);
		assertNull(activity.player);
		// With no player, Pause and Stop do nothing and show no toast.
		assertNull(ShadowToast.getTextOfLatestToast());
		
		// the stream cannot be opened at all
		ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("no stream"));
		click(activity, R.id.button_play);
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertNull(activity.player);
		
		// the stream fails while it is prepared
		ShadowToast.reset();
		// Clears the exception registered for the url, so the next setDataSource succeeds.
		ShadowMediaPlayer.resetStaticState();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 1000));
		// No idle here, so the player is still preparing (1000 ms delay) when the error is raised.
		activity.findViewById(R.id.button_play).performClick();
		shadowOf(activity.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertNull(activity.player);
	}

}
