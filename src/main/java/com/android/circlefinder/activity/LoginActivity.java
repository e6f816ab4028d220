/*
 * Login screen that collects a phone number and password, optionally remembers them in private
 * shared preferences, and runs LoginTask to sign in. A successful login returns the server's
 * client id to the caller through the activity result. The register link opens RegisterActivity
 * for a result, and a completed registration prefills the fields with the new phone number and
 * password. The loggingIn flag blocks a second login while one is running, and LoginTask clears
 * it.
 */
package com.android.circlefinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.android.circlefinder.R;

public class LoginActivity extends Activity implements View.OnClickListener {

  private EditText phoneInput;
  private EditText passwordInput;

  String tag = "LoginActivity";
  /**
   * Request code that ties the registration result back to this screen in onActivityResult.
   */
  private final int registerRequestCode = 100;

  private Toast toast; // 创建无重复Toast提示框

  /**
   * Set before LoginTask starts and cleared in its onPostExecute. While it is true, commit clicks
   * are ignored.
   */
  boolean loggingIn = false;

  private CheckBox rememberCheck;

  /**
   * Writes all three keys in one commit, so the saved flag and the stored values change together.
   */
  private void saveCredentials(String phone, String psd, boolean saved) {
    SharedPreferences settings = getSharedPreferences(
        SP_NAME_COUNT_PASSWORD,
        MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();

    editor.putString(
        SP_KEY_COUNT, phone);
    editor.putString(
        SP_KEY_PASSWORD, psd);
    editor.putBoolean(
        SP_KEY_SAVE, saved);

    editor.commit();
  }

  /** 显示提示语 */
  public final void showToast(String text) {
    if (toast == null) {
      toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    }
    toast.setText(text);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Registration hands back telNumber and passwd only after the code is confirmed. Backing out
    // of the confirm step returns RESULT_OK with no data, and the null check skips that case.
    if (requestCode == this.registerRequestCode && resultCode == RESULT_OK
        && data != null) {
      String psd = data.getStringExtra("passwd");
      String tel = data.getStringExtra("telNumber");
      if (psd != null && psd != null) {
        phoneInput.setText(tel);
        passwordInput.setText(psd);
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.commit:
        if (!loggingIn) {
          String phone = phoneInput.getText().toString();
          String psd = passwordInput.getText().toString();
          if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(psd)) {
            showToast("用户名和密码不能为空！");
          } else {
            loggingIn = true;
            // Values are trimmed before they are saved and sent, although the emptiness check
            // above ran on the untrimmed text.
            if (rememberCheck.isChecked()) {
              saveCredentials(phone.trim(), psd.trim(), true);
            } else {
              // Unchecked: placeholder values overwrite any stored ones and the flag becomes
              // false, so onCreate no longer loads them.
              saveCredentials("-1", "-1", false);
            }
            new LoginTask(this).execute(phone.trim(), psd.trim());
          }
        }
        break;
      case R.id.go_register:
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, this.registerRequestCode);
        break;
      case R.id.back:
        finish();
        break;

      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login);

    TextView textView = (TextView) findViewById(R.id.tv_title);
    textView.setText("登录");// 初始化title

    findViewById(R.id.go_register).setOnClickListener(this);
    findViewById(R.id.commit).setOnClickListener(this);
    findViewById(R.id.back).setOnClickListener(this);
    phoneInput = (EditText) findViewById(R.id.et_phone);
    phoneInput.setHint("手机号");
    passwordInput = (EditText) findViewById(R.id.et_password);
    passwordInput.setHint("密码");

    rememberCheck = ((CheckBox) findViewById(R.id.rem_check));

    SharedPreferences settings = getSharedPreferences(SP_NAME_COUNT_PASSWORD,
        MODE_PRIVATE);
    // Fields are prefilled only when the last login attempt that passed the empty check had
    // remember ticked.
    boolean saved = settings.getBoolean(SP_KEY_SAVE, false);
    if (saved) {
      String tel = settings.getString(SP_KEY_COUNT, "");
      String psd = settings.getString(SP_KEY_PASSWORD, "");
      rememberCheck.setChecked(true);
      phoneInput.setText(tel);
      passwordInput.setText(psd);
    }


  }


  public static final String SP_NAME_COUNT_PASSWORD = "com.android.circlefinder.activity.LoginActivity.SP_NAME_COUNT_PASSWORD";


  public static final String SP_KEY_SAVE = "com.android.circlefinder.activity.LoginActivity.SP_KEY_SAVE";


  public static final String SP_KEY_COUNT = "com.android.circlefinder.activity.LoginActivity.SP_KEY_COUNT";

  public static final String SP_KEY_PASSWORD = "com.android.circlefinder.activity.LoginActivity.SP_KEY_PASSWORD";
}
