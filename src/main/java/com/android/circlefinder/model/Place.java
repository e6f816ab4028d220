/*
 * Serializable place record whose public fields are filled by one of two constructors that tag it
 * as a cell or a city.
 */
package com.android.circlefinder.model;

import java.io.Serializable;

public final class Place implements Serializable{
	public PlaceType type; 
	public int id;
	public String name;
	public double latitude;
	public double longitude;
	
	// 当是PlaceType.CELL 时候用
	public String cellName;
	// 当是PlaceType.CITY 时候用
	public String cityName;
	public int cityCode; 
	public String address;
	
	/**
	 * Leaves every field at its default, so type stays null until set by hand.
	 */
	public Place(){
		
	}
	public Place(int i, String n, double lat, double lon, String cel){
		id = i;
		name = new String(n);
		latitude = lat;
		longitude = lon;
		cellName = new String(cel);
		type = PlaceType.CELL;
	}
	public Place(int i, String n, double lat, double lon, String cit, int cit_id){
		id = i;
		name = new String(n);
		latitude = lat;
		longitude = lon;
		cityName = new String(cit);
		cityCode = cit_id;
		type = PlaceType.CITY;
	}

	
}
