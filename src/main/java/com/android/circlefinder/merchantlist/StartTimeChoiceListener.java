/*
 * Handles a pick in the start-time dialog: it closes the dialog, shows the picked item in
 * startTimeView and keeps the same string in the activity's startTime.
 */
package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;
import android.widget.TextView;

final class StartTimeChoiceListener implements DialogInterface.OnClickListener {
   final MerchantRegisterActivity activity;
   private final String[] items;

   StartTimeChoiceListener(MerchantRegisterActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      TextView startTimeView = this.activity.startTimeView;
      // which indexes items, so items must be the array the dialog's rows were built from.
      String item = this.items[which];
      startTimeView.setText(item);
      this.activity.startTime = this.items[which];
   }
}
