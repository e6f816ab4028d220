/*
 * Applies a pick from the service-type dialog: it shows the label in categoryView, stores the
 * matching type's code on the activity and shows or hides the menu section.
 */
package com.android.circlefinder.merchantlist;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

final class ServiceTypeListener implements DialogInterface.OnClickListener {
   final MerchantRegisterActivity activity;
   private final String[] items;

   ServiceTypeListener(MerchantRegisterActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      TextView categoryView = this.activity.categoryView;
      String item = this.items[which];
      categoryView.setText(item);
      MerchantRegisterActivity current = this.activity;
      // The chosen type code is stored as text in typeCode.
      int code = this.activity.merchantTypes.get(which).code;
      String codeText = String.valueOf(code);
      current.typeCode = codeText;
      // The menu section is only shown for the "外卖" type
      if("外卖".equals(this.items[which])) {
         this.activity.menuLayout.setVisibility(View.VISIBLE);
      } else {
         this.activity.menuLayout.setVisibility(View.GONE);
      }
   }
}
