/*
 * Reads the "type" extra into a field before starting CodeLookupTask with the "code" extra,
 * because the task checks that field to choose its query.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.os.Bundle;

/**
 * 按编码查询：extra "code" 为编码，"type" 为 "discount" 时查优惠，否则查商家；CodeLookupTask 打开结果并关闭本界面
 */
public class CodeActivity extends Activity {
	String type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getIntent().getStringExtra("type");
		new CodeLookupTask(this, getIntent().getStringExtra("code")).execute();
	}
}
