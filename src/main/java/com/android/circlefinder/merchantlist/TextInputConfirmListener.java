/*
 * Copies the text typed into the dialog's EditText into the activity's tipView when the dialog
 * button is pressed, then closes the dialog.
 */
package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

final class TextInputConfirmListener implements DialogInterface.OnClickListener {
   final MerchantRegisterActivity activity;
   private final EditText input;

   TextInputConfirmListener(MerchantRegisterActivity activity, EditText input) {
      this.activity = activity;
      this.input = input;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      TextView tipView = this.activity.tipView;
      Editable editable = this.input.getText();
      // Only the view text changes; no activity field keeps the value, so code that needs it must
      // read tipView.
      String text = editable.toString();
      tipView.setText(text);
   }
}
