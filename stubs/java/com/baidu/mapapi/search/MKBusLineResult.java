// Stand-in for the map SDK: a search result type the listeners name; the stand-in never produces one.
package com.baidu.mapapi.search;

public class MKBusLineResult {
}
