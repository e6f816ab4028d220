/*
 * Background service that keeps news in a private "news" preferences file. Its handler is a
 * NewsServiceHandler built in the constructor, and each start sends that handler an empty message
 * with code 2. startNewsThread runs a NewsLoader on a new thread, and saveNews writes an item's
 * id, title, date and content.
 */
package com.android.circlefinder;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

public class NewsService extends Service {

	private String logTag = this.getClass().getName();
	Handler handler;
	SharedPreferences prefs;
	/**
	 * Three minutes in milliseconds: 3*60*1000 = 180000.
	 */
	final int refreshInterval = 3*60*1000;
	/**
	 * Static, so one value is shared by every instance of the service.
	 */
	static  NewsInfo latestNews;
	public NewsService(){
		handler = new NewsServiceHandler(this);

	}

	// stores the given news item in the "news" preferences
	static void saveNews(NewsService service, NewsInfo news) {
		// Uses prefs, which is only assigned in onCreate, so this must run after the service has
		// been created; commit writes all four keys in one step.
		SharedPreferences.Editor editor = service.prefs.edit();
		editor.putLong("id", news.messageId);
		editor.putString("title", news.title);
		editor.putString("date", news.date);
		editor.putString("content", news.content);
		editor.commit();
	}

	static void startNewsThread(NewsService service) {
		new Thread(new NewsLoader(service)).start();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = this.getSharedPreferences("news", MODE_PRIVATE);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		handler.sendEmptyMessage(2);
	}

}
