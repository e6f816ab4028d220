/*
 * Point-of-interest record. The full constructor passes the id and coordinates to Favoritable and
 * sets the title and uid, leaving the other fields for callers to fill.
 */
package com.android.circlefinder;

import java.util.ArrayList;

public final class PoiDetail extends Favoritable {

	public PoiDetail() {
	
	}

	public PoiDetail(int id, String title, double latitude, double longitude, String uid) {
		super(id, latitude, longitude);
		this.title = title;
		this.uid = uid;
	}

	public String address;
	public String category;
	public String city;
	public int count;
	public String district;

	public ArrayList<String> imageUrls = new ArrayList<String>();
	public String title;
	public String uid;
}
