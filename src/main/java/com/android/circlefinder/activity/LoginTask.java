/*
 * Background login: sends the phone and password to the server and treats a non-null reply as the
 * client id. On success the id goes back to LoginActivity's caller and the screen closes.
 * Otherwise a failure message appears.
 */
package com.android.circlefinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import com.android.circlefinder.network.ServerClient;

final class LoginTask extends AsyncTask<String, Object, String> {
  final LoginActivity activity;

  @Override
  protected String doInBackground(String... params) {
    return ServerClient.login(params[0], params[1]);
  }

  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    Log.e(this.activity.tag, "result=" + (result != null));
    // Cleared in both cases so the user can retry after a failure.
    this.activity.loggingIn = false;
    if (result != null) {
      Intent intent = new Intent();
      intent.putExtra("clientid", result);
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
    } else {
      this.activity.showToast("登陆失败，用户名或密码不正确！");
    }
  }

  LoginTask(LoginActivity activity) {
    this.activity = activity;
  }
}
