/*
 * Looks up service districts near the activity's city and coordinates off the UI thread, then
 * warns the user when none were found.
 */
package com.android.circlefinder.merchantlist;

import android.os.AsyncTask;

import com.android.circlefinder.network.ServerClient;

final class SearchDistrictsTask extends AsyncTask {
   final MerchantRegisterActivity activity;

   private SearchDistrictsTask(MerchantRegisterActivity activity) {
      this.activity = activity;
   }

   SearchDistrictsTask(MerchantRegisterActivity activity, byte ignored) {
      this(activity);
   }

   @Override
   public final Object doInBackground(Object... params) {
      // loadDistricts is handed activity.districts and fills that list itself; the task returns
      // nothing.
      ServerClient.loadDistricts(this.activity.districts, this.activity.city, this.activity.longitude, this.activity.latitude, this.activity.getApplicationContext());
      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      Void nothing = (Void)result;
      // The searching flag is cleared before the empty check, so it is reset whether or not
      // districts came back.
      MerchantRegisterActivity.clearSearchingDistricts(this.activity);
      super.onPostExecute(nothing);
      // A null list and an empty one both lead to the not-found toast, shown with the true flag.
      if(this.activity.districts == null || this.activity.districts.size() == 0) {
         MerchantRegisterActivity current = this.activity;
         current.showToast("在您选择的位置或者当前位置附近没有找到服务小区！", true);
      }
   }

   @Override
   protected final void onPreExecute() {
      super.onPreExecute();
   }
}
