/*
 * Asks the server to delete one merchant by the id captured in its ShopClickListener, then updates
 * the list and tells the user. A null response or unparseable JSON gives a failure toast; a status
 * of "success" removes the row and signals the activity's handler.
 */
package com.android.circlefinder.merchantlist;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.android.circlefinder.network.ServerClient;

import org.json.JSONException;
import org.json.JSONObject;

final class ShopDeleteTask extends AsyncTask {
   /**
    * The ShopClickListener that started this task; it supplies the id, name, position and
    * activity.
    */
   final ShopClickListener task;

   ShopDeleteTask(ShopClickListener listener) {
      this.task = listener;
   }

   @Override
   protected final Object doInBackground(Object... params) {
      return ServerClient.deleteMerchant(this.task.id);
   }

   @Override
   protected final void onPostExecute(Object result) {
      String response = (String)result;
      super.onPostExecute(response);
      Log.e("result", "result" + response);
      // Cleared first, so every outcome lets the next delete start.
      this.task.activity.loading = false;
      if(response == null) {
         MerchantListActivity current = this.task.activity;
         StringBuilder message = (new StringBuilder("删除商铺 ")).append(this.task.name).append(" 失败");
         String text = message.toString();
         Toast.makeText(current, text, Toast.LENGTH_SHORT).show();
      } else {
         try {
            JSONObject json = new JSONObject(response);
            // A missing status key throws JSONException and lands in the failure branch; any
            // status other than "success" leaves the list unchanged and shows no toast.
            String status = json.getString("status");
            if(status.equals("success")) {
               MerchantListActivity current = this.task.activity;
               StringBuilder message = (new StringBuilder("已删除商铺 ")).append(this.task.name);
               String text = message.toString();
               Toast.makeText(current, text, Toast.LENGTH_SHORT).show();
               // Removes by the position captured when the row was last bound.
               this.task.activity.merchants.remove(this.task.position);
               Handler handler = this.task.activity.handler;
               // An empty message goes to the handler once the list has changed.
               handler.obtainMessage().sendToTarget();
            }
         } catch (JSONException e) {
            MerchantListActivity current = this.task.activity;
            StringBuilder message = (new StringBuilder("删除商铺 ")).append(this.task.name).append(" 失败");
            String text = message.toString();
            Toast.makeText(current, text, Toast.LENGTH_SHORT).show();
         }
      }
   }
}
