/*
 * Background step of registration confirmation: sends the activity's phone, password and typed
 * code to the server. On success it hands the phone and password back to the caller and closes the
 * confirmation screen.
 */
package com.android.circlefinder.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;
import com.android.circlefinder.network.ServerClient;

final class ConfirmRegisterTask extends AsyncTask<String, Object, Boolean> {
  final ConfirmRegisterActivity activity;

  @Override
  protected Boolean doInBackground(String... params) {
    return ServerClient.confirmRegister(this.activity.tel, this.activity.passwd,
        params[0], this.activity);
  }

  @Override
  protected void onPostExecute(Boolean result) {
    super.onPostExecute(result);
    // On failure the screen stays open so the user can retype the code.
    if (result) {
      Intent intent = new Intent();
      intent.putExtra("telNumber", this.activity.tel);
      intent.putExtra("passwd", this.activity.passwd);
      this.activity.setResult(Activity.RESULT_OK, intent);
      this.activity.finish();
    } else {
      Toast.makeText(activity, "验证失败，请重试！", Toast.LENGTH_SHORT).show();
    }
  }

  ConfirmRegisterTask(ConfirmRegisterActivity activity) {
    this.activity = activity;
  }
}
