/*
 * Reloads the merchant list for the activity's clientId off the UI thread, then tells the adapter
 * to refresh.
 */
package com.android.circlefinder.merchantlist;

import android.os.AsyncTask;

import com.android.circlefinder.network.ServerClient;

final class ShopLoadTask extends AsyncTask {
   final MerchantListActivity activity;

   private ShopLoadTask(MerchantListActivity activity) {
      this.activity = activity;
   }

   ShopLoadTask(MerchantListActivity activity, byte ignored) {
      this(activity);
   }

   @Override
   public final Object doInBackground(Object... params) {
      // activity.merchants is replaced here, off the UI thread; a null result shows as an empty
      // list through the adapter's getCount.
      activity.merchants = ServerClient.loadMerchants(activity.clientId);
      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      super.onPostExecute(result);
      activity.adapter.notifyDataSetChanged();
   }
}
