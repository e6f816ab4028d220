/*
 * Runs off the main thread and reaches SearchLocateActivity only through its handler and shared
 * fields. GETCITY fills the static cellResults list in place from a form POST whose JSON array
 * holds one city per element. GETCELL fills a private list that is swapped into cellList on the
 * main thread. GETALLMODULES loads nothing but still posts what 1. The handler queues messages in
 * order, so the swap runnable runs before the what 1 message that makes the handler refresh the
 * adapter.
 */
package com.android.circlefinder;

import android.content.Context;
import android.os.Message;

import com.android.circlefinder.model.Place;
import com.android.circlefinder.network.ServerClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Background query: GETCITY fetches the server city list and GETCELL loads cells by keyword; both
 * post what 1 when done, and a failed city fetch posts what 4 instead.
 */
final class CityQueryTask implements Runnable {
    final SearchLocateActivity activity;
    private final QueryType type;

    CityQueryTask(final SearchLocateActivity activity, final QueryType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == QueryType.GETCITY) {
            // The static list is refilled rather than replaced, so every holder of a reference to
            // cellResults sees the new cities.
            SearchLocateActivity.cellResults.clear();
            ArrayList<Place> results = SearchLocateActivity.cellResults;
            activity.getApplicationContext();
            if (results != null) {
                results.clear();
            } else {
                results = new ArrayList<Place>();
            }
            // A new client is created for each run. The finally block shuts down its connection
            // manager on every exit, including the early returns after what 4.
            HttpClient httpClient = new DefaultHttpClient();
            try {
                HttpPost httpPost = new HttpPost(ServerClient.url("http://203.0.113.10/admin/api"));
                List<NameValuePair> values = new ArrayList<NameValuePair>();
                values.add(new BasicNameValuePair("code", "0001"));
                // The request body is URL-encoded UTF-8 form data with a single field.
                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(values, "UTF-8");
                httpPost.setEntity(entity);
                HttpResponse response = httpClient.execute(httpPost);
                // Only status 200 is parsed. Other statuses and any exception post what 4, which
                // only closes the progress dialog, instead of what 1.
                if (response.getStatusLine().getStatusCode() == 200) {
                    String result = EntityUtils.toString(response.getEntity());
                    // The body must be a JSON array of objects, each with id, name, longitude,
                    // latitude, shortcut and is_hot. A missing key or a non-array body makes the
                    // parser throw, and the catch turns that into what 4 with no what 1.
                    JSONArray modulesArray = new JSONArray(result);
                    for (int i = 0; i < modulesArray.length(); i++) {
                        JSONObject jsonObject = modulesArray.getJSONObject(i);
                        int id = jsonObject.getInt("id");
                        String name = jsonObject.getString("name");
                        double longitude = jsonObject.getDouble("longitude");
                        double latitude = jsonObject.getDouble("latitude");
                        String shortcut = jsonObject.getString("shortcut");
                        int isHot = jsonObject.getInt("is_hot");
                        // Place takes longitude before latitude. For example, an element with id
                        // 3, longitude 116.4 and latitude 39.9 becomes Place(3, name, 116.4, 39.9,
                        // shortcut, isHot).
                        results.add(new Place(id, name, longitude, latitude, shortcut, isHot));
                    }
                } else {
                    String msg = response.getStatusLine().toString();
                    activity.handler.sendEmptyMessage(4);
                    return;
                }
            } catch (Exception e) {
                String msg = e.toString();
                activity.handler.sendEmptyMessage(4);
                return;
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
        } else if (type == QueryType.GETCELL) {
            // The cells are loaded into a list of this thread's own; the list that the adapter
            // shows takes them on the main thread, before what 1 notifies it.
            final ArrayList<Place> list = new ArrayList<Place>();
            // city and keyword are read once when the task starts. Later edits to these fields
            // affect only tasks started afterwards.
            String city = activity.city;
            String keyword = activity.keyword;
            Context context = activity.getApplicationContext();
            ServerClient.loadCellsByKeyword(list, city, keyword, context);
            activity.handler.post(new Runnable() {
                public void run() {
                    activity.cellList.clear();
                    activity.cellList.addAll(list);
                }
            });
        }
        // 通知界面数据已读取
        Message msg = new Message();
        // This is reached after a successful GETCITY, after GETCELL and for GETALLMODULES. obj
        // carries the type so the handler can pick its branch.
        msg.what = 1;
        msg.obj = type;
        activity.handler.sendMessage(msg);
    }
}
