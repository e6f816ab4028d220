/*
 * Handles a pick in the end-time dialog: it closes the dialog, shows the picked item in
 * endTimeView and keeps the same string in the activity's endTime.
 */
package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;
import android.widget.TextView;

final class EndTimeChoiceListener implements DialogInterface.OnClickListener {
   final MerchantRegisterActivity activity;
   private final String[] items;

   EndTimeChoiceListener(MerchantRegisterActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      TextView endTimeView = this.activity.endTimeView;
      // which indexes items, so items must be the array the dialog's rows were built from.
      String item = this.items[which];
      endTimeView.setText(item);
      this.activity.endTime = this.items[which];
   }
}
