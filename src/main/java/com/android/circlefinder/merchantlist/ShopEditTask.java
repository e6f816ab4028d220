/*
 * Sends the edited merchant, already filled in after the photo upload, to the server, then closes
 * the form on success or shows a failure toast.
 */
package com.android.circlefinder.merchantlist;

import android.app.Activity;
import android.os.AsyncTask;

import com.android.circlefinder.network.ServerClient;

final class ShopEditTask extends AsyncTask {
   /**
    * The ImageUploadTask that started this one; its activity field is the only route to the form.
    */
   final ImageUploadTask task;

   ShopEditTask(ImageUploadTask task) {
      this.task = task;
   }

   @Override
   protected final Object doInBackground(Object... params) {
      Merchant merchant = this.task.activity.merchant;
      String clientId = this.task.activity.clientId;
      return ServerClient.editMerchant(merchant, clientId);
   }

   @Override
   protected final void onPostExecute(Object result) {
      Boolean edited = (Boolean)result;
      super.onPostExecute(edited);
      // Reset before the outcome check, so the busy flag set by ImageUploadTask is cleared whether
      // the edit worked or not.
      this.task.activity.uploadingForm = false;
      if(edited.booleanValue()) {
         MerchantRegisterActivity current = this.task.activity;
         current.showToast("编辑商铺成功", false);
         // RESULT_OK tells the caller to reload its list.
         this.task.activity.setResult(Activity.RESULT_OK);
         this.task.activity.finish();
      } else {
         MerchantRegisterActivity current = this.task.activity;
         current.showToast("编辑商铺失败", false);
      }
   }
}
