/*
 * Holds an integer category code and its label; NearbyFragment groups merchants by matching the
 * label against each merchant's moduleName.
 */
package com.android.circlefinder;

/**
 * 分类对应的实体类
 *
 */
public final class CategoryEntry {
    // 分类ID
    public int code;
    // 分类名称
    public String label;

    public CategoryEntry() {
    }

    public CategoryEntry(int paramInt, String paramString) {
        this.code = paramInt;
        this.label = paramString;
    }
}
