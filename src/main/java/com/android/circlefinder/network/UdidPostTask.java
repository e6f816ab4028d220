/*
 * Runnable that posts a device udid string with form code 0012 to the admin API and parses the
 * JSON reply's status, blocking on the network and returning nothing.
 */
package com.android.circlefinder.network;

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
import org.json.JSONObject;

final class UdidPostTask implements Runnable {
	private final String udid;
	
    UdidPostTask(String udid){
    	this.udid = udid;
    }

	@Override
	public void run() {
		HttpPost request = new HttpPost(ServerClient.url("http://203.0.113.1/admin/api"));
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("code", "0012"));
        // udid goes into the form as given, encoded as UTF-8 below.
        params.add(new BasicNameValuePair("udid", udid));
        try{
        request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8)); 
        // The client is created for this one request and not kept.
        HttpResponse response = new DefaultHttpClient().execute(request);  
        if(response.getStatusLine().getStatusCode() == 200){
        
            String strResult = EntityUtils.toString(response.getEntity());
            JSONObject json = new JSONObject(strResult);
            if("success".equals(json.getString("status"))){
            	
            }
        }else{
        	String tag = "==http request failed: " + response.getStatusLine().toString();
        }
        }catch(Exception e){
			// Errors, including a non-JSON body or a missing status field, are printed and
			// dropped.
			e.printStackTrace();
		}
	}

}
