/*
 * Shows a fixed catalogue of beats in a list and opens a detail screen for a tapped entry. The two
 * parallel arrays hold the catalogue, and onCreate zips them by index into Music objects that
 * FeedsListAdapter renders in the list view. A click handler maps the tapped row position back to
 * the same array index and starts BeatActivity with that entry's title, url and index as intent
 * extras. Only the first five rows respond to taps; every later row is left inert. The activity
 * also inflates an options menu, though the action bar it would normally appear in is hidden on
 * creation.
 */
package com.norvodor.fiftyfreebeatstrial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class PlayerActivity extends Activity {
	
	/**
	 * Display titles, index-aligned with url: entry i of this array and entry i of url describe
	 * the same track, so reordering or inserting in one array without the other mismatches names
	 * and audio.
	 */
	String[] title = new String[] {"Walk In The Jungle: (Rap)","Take Dat: (Rap)", "Triple Threat: (Rap)","Party: (Rap/Club)",
			"Esta Noche: (Reggaeton)","Come On: (Club/Hip Hop)","Creepin: (Rap)","Heaven Only Knows: (Hip Hop)",
			"Make One Mind: (Club/Hip Hop)","Dreams: (Hip Hop)","G Music: (Rap)","East Side Story: (Rap)",
			"Its Time: (Hip Hop)","Just Us: (Hip Hop/R&B)","The Come Up : (Hip Hop)","Tu Sabes: (Reggaeton)",
			"A Few Good Men: (Rap)","After Hours: (Hip Hop/Club)","Drive By: (Rap) ","Grillz: (Rap/Dirty South) ",
			"Get This Money: (Hip Hop) ","Bad Influence: (Hip Hop) ","Can\u00d5t Hold Me: (Hip Hop) ",
			"Make It Clap: (Reggae/Hip Hop) ","Frequency: (Rap) ","The Drop: (Rap) ","Spit Flames: (Rap) ",
			"Straight Spittin: (Hip Hop) ","Champion: (Hip Hop) ","Hands Up: (Rap) ","Whistle: (Hip Hop/Club) ",
			"Life Line: (Hip Hop) ","Verme: (Reggaeton) ","The Zoo: (Rap) ","Dark Room: (Hip Hop) ",
			"We Got This: (Hip Hop) ","Back & Forth: (Hip Hop) ","Viola: (Hip Hop) ","Desert Storm: (Rap) ",
			"Black Out: (Rap) ","Champ: (Hip Hop) ","300: (Rap) ","The Draw: (Rap) ","Preach: (Hip Hop) ",
			"Wild West: (Hip Hop) ","More Fire: (Reggae/Hip Hop) ","Sorry: (R&B/Hip Hop) ","It\u00d5s A War: (Hip Hop) ",
			"None Like You: (R&B/Hip Hop) ","Banned From TV 2014: (Hip Hop)"};
	/**
	 * Remote audio addresses, one per title. The build loop iterates over this array's length and
	 * indexes title with the same counter, so title must never be shorter than this array or
	 * onCreate throws ArrayIndexOutOfBoundsException.
	 */
	String[] url = {"https://dl.dropboxusercontent.com/s/mm4s41l7kikiyo4/1.%20Walk%20In%20Da%20Jungle.mp3?dl=0",
			"https://dl.dropboxusercontent.com/s/7iu771l8m2of1hd/2.%20Take%20Dat.mp3?dl=0",
			"https://dl.dropboxusercontent.com/s/khokvaflxvkroh4/3.%20Triple%20Threat.mp3?dl=0",
			"https://dl.dropboxusercontent.com/s/dfw568k0dfpc985/4.%20Party.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/nenub7x5fp0a27e/5.%20ESTA%20NOCHE.%20zion%202013.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/pw7b5r3czy20ytd/6.%20Come%20On%20Ma%202013.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/s9krwzzo5at1xpd/7.%20CREEPIN.%20Undone%202013.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/9l5003i0doh5945/8.Heaven%20Only%20Knows.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/b1sfrzrul9n62zk/9.%20Make%201%20Mine.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/flmxu35onylmgqp/10.%20Dreams.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/9tm3ecqwemf0hli/11.%20G%20MUSIC.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/wpb4vn2m2tmvphb/12.%20EAST%20SIDE%20STORY.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/mquxyt5776u5u9y/13.ITS%20TIME%20asan%20who.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/d1bhyqbhfkdhyae/14.JUST%20US%20seq.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/blenthgdfvngw7a/15.%20The%20Come%20Up%20Nypd.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/lgxfpbumeqwoj7v/16.TU%20SABES%20tempo2%20w%20breaks.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/8pvy5mi86eakhxp/17.%20A%20Few%20Good%20Men%20Mel.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/4a5nj6wh609jsph/18.%20After%20Hours%20LETS%20GO%20freestyle.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/m7476962b9flykj/19.%20Drive%20By%20Hostile%20%282%29.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/0vcbutwyerkvluz/20.%20Grillz.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/stxwd9lisdg8lmc/21.%20GET%20THIS%20MONEY.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/hs4ddeofsu4irg8/22.%20Bad%20Influence%20G.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/ybdis1l3ywp7qz7/23.%20G%20unit%20xmas_Cant%20Hold%20Me.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/sim91r3xartd9hn/24.%20Make%20It%20Clap%20G%20REGGAE%202.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/539bjbhv3wtmzan/25.%20Frequency%20Ell%20dif.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/kr0r51kdyi6zd0y/26.%20The%20Drop%20drop%20it.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/qhjm04dmsmkzghq/27.%20Spit%20Flames%20Part%202.mp3?dl=0",
			"https://dl.dropboxusercontent.com/s/z88h6wmkzy0p7c1/28.Str8%20Spittin.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/x8lb0jea5ktmkvg/29.%20Champion%20Drum.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/sj11is59uamd4lp/30.%20Hands%20UpCrazy%202.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/0pjingvo4khi8h7/31.Whistle.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/8j9xnu48lgjtrhm/32.Life%20Line.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/ypjde4u0yprn0r1/33.%20VERME.%20notch.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/zsnujv0btgirfaf/34.%20The%20Zoo.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/09anoojkexzzkiy/35.%20DARK%20ROOM.%20bad%20dec%202.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/vzfdk0nfq62bcfm/36.%20We%20Got%20This.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/d43jsbxqvxpw6op/37.%20Back%20%26%20Forth.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/h1jbpgztvx6ijsi/38.%20Viola.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/ol2vhl47pk0bgb2/39.%20Desert%20Storm%20Plex.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/6p9vagxdbyob9of/40.%20Black%20out.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/jus7yhdhhmp1lad/41.%20CHAMP.%20beat%201.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/j7mdimj3ytzhhft/42.%20300%20Crazy.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/i2ia4ppz75qbcif/43.%20The%20Draw%20EKO.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/8q81d99s7ooz4cs/44.%20Preach%20church.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/a455f2gdbyqtpt3/45.%20Wild%20West%20victor.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/zr2z0ol0iu9lda8/46.%20More%20Fire%20Shot%20Up.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/m1aiyrih885gawx/47.SORRY.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/iiqoz9rq71zt2k2/48.ITS%20A%20WAR%20when%20u%20see%20me.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/o9m3pvyixwipiz8/49.%20None%20Like%20You%20look%20at%20me%202.mp3?dl=1",
			"https://dl.dropboxusercontent.com/s/fg6u6id79qfpy9k/50.%20BANNED%20FROM%20TV.%20Fantastic%204.mp3?dl=1"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar is hidden before the layout is set, so the list fills the screen.
		getActionBar().hide();
		setContentView(R.layout.activity_player);
		// The list view must exist in activity_player; the adapter and click listener below are
		// attached to it.
		ListView lv = findViewById(R.id.listView_songsList);
		ArrayList<Music> listData = new ArrayList<Music>();
		
		//initialize list of songs
		for(int i=0; i<url.length;i++){
			// Builds items in array order, so list row n holds title[n] and url[n]; the click
			// handler depends on this when it reads the arrays by position.
			listData.add(new Music(title[i],url[i]));
		}
		
		// The adapter receives the list built above and is what turns each Music into a visible
		// row.
		FeedsListAdapter adapter = new FeedsListAdapter(this, listData);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			// position is the row index in the adapter. It is used directly as an index into the
			// title and url arrays rather than reading the Music object back from the adapter.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
		/*Pass the song's title, url and index
		 * to BeatActivity.
		 * */
			/*We want to open BeatActivity only if,
			 *  the user clicks on an unlocked song.
			 *  */
				if(position<5){
					// Only rows 0 to 4 reach this point. For example, tapping row 3 opens
					// BeatActivity with "Party: (Rap/Club)", while tapping row 5 or any later row
					// does nothing.
					Intent intent = new Intent(PlayerActivity.this, BeatActivity.class);
	            // The extra keys "title", "url" and "index" are the names BeatActivity must read,
	            // so renaming any of them here requires the same change on the receiving side.
	            intent.putExtra("title", title[position]); 
	            intent.putExtra("url", url[position]);
	            // Passing the index as an int lets the receiver know which catalogue entry was
	            // chosen, not just its text.
	            intent.putExtra("index", position);
	           // A new BeatActivity is pushed on top of this one for each qualifying tap, so the
	           // list remains underneath when the user goes back.
	           startActivity(intent);
				}
        
}
		});
}
	

	/**
	 * Inflates the player menu resource. Because the action bar was hidden in onCreate, the menu
	 * may not be visible there.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.player, menu);
		// Returning true tells the framework the menu should be displayed.
		return true;
	}

}
