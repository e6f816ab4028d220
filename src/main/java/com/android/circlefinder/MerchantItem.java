/*
 * Holds one menu entry's name and a selection flag that MerchantListAdapter reads to choose the
 * cell colors.
 */
package com.android.circlefinder;

/**
 * 列表菜单项对应的实体类
 * 
 */
public final class MerchantItem {
	final MerchantDetailActivity activity;

	// 菜单项名称
	private String name;

	// 标识是否被选定，供客户端绘制菜单项背景色
	private boolean selected;

	public MerchantItem(MerchantDetailActivity activity, String name, boolean selected) {
		this.activity = activity;
		this.name = name;
		this.selected = selected;
	}

	public final String getName() {
		return name;
	}

	/**
	 * Only the flag can change after construction; the name stays fixed.
	 */
	public final void setSelected(boolean paramBoolean) {
		this.selected = paramBoolean;
	}

	public final boolean isSelected() {
		return selected;
	}
}
