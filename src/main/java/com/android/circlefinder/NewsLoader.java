/*
 * Replaces NewsService.latestNews with a new object, fills it from the server only when a circle
 * and a city are known, then posts message 1 to the service handler.
 */
package com.android.circlefinder;

import com.android.circlefinder.network.ServerClient;

final class NewsLoader implements Runnable {
	final NewsService service;

	NewsLoader(NewsService service) {
		this.service = service;
	}

	public final void run() {
		NewsService.latestNews = new NewsInfo();
		if ((MainActivity.currentCircle != null) && (MainActivity.cityName != null))
			ServerClient.loadNews(NewsService.latestNews, MainActivity.currentCircle.id, MainActivity.cityName);
		this.service.handler.sendEmptyMessage(1);
	}
}
