/*
 * Registration screen that starts the sign-up chain. Commit stores the trimmed phone and the
 * untrimmed password in fields, then RegisterTask requests a verification code. RegisterTask opens
 * ConfirmRegisterActivity with request code 1344. When that returns RESULT_OK, this screen passes
 * the same data to its own caller and closes.
 */
package com.android.circlefinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.android.circlefinder.R;

public class RegisterActivity extends Activity implements View.OnClickListener {

  private EditText phoneInput;
  private EditText passwordInput;

  String phone;
  String password;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // 1344 matches the request code that RegisterTask uses; other codes are ignored.
      case 1344:
        if (resultCode == RESULT_OK) {
          // data may be null if the user backed out of confirmation; it is forwarded unchanged
          // either way.
          setResult(RESULT_OK, data);
          finish();
        }
        break;

      default:
        break;
    }

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.commit: {
        // This local variable shadows the field; only the trimmed copy is stored in this.phone.
        String phone = phoneInput.getText().toString();
        password = passwordInput.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
          Toast.makeText(RegisterActivity.this, "用户名和密码不能为空！",
              Toast.LENGTH_SHORT).show();
          break;
        } else {
          this.phone = phone.trim();
          new RegisterTask(this).execute(this.phone);
        }
      }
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
    setContentView(R.layout.register);

    ((TextView) findViewById(R.id.tv_title)).setText("注册");// 初始化title
    findViewById(R.id.commit).setOnClickListener(this);
    findViewById(R.id.back).setOnClickListener(this);
    phoneInput = (EditText) findViewById(R.id.et_phone);
    phoneInput.setHint("手机号");
    passwordInput = (EditText) findViewById(R.id.et_password);
    passwordInput.setHint("密码");

  }
}
