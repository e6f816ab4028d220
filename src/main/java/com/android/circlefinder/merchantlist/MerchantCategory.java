/*
 * Plain holder for a category's id, name and parent code; showSubCategoryDialog offers only
 * categories whose parent code equals the chosen type code, listing them by name.
 */
package com.android.circlefinder.merchantlist;

public final class MerchantCategory {	
	public MerchantCategory() {
		super();
	}
	public final String getName() {
		return name;
	}
	public final void setId(String id) {
		this.id = id;
	}
	public final void setName(String name) {
		this.name = name;
	}
	public final String getParentCode() {
		return parentCode;
	}
	public final void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
	
	private String id;
	private String name;
	private String parentCode;
}
