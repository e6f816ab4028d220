/*
 * Click listener that finishes the about activity it holds, closing that screen when a bound view
 * is clicked.
 */
package com.android.circlefinder.activity;

import android.view.View;

final class AboutCloseListener implements View.OnClickListener {
  final AboutAct activity;

  AboutCloseListener(AboutAct activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // 关闭此窗口
    this.activity.finish();
    return;
  }

}
