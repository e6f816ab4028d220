/*
 * Handles the positive button of a comment dialog: it closes the dialog, turns away blank text and
 * starts a CodeSubmitTask with the comment and the merchant id.
 */
package com.android.circlefinder;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class CodeSubmitListener implements DialogInterface.OnClickListener {
	final MerchantDetailCodeActivity activity;
	private final EditText input;

	CodeSubmitListener(MerchantDetailCodeActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		String comment = input.getText().toString();
		// Text of spaces only, such as "   ", trims to length 0 and gets the prompt toast instead
		// of a submit.
		if ((comment != null) && (comment.trim().length() != 0)) {
			// isBusy is set here and cleared in CodeSubmitTask.onPostExecute, so a second tap
			// during a submit only shows a toast.
			if (activity.isBusy) {
				Toast.makeText(activity, "正在提交", Toast.LENGTH_SHORT).show();
				return;
			}
			activity.isBusy = true;
			new CodeSubmitTask(this)
					.execute(new String[] { comment,
							String.valueOf(activity.merchant.id) });
		} else {
			Toast.makeText(activity, "请输入内容后提交", Toast.LENGTH_SHORT).show();
		}
	}
}
