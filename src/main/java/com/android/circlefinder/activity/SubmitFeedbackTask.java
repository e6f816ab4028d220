/*
 * Background feedback submission: sends the text and the second argument to the server. Only a
 * reply of "success", with surrounding whitespace ignored, counts as success. Success closes the
 * feedback screen. Anything else, including null, shows a failure message and leaves the screen
 * open.
 */
package com.android.circlefinder.activity;

import android.os.AsyncTask;
import android.widget.Toast;
import com.android.circlefinder.network.ServerClient;

final class SubmitFeedbackTask
    extends
    AsyncTask<String, Object, String> {
  final FeedbackClickListener listener;

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected String doInBackground(String... params) {
    return ServerClient.submitFeedback(params[0], params[1]);
  }

  @Override
  protected void onPostExecute(String result) {
    // Cleared first so that a failed submission can be retried.
    this.listener.feedbackAct.submitting = false;
    super.onPostExecute(result);
    if (result != null && result.trim().equals("success")) {
      Toast.makeText(this.listener.feedbackAct, "提交成功", Toast.LENGTH_SHORT)
          .show();
      this.listener.feedbackAct.finish();
    } else {
      Toast.makeText(this.listener.feedbackAct, "提交失败", Toast.LENGTH_SHORT)
          .show();
    }
  }

  SubmitFeedbackTask(FeedbackClickListener listener) {
    this.listener = listener;
  }
}
