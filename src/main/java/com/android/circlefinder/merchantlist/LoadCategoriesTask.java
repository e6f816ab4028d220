/*
 * Fetches the category list off the UI thread, then stores it on the activity and opens the
 * sub-category dialog.
 */
package com.android.circlefinder.merchantlist;

import android.os.AsyncTask;

import com.android.circlefinder.network.ServerClient;

import java.util.List;

final class LoadCategoriesTask extends AsyncTask {
   final MerchantRegisterActivity activity;

   private LoadCategoriesTask(MerchantRegisterActivity activity) {
      this.activity = activity;
   }

   /**
    * The byte argument is not read; this constructor only forwards the activity.
    */
   LoadCategoriesTask(MerchantRegisterActivity activity, byte ignored) {
      this(activity);
   }

   @Override
   public final Object doInBackground(Object... params) {
      return ServerClient.loadCategories();
   }

   @Override
   public final void onPostExecute(Object result) {
      List loaded = (List)result;
      super.onPostExecute(loaded);
      // The loading flag is cleared before the dialog opens, whatever the fetch returned.
      MerchantRegisterActivity.clearLoadingCategories(this.activity);
      // Must be assigned before showSubCategoryDialog, which reads the list.
      this.activity.categories = loaded;
      this.activity.showSubCategoryDialog();
   }
}
