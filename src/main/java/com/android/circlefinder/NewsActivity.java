/*
 * Shows one news item passed in the starting intent as a Serializable NewsInfo under the extra
 * "com.android.circlefinder.bb". It fills a header title, the date, the item title and the HTML
 * body, which is rendered in a WebView. When the item lacks a title or content, the detail views
 * are hidden and only a placeholder header is shown. A tap on the header's left button closes the
 * screen.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class NewsActivity extends Activity implements View.OnClickListener  {
	private WebView webView;
	private NewsInfo newsItem;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.news);
		if(this.getIntent()!=null)      
			newsItem = (NewsInfo)this.getIntent().getSerializableExtra("com.android.circlefinder.bb");		
		this.findViewById(R.id.news_details_head_left).setOnClickListener(this);
		TextView titleTV = (TextView)this.findViewById(R.id.news_details_head_title);
		TextView dateTV =  (TextView)this.findViewById(R.id.newsdate);
		webView =(WebView)this.findViewById(R.id.newscontent);
		TextView newsTitleTV = (TextView)this.findViewById(R.id.newstitle);

		// Both title and content must be non-null for the full view; if either is missing, the
		// placeholder branch runs instead.
		if(newsItem.title!=null && newsItem.content!=null){
			titleTV.setText("最新通知");
			dateTV.setText(newsItem.date);
			DisplayMetrics metrics = getResources().getDisplayMetrics();   
			int mDensity = metrics.densityDpi;
			// Default zoom follows the screen density bucket: high density gets FAR, medium gets
			// MEDIUM, and every other density gets CLOSE.
			if(mDensity==DisplayMetrics.DENSITY_HIGH){
				webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
			}else if(mDensity==DisplayMetrics.DENSITY_MEDIUM){
				webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
			}else{
				webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
			}
			// A style block that sets grey body text is put in front of the item's HTML before it
			// is loaded.
			String dataContent = String.format("<style type='text/css'> body{color:#8a8a8a;text-font:14px}</style>%s",newsItem.content);
			
			webView.loadDataWithBaseURL(null, dataContent, "text/html", "utf-8", null); 
			// metrics.density is the scale factor, so a 2.0 screen gets smaller text and a 1.5
			// screen gets larger text.
			if(metrics.density>1.5)
				webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
			else
				webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
			newsTitleTV.setText(newsItem.title);
			dateTV.setText(newsItem.date);
			String line = "ddd" + newsItem.date;
		}else{
			titleTV.setText("暂无新闻");
			dateTV.setVisibility(View.GONE);
			webView.setVisibility(View.GONE);
			newsTitleTV.setVisibility(View.GONE);
		}
	}


	@Override
	public void onClick(View v) {
		this.finish();
	}

}
