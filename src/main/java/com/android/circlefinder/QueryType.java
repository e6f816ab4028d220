/*
 * Kinds of query passed to the background tasks and returned in the message obj, so the handler
 * can choose its branch.
 */
package com.android.circlefinder;

enum QueryType {
    GETCITY,    // 获取城市列表
    GETCELL,    // 获取小区
    GETALLMODULES;
}
