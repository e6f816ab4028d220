/*
 * Screen where the user types the verification code sent after registration. onCreate reads the
 * phone number, the password and the expected code from the launching intent. onClick compares the
 * typed code with the expected code locally. Only on a match does it start ConfirmRegisterTask,
 * which uses the tel and passwd fields.
 */
package com.android.circlefinder.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.android.circlefinder.R;

public class ConfirmRegisterActivity extends Activity implements
    View.OnClickListener {

  private EditText codeInput;
  /**
   * Expected code from the intent extra "confirm". The typed text must equal it exactly, with no
   * trimming, before any server call is made.
   */
  private String confirmCode;
  String tel;
  String passwd;


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.commit:
        String code = codeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
          Toast.makeText(ConfirmRegisterActivity.this, "请输入验证码！",
              Toast.LENGTH_SHORT).show();
        }
        if (confirmCode.equals(code)) {
          new ConfirmRegisterTask(this).execute(code);
        }
        break;
      case R.id.back:
        // Back returns RESULT_OK without data. RegisterActivity forwards that empty result, and
        // LoginActivity ignores it because data is null.
        setResult(RESULT_OK);
        finish();
        break;

      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_activity);
    tel = getIntent().getStringExtra("tel");
    passwd = getIntent().getStringExtra("passwd");
    confirmCode = getIntent().getStringExtra("confirm");

    ((TextView) findViewById(R.id.tv_title)).setText("验证");// 初始化title
    findViewById(R.id.commit).setOnClickListener(this);

    codeInput = (EditText) findViewById(R.id.code_input);

    findViewById(R.id.back).setOnClickListener(this);
  }
}
