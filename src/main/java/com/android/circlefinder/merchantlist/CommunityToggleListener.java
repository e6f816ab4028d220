/*
 * Records each tick or untick in the district dialog into the checked array by row index, for a
 * CommunityConfirmListener holding the same array to read on confirm.
 */
package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;

final class CommunityToggleListener implements DialogInterface.OnMultiChoiceClickListener {
   final MerchantRegisterActivity activity;
   private final boolean[] checked;

   CommunityToggleListener(MerchantRegisterActivity activity, boolean[] checked) {
      this.activity = activity;
      this.checked = checked;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
      this.checked[which] = isChecked;
   }
}
