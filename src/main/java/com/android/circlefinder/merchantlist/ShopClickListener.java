/*
 * Handles a tap on a row's delete control: it starts a ShopDeleteTask for the merchant bound at
 * creation, unless a delete is already running, in which case it only shows a toast naming the
 * merchant.
 */
package com.android.circlefinder.merchantlist;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public final class ShopClickListener implements View.OnClickListener {
   final MerchantListActivity activity;
   String id;
   String name;
   int position;

   public ShopClickListener(MerchantListActivity activity, int position) {
      this.activity = activity;
      this.position = position;
      // Name and id are copied now, at bind time, and the position is kept for ShopDeleteTask to
      // remove the row.
      this.name = activity.merchants.get(position).getName();
      this.id = activity.merchants.get(position).getId();
      Log.e("name=" + this.name, "id=" + this.id);
   }

   @Override
   public final void onClick(View view) {
      // Only one delete request may run at a time
      if(this.activity.loading) {
         MerchantListActivity current = this.activity;
         StringBuilder message = (new StringBuilder("正在删除商铺 ")).append(this.name);
         String text = message.toString();
         Toast.makeText(current, text, Toast.LENGTH_SHORT).show();
      } else {
         // Set before the task starts, so a second tap is turned away; ShopDeleteTask clears it
         // when it finishes.
         this.activity.loading = true;
         ShopDeleteTask deleteTask = new ShopDeleteTask(this);
         Void[] params = new Void[0];
         deleteTask.execute(params);
      }
   }
}
