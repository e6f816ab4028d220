/*
 * Serializable name/value service entry bound at construction to its owning merchant, which
 * Merchant.newService supplies and which is serialized along with it.
 */
package com.android.circlefinder.merchantlist;

import java.io.Serializable;

public final class MerchantService implements Serializable {
	private String name;
	private String value;
	
	final Merchant merchant;
	
	public MerchantService(Merchant object) {
		super();
		merchant = object;
	}
	
	public final String getName() {
		return name;
	}
	
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setValue(String value) {
		this.value = value;
	}
}
