/*
 * Serializable holder for a title and two parallel lists, tags and comments, which the detail
 * adapters read index by index; both lists start empty.
 */
package com.android.circlefinder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商户详情中的商户信息
 * 
 */
public final class MerchantInfo implements Serializable {

	public ArrayList<String> tags;
	public ArrayList<String> comments;
	public String title;

	public MerchantInfo() {
		this.tags = new ArrayList<String>();
		this.comments = new ArrayList<String>();
	}
}
