/*
 * Delayed task that makes the feedback text box focusable, focuses it, and asks the input method
 * to show the keyboard for it.
 */
package com.android.circlefinder.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
  final FeedbackAct activity;

  @Override
  public void run() {
    // Focus is set up and requested before showSoftInput, because the keyboard is shown for the
    // focused view.
    this.activity.contentEdit.setFocusable(true);
    this.activity.contentEdit.setFocusableInTouchMode(true);
    this.activity.contentEdit.requestFocus();
    // 弹出软键盘
    InputMethodManager imm = (InputMethodManager) activity
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(activity.contentEdit, 0);
  }

  ShowKeyboardRunnable(FeedbackAct act) {
    this.activity = act;
  }
}
