package com.norvodor.fiftyfreebeatstrial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one row a song, in list order; rows from 5 on, which PlayerActivity does not open, show
 * the lock.
 */
public class FeedsListAdapter extends BaseAdapter {
	
	Context context;
	ArrayList<Music> listData;
	
	public FeedsListAdapter(Context context, ArrayList<Music> listData){
		this.context=context;
		this.listData=listData;
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// Must cover every value getItemViewType returns (0 and 1). The list keeps recycled rows
		// apart by type.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		// 0 for the first five songs, the trial's unlocked ones; 1 for the locked rest.
		return position<5 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row always has this position's type, so only a new row picks its layout.
		if(convertView==null){
			int layout = getItemViewType(position)==0 ? R.layout.song_item : R.layout.song_item_locked;
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		TextView title = convertView.findViewById(R.id.title);
		// Set on every call, because a recycled row still shows the title of its last song.
		title.setText(listData.get(position).title);
		return convertView;
	}

}
