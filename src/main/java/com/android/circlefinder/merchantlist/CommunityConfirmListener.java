/*
 * Applies the confirmed district choices: it rebuilds the activity's nearbyDistricts from the
 * checked flags and writes the chosen names, joined by spaces, into cityView. Each checked index
 * is looked up in activity.districts, so that list must still hold the entries the dialog was
 * built from.
 */
package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;
import android.widget.TextView;

final class CommunityConfirmListener implements DialogInterface.OnClickListener {
   final MerchantRegisterActivity activity;
   private final boolean[] checked;

   CommunityConfirmListener(MerchantRegisterActivity activity, boolean[] checked) {
      this.activity = activity;
      this.checked = checked;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Cleared before the loop, so a confirm replaces the earlier choice; with nothing ticked the
      // list ends empty and cityView shows empty text.
      this.activity.nearbyDistricts.clear();
      StringBuilder builder = new StringBuilder();
      int index = 0;

      while(true) {
         int count = this.checked.length;
         if(index >= count) {
            TextView cityView = this.activity.cityView;
            String text = builder.toString();
            cityView.setText(text);
            return;
         }

         if(this.checked[index]) {
            this.activity.nearbyDistricts.add(this.activity.districts.get(index));
            int total = this.checked.length;
            if(index == total - 1) {
               builder.append(this.activity.districts.get(index).name);
            } else {
               builder.append(this.activity.districts.get(index).name).append(" ");
            }
         }

         ++index;
      }
   }
}
