/*
 * Marks which Place constructor filled a Place: cell or city.
 */
package com.android.circlefinder.model;

public enum PlaceType{
	CELL, CITY;
}
