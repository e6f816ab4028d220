/*
 * Uploads the merchant's photo and then saves the merchant. In the background, uploadImage posts
 * the file at activity.photoPath as a multipart request, stores the returned image path on
 * activity.merchant and calls fillMerchant. On the UI thread, onPostExecute clears the upload flag
 * and, if a path came back, starts ShopAddTask or ShopEditTask, which reach the activity through
 * this task's activity field; otherwise it shows a failure toast.
 */
package com.android.circlefinder.merchantlist;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.ProtocolVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class ImageUploadTask extends AsyncTask {
   final MerchantRegisterActivity activity;

   private ImageUploadTask(MerchantRegisterActivity activity) {
      this.activity = activity;
   }

   /**
    * Package-visible way in; the byte argument is never read and only the activity is kept.
    */
   ImageUploadTask(MerchantRegisterActivity activity, byte ignored) {
      this(activity);
   }

   /**
    * Returns false when no photo is set, the upload throws or no image path comes back; it returns
    * true otherwise.
    */
   private Boolean uploadImage() {
      Boolean result = false;
      if(this.activity.photoPath != null) {
         HttpClient client = new DefaultHttpClient();
         try {
            String path = this.activity.photoPath;
            String imagePath = null;
            // Sets HTTP/1.1 on this client before the request is built.
            String paramName = "http.protocol.version";
            ProtocolVersion version = HttpVersion.HTTP_1_1;
            client.getParams().setParameter(paramName, version);
            HttpPost post = new HttpPost(com.android.circlefinder.network.ServerClient.url("http://203.0.113.10/admin/utility/upload/comm_upload"));
            MultipartEntity entity = new MultipartEntity();
            String partName = "Filedata";
            // The file goes in the part named "Filedata" with a generic image type; a path that
            // cannot be read makes the request fail with an IOException, caught below.
            FileBody fileBody = new FileBody(new File(path), "image/*");
            entity.addPart(partName, fileBody);
            post.setEntity(entity);
            HttpResponse response = client.execute(post);
            int statusCode = response.getStatusLine().getStatusCode();
            // On a status other than 200, imagePath stays null and the method returns false.
            if(statusCode == HttpStatus.SC_OK) {
               HttpEntity responseEntity = response.getEntity();
               String body = EntityUtils.toString(response.getEntity());
               Log.e("上传图片", "" + body);
               JSONObject json = new JSONObject(body);
               json.getInt("success");
               // A missing success or path key throws JSONException, which skips setImage and
               // fillMerchant and ends in false.
               imagePath = json.getString("path");
               if(responseEntity != null) {
                  responseEntity.consumeContent();
               }
            }

            Merchant merchant = this.activity.merchant;
            // The uploaded image path is stored through setImage.
            merchant.setImage(imagePath);
            // Runs even when a non-200 status left imagePath null; only the return value tells the
            // two cases apart.
            MerchantRegisterActivity.fillMerchant(this.activity);
            result = imagePath != null;
            return result;
         } catch (ClientProtocolException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         } catch (JSONException e) {
            e.printStackTrace();
         } finally {
            // Runs on every exit, including the return above, so the client's connections are
            // released on success and on each caught exception.
            client.getConnectionManager().shutdown();
         }

         // Reached only after one of the caught exceptions.
         result = false;
      }

      return result;
   }

   @Override
   public final Object doInBackground(Object... params) {
      return this.uploadImage();
   }

   @Override
   public final void onPostExecute(Object result) {
      Boolean uploaded = (Boolean)result;
      super.onPostExecute(uploaded);
      // Cleared before the branch, so the photo-upload flag is reset on success and failure alike.
      MerchantRegisterActivity.clearUploadingPhoto(this.activity);
      if(uploaded.booleanValue()) {
         // Set before the follow-up task starts; ShopAddTask and ShopEditTask set it back to false
         // when they finish.
         this.activity.uploadingForm = true;
         Merchant merchant = this.activity.merchant;
         // A merchant without an id is new and gets added, otherwise it is edited
         if(merchant != null && this.activity.merchant.getId() == null) {
            ShopAddTask addTask = new ShopAddTask(this);
            Void[] params = new Void[0];
            addTask.execute(params);
         } else {
            // Reached for a merchant that has an id, and also when merchant is null.
            ShopEditTask editTask = new ShopEditTask(this);
            Void[] params = new Void[0];
            editTask.execute(params);
         }
      } else {
         MerchantRegisterActivity current = this.activity;
         current.showToast("上传图片失败", false);
      }
   }
}
