/*
 * Posts a comment and a merchant id through ServerClient.submit in the background. It then clears
 * isSubmitting on the main thread and shows the success toast only when the trimmed response is
 * exactly "success".
 */
package com.android.circlefinder;

import android.os.AsyncTask;
import android.widget.Toast;

import com.android.circlefinder.network.ServerClient;

final class CommentSubmitTask extends AsyncTask {
	final CommentSubmitListener owner;

	CommentSubmitTask(CommentSubmitListener listener) {
		owner = listener;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// Index 0 holds the comment and index 1 holds the merchant id, as CommentSubmitListener
		// builds them.
		String[] arrayOfString = (String[]) params;
		return ServerClient.submit(arrayOfString[0], arrayOfString[1]);
	}

	@Override
	protected final void onPostExecute(Object result) {
		String resp = (String) result;
		owner.activity.isSubmitting = false;
		super.onPostExecute(resp);
		// A response of " success " counts as success after trimming; null or any other text shows
		// the failure toast.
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
