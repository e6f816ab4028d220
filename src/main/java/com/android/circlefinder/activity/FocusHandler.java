/*
 * Handler with no overrides; FeedbackAct uses it only to post delayed work.
 */
package com.android.circlefinder.activity;

import android.os.Handler;

final class FocusHandler extends Handler {
  final FeedbackAct activity;

  FocusHandler(FeedbackAct act) {
    super();
    this.activity = act;
  }
}
