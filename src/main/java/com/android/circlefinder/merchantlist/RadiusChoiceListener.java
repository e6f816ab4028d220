package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Shows the picked entry in radiusView and stores it as serviceArea.
 */
final class RadiusChoiceListener implements DialogInterface.OnClickListener {
   final MerchantRegisterActivity activity;
   private final String[] items;

   RadiusChoiceListener(MerchantRegisterActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      TextView radiusView = this.activity.radiusView;
      String item = this.items[which];
      radiusView.setText(item);
      // Stores the same text that is shown, so the saved value and the label stay equal.
      this.activity.serviceArea = this.items[which];
   }
}
