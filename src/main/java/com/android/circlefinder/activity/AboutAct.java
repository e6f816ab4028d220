/*
 * Shows the about layout and attaches an AboutCloseListener, built with this activity, to its back
 * view.
 */
package com.android.circlefinder.activity;

import android.app.Activity;
import android.os.Bundle;
import com.android.circlefinder.R;

public class AboutAct extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_about);
    findViewById(R.id.back).setOnClickListener(new AboutCloseListener(this));
  }
}
