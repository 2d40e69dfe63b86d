/*
 * Pairs a track's display title with the address its audio is fetched from.
 */
package com.norvodor.fiftyfreebeatstrial;

public class Music {
	
	public String title;
	public String url;
	
	public Music(String t,String u){
		title=t;
		url=u;
	}

}
