/*
 * Handles the positive button of the merchant detail comment dialog: it closes the dialog, turns
 * away empty or space-only text and starts a CommentSubmitTask with the comment and the merchant
 * id.
 */
package com.android.circlefinder;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class CommentSubmitListener implements DialogInterface.OnClickListener {
	final MerchantDetailActivity activity;
	private final EditText input;

	CommentSubmitListener(MerchantDetailActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		String comment = input.getText().toString();
		// Input such as "  " trims to length 0, so it gets the prompt toast and no submit starts.
		if ((comment != null) && (comment.trim().length() != 0)) {
			// isSubmitting marks a submit in flight; a second tap while it is set only shows a toast.
			if (activity.isSubmitting) {
				Toast.makeText(activity, "正在提交", Toast.LENGTH_SHORT).show();
				return;
			}
			// The flag is raised before the task starts and cleared in
			// CommentSubmitTask.onPostExecute.
			activity.isSubmitting = true;
			new CommentSubmitTask(this)
					.execute(new String[] { comment,
							String.valueOf(activity.merchant.id) });
		} else {
			Toast.makeText(activity, "请输入内容后提交", Toast.LENGTH_SHORT).show();
		}
	}
}
