/*
 * Feedback screen with a single text box sized to fill most of the display. onCreate binds the
 * buttons to one shared FeedbackClickListener and sizes the box. It also schedules
 * ShowKeyboardRunnable, which focuses the box and opens the keyboard. The submitting flag is
 * shared with that listener and with SubmitFeedbackTask to block a second submission while one is
 * in flight.
 */
package com.android.circlefinder.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.android.circlefinder.R;

public class FeedbackAct extends Activity {
  /**
   * Set by the listener before a submit starts, and cleared by SubmitFeedbackTask when it ends,
   * whether it succeeded or failed.
   */
  boolean submitting = false;
  private View.OnClickListener clickListener = new FeedbackClickListener(this);
  private Toast toast;

  /**
   * Reuses one Toast, so repeated empty submissions show the same hint instead of creating a new
   * Toast each time.
   */
  public final void showInputHint() {
    if (toast == null) {
      toast = Toast.makeText(this, "请输入内容后提交", Toast.LENGTH_SHORT);
    }
    toast.show();
  }

  EditText contentEdit;

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Box height is the screen height in pixels minus 160 in landscape and minus 260 in portrait.
    // For example, a portrait display 1920 pixels tall gives 1660.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      this.contentEdit.setLayoutParams(new LinearLayout.LayoutParams(this.getResources()
          .getDisplayMetrics().widthPixels, this.getResources()
          .getDisplayMetrics().heightPixels
          - 80
          - 80));
    } else {
      this.contentEdit.setLayoutParams(new LinearLayout.LayoutParams(this.getResources()
          .getDisplayMetrics().widthPixels, this.getResources()
          .getDisplayMetrics().heightPixels
          - 80
          - 80
          - 100));
    }
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.feedback);

    findViewById(R.id.btn_back_container).setOnClickListener(clickListener);
    findViewById(R.id.back).setOnClickListener(clickListener);

    TextView textView = (TextView) findViewById(R.id.tv_title);
    textView.setText("意见反馈");

    contentEdit = (EditText) findViewById(R.id.feedback);
    findViewById(R.id.feedback_submit).setOnClickListener(clickListener);

    this.contentEdit.setLayoutParams(new LinearLayout.LayoutParams(this.getResources()
        .getDisplayMetrics().widthPixels, this.getResources()
        .getDisplayMetrics().heightPixels
        - 80
        - 80
        - 100));

    FocusHandler handler = new FocusHandler(this);
    // Focus and the keyboard are requested 200 ms later on the main thread, not inside onCreate
    // itself.
    handler.postDelayed(new ShowKeyboardRunnable(this), 200);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A touch that reaches the activity, and is not consumed by a view, hides the keyboard while
    // the text box has focus.
    if (contentEdit.isFocused() == true) {
      ((InputMethodManager) (this.getSystemService(INPUT_METHOD_SERVICE)))
          .hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);
    }
    return super.onTouchEvent(event);
  }
}
