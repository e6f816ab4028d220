/*
 * Posts code "0016" as a UTF-8 form to the admin API and reads the reply as a JSON array of
 * objects with "id" and "name". It saves these through LocalStoreDao as CategoryEntry values.
 * run() works synchronously, so it has to run off the main thread. Exceptions are only printed,
 * and the finally block shuts down the client's connection manager.
 */
package com.android.circlefinder.network;

import android.content.Context;

import com.android.circlefinder.CategoryEntry;
import com.android.circlefinder.database.LocalStoreDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

final class ModuleTypeLoadTask implements Runnable {
	private final Context context;

	ModuleTypeLoadTask(Context context) {
		this.context = context;
	}

	public void run() {
		HttpPost request = new HttpPost(ServerClient.url("http://203.0.113.1/admin/api"));  
        List<NameValuePair> params = new ArrayList<NameValuePair>();  
        params.add(new BasicNameValuePair("code", "0016"));

        DefaultHttpClient client = new DefaultHttpClient();
        try{
	        request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8)); 
	        HttpResponse response = client.execute(request);  
	        // Only a 200 reply is parsed; any other status leaves the stored module types as they
	        // were.
	        if(response.getStatusLine().getStatusCode() == 200){  
	            String strResult = EntityUtils.toString(response.getEntity());
	            JSONArray json_arr = new JSONArray(strResult);
	            ArrayList<CategoryEntry> moduleTypes = new ArrayList<CategoryEntry>();
	            for (int i = 0; i < json_arr.length(); i++) {
                    JSONObject json_b = json_arr.getJSONObject(i);
                    // getInt and getString throw on a missing key or a bad value. Because saving
                    // happens only after the loop, one bad entry drops the whole list.
                    moduleTypes.add(new CategoryEntry(json_b.getInt("id"), json_b.getString("name")));
                }
	            LocalStoreDao.getInstance(context).saveModuleTypes(moduleTypes);
	            return;
	        }
	        {
	        	String tag = "==http request failed: " + response.getStatusLine().toString();
	        }
        }catch(Exception e){
			e.printStackTrace();
		}finally{
			// This also runs after the early return that follows a successful save.
			client.getConnectionManager().shutdown();
		}
	}
}
