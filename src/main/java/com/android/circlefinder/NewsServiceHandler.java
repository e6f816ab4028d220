/*
 * Drives the periodic news poll. Message 1 arrives after a load finishes and may raise a
 * notification; message 2 starts the next load thread. The two messages alternate, with
 * refreshInterval between a finished load and the next start.
 */
package com.android.circlefinder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class NewsServiceHandler extends Handler {
	final NewsService service;

	NewsServiceHandler(NewsService service) {
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// A notification is raised only for non-empty content whose date differs from the
			// stored "date" preference, so an empty or null load is skipped silently.
			if (NewsService.latestNews != null && NewsService.latestNews.content != null
					&& NewsService.latestNews.content.length() != 0
					&& !service.prefs.getString("date", "").equals(NewsService.latestNews.date)) {
				NewsService.saveNews(this.service, NewsService.latestNews);
				NotificationManager manager = (NotificationManager) this.service
						.getSystemService(Context.NOTIFICATION_SERVICE);

				String tickerText = "您有新的小区消息："; // 状态栏显示的通知文本提示
				// The notification time is set one second ahead of the current time.
				long when = System.currentTimeMillis() + 1000L;

				Notification notification = new Notification(R.drawable.chat_icon, tickerText, when);
				// 添加声音提示
				notification.defaults = Notification.DEFAULT_SOUND;
				// 点击后自动清除
				notification.flags |= Notification.FLAG_AUTO_CANCEL;

				// 用上面的属性初始化 Notification对象
				Context context = this.service.getApplication();
				CharSequence contentTitle = "您有新的小区消息："; // 通知栏标题
				CharSequence contentText = NewsService.latestNews.title; // 通知栏内容

				Intent notificationIntent = new Intent(this.service.getApplication(), NewsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("com.android.circlefinder.bb", NewsService.latestNews);
				// 将Bundle对象assign给intent
				notificationIntent.putExtras(bundle);
				// FLAG_CANCEL_CURRENT drops any earlier pending intent, so a tap opens
				// NewsActivity with the latest message in its extras.
				PendingIntent contentIntent = PendingIntent.getActivity(this.service.getApplication(), 0,
						notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

				notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);

				// A fixed id of 0 makes each new message replace the previous notification rather
				// than add a second one.
				final int NOTIFICATION_ID = 0;

				// 将NOTIFICATION_ID，notification对象 传递给NotificationManager
				manager.notify(NOTIFICATION_ID, notification);
			}
			// The next poll is scheduled whether or not a notification was shown, which keeps the
			// cycle running.
			this.service.handler.sendEmptyMessageDelayed(2, this.service.refreshInterval);
			break;
		case 2:
			NewsService.startNewsThread(this.service);
			break;
		}
	}
}
