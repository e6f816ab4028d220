/*
 * Serializable product name and description, bound at construction to the merchant that owns it,
 * as Merchant.newProduct does; that owner is serialized along with it.
 */
package com.android.circlefinder.merchantlist;

import java.io.Serializable;

public final class MerchantProduct  implements Serializable {
	private String name;
	private String description;
	
	final Merchant merchant;
	
	public MerchantProduct(Merchant object) {
		super();
		merchant = object;
	}
	
	public final String getName() {
		return name;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setDescription(String description) {
		this.description = description;
	}
}
