/*
 * Background request for a verification code for the given phone number. A null reply shows an
 * error. Any other reply is passed as the expected code to ConfirmRegisterActivity, together with
 * the phone and password held by RegisterActivity.
 */
package com.android.circlefinder.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;
import com.android.circlefinder.network.ServerClient;

final class RegisterTask extends AsyncTask<String, Object, String> {
  final RegisterActivity activity;

  @Override
  protected String doInBackground(String... params) {
    return ServerClient.requestConfirmCode(params[0]);
  }

  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    if (result == null) {
      Toast.makeText(activity, "获取验证码失败，请重试！", Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = new Intent(activity, ConfirmRegisterActivity.class);
    intent.putExtra("tel", this.activity.phone);
    intent.putExtra("passwd", this.activity.password);
    intent.putExtra("confirm", result);
    // The result arrives in RegisterActivity.onActivityResult under request code 1344.
    activity.startActivityForResult(intent, 1344);
  }

  RegisterTask(RegisterActivity activity) {
    this.activity = activity;
  }
}
