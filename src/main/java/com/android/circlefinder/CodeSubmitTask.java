/*
 * Sends a comment and a merchant id to ServerClient.submit off the main thread. Back on the main
 * thread it clears the activity's busy flag and shows the success toast only when the trimmed
 * response equals "success".
 */
package com.android.circlefinder;

import android.os.AsyncTask;
import android.widget.Toast;

import com.android.circlefinder.network.ServerClient;

final class CodeSubmitTask extends AsyncTask {
	final CodeSubmitListener owner;

	CodeSubmitTask(CodeSubmitListener listener) {
		owner = listener;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// params is the String array built by CodeSubmitListener: index 0 is the comment and index
		// 1 is the merchant id.
		String[] arrayOfString = (String[]) params;
		return ServerClient.submit(arrayOfString[0], arrayOfString[1]);
	}

	@Override
	protected final void onPostExecute(Object result) {
		String resp = (String) result;
		// The flag is cleared before the response is checked, so a null or failed response still
		// allows another submit.
		owner.activity.isBusy = false;
		super.onPostExecute(resp);
		if ((resp != null) && (resp.trim().equals("success")))
			Toast.makeText(owner.activity, "提交成功",
					Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(owner.activity, "提交失败",
					Toast.LENGTH_SHORT).show();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
