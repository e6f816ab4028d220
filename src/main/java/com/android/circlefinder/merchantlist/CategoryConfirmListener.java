/*
 * Turns the confirm of the multi-choice category dialog into activity state: it rebuilds
 * allCategories from the checked flags and shows the chosen names, joined by spaces, in rangeView.
 * Flags and items are matched by index, so every checked index must exist in items and hold a
 * MerchantCategory.
 */
package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.List;

final class CategoryConfirmListener implements DialogInterface.OnClickListener {
   final MerchantRegisterActivity activity;
   private final boolean[] checked;
   private final List items;

   CategoryConfirmListener(MerchantRegisterActivity activity, boolean[] checked, List items) {
      this.activity = activity;
      this.checked = checked;
      this.items = items;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Cleared first, so each confirm replaces the earlier selection instead of adding to it.
      this.activity.allCategories.clear();
      StringBuilder builder = new StringBuilder();
      int index = 0;

      while(true) {
         int count = this.checked.length;
         if(index >= count) {
            TextView rangeView = this.activity.rangeView;
            String text = builder.toString();
            rangeView.setText(text);
            return;
         }

         if(this.checked[index]) {
            this.activity.allCategories.add((MerchantCategory)this.items.get(index));
            int total = this.checked.length;
            // The separator is left off only at the last array position: with checked
            // {true,false,true} and names A, B, C the text becomes "A C".
            if(index == total - 1) {
               builder.append(((MerchantCategory)this.items.get(index)).getName());
            } else {
               builder.append(((MerchantCategory)this.items.get(index)).getName()).append(" ");
            }
         }

         ++index;
      }
   }
}
