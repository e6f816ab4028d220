/*
 * Handles every click on the feedback screen. The back container hides the keyboard, the back
 * button closes the screen, and submit validates the text before starting SubmitFeedbackTask. Text
 * made only of whitespace counts as empty.
 */
package com.android.circlefinder.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.android.circlefinder.R;

final class FeedbackClickListener implements View.OnClickListener {
  final FeedbackAct feedbackAct;

  FeedbackClickListener(FeedbackAct act) {
    this.feedbackAct = act;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Only hides the keyboard; this does not close the screen.
      case R.id.btn_back_container:
        // 关闭软键盘
        if (this.feedbackAct.contentEdit.isFocused() == true) {
          ((InputMethodManager) (this.feedbackAct
              .getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(
              this.feedbackAct.contentEdit.getWindowToken(), 0);
        }
        break;

      case R.id.feedback_submit:
        String content = this.feedbackAct.contentEdit.getText().toString();
        if (content == null || content.trim().length() == 0) {
          this.feedbackAct.showInputHint();
          break;
        } else if (content == null || content.trim().length() == 0) {
          Toast.makeText(this.feedbackAct, "请输入内容后提交", Toast.LENGTH_SHORT)
              .show();
        } else {
          // A second tap while a submission runs only shows a notice. The flag is cleared in
          // SubmitFeedbackTask.onPostExecute.
          if (this.feedbackAct.submitting) {
            Toast.makeText(this.feedbackAct, "正在提交", Toast.LENGTH_SHORT).show();
            break;
          }
          this.feedbackAct.submitting = true;
          // The raw, untrimmed text is sent, with the constant "-1" as the second argument.
          new SubmitFeedbackTask(this).execute(content, "-1");

        }
        break;
      case R.id.back:
        this.feedbackAct.finish();
        return;
      default:
        break;
    }
  }
}
