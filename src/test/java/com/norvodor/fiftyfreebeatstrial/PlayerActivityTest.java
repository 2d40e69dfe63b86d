/*
 * Checks the list that the app opens at launch. It holds fifty rows titled from PlayerActivity's
 * title array, with the first five plain and the rest locked. A click opens BeatActivity only for
 * an unlocked row, and the options menu holds a Settings item. Rows are taken straight from the
 * adapter with no convertView, so each one gets a freshly inflated layout.
 */
package com.norvodor.fiftyfreebeatstrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
	
	/** Starts the activity that the manifest names as the launcher, as the app is started. */
	static PlayerActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norvodor.fiftyfreebeatstrial");
		// Fails early if the manifest's launcher entry resolves to some other activity.
		assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
	}
	
	static String titleOf(View row) {
		return ((TextView)row.findViewById(R.id.title)).getText().toString();
	}

	@Test
	public void listShowsFiftySongsAndOpensOnlyTheTrialOnes() {
		PlayerActivity activity = launch();
		assertFalse(activity.getActionBar().isShowing());
		
		ListView lv = (ListView)activity.findViewById(R.id.listView_songsList);
		ListAdapter adapter = lv.getAdapter();
		assertEquals(50, adapter.getCount());
		for(int i=0; i<50; i++){
			assertEquals(activity.title[i], titleOf(adapter.getView(i, null, lv)));
		}
		View unlocked = adapter.getView(4, null, lv);
		View locked = adapter.getView(5, null, lv);
		// An unlocked row is a bare TextView, while a locked row is a group whose second child is
		// the lock image.
		assertTrue(unlocked instanceof TextView);
		assertNotNull(((ImageView)((ViewGroup)locked).getChildAt(1)).getDrawable());
		// Row 6 has the same view type as row 5, so the adapter reuses the passed view and only
		// changes its title.
		assertSame(locked, adapter.getView(6, locked, lv));
		assertEquals(activity.title[6], titleOf(locked));
		
		lv.performItemClick(unlocked, 4, 4);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BeatActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(activity.title[4], started.getStringExtra("title"));
		assertEquals(activity.url[4], started.getStringExtra("url"));
		// All three extras must match the clicked position 4.
		assertEquals(4, started.getIntExtra("index", -1));
		lv.performItemClick(locked, 5, 5);
		// A click on a locked row starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		
		// The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill.
		Menu menu = new PopupMenu(activity, lv).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}

}
