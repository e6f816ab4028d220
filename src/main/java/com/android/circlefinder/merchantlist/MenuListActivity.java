/*
 * Screen that only sets menu_list_activity as its content, with no listeners or data.
 */
package com.android.circlefinder.merchantlist;

import android.app.Activity;
import android.os.Bundle;

import com.android.circlefinder.R;

public class MenuListActivity extends Activity {
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.menu_list_activity);
	}
}
