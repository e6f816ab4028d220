/*
 * Serializable pair of a city's display name and integer code.
 */
package com.android.circlefinder;

import java.io.Serializable;

/**
 * 城市列表实体
 *
 */
public final class CityEntry implements Serializable {
    /**
     * 城市名称、城市编码
     */
   public String name;
   public int code;
}
