/*
 * Shows a discount like the other detail screen, but reads it from the mDiscount extra and plans
 * routes from the user's own position. latitude and longitude start at -100 as a not-yet-known
 * marker. A route tap with both still at -100 shows a progress dialog, registers a location
 * callback on MapApplication, starts location and launches a timeout thread; a known position goes
 * straight to openRoutePlan. The callback, thread, handler and countdown task are all built with
 * this activity, and its package-private fields let such helpers in the package read and set the
 * shared state.
 */
package com.android.circlefinder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.model.ImageUtils;
import com.android.circlefinder.network.ServerClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
public class DiscountDetailCodeActivity extends Activity implements View.OnClickListener {

	private PoiDetail discount;
	private WebView webView;
	ViewPager viewPager;
	ViewGroup rootLayout; 
	ViewGroup popupLayout;
	ViewPager popupViewPager; 
	private DiscountPagerAdapter popupAdapter;
	TextView timeView;
	private DiscountPagerAdapter pageAdapter;
	private List<View> pageViews = new ArrayList<View>();
	private List<View> popupPageViews = new ArrayList<View>();
	/**
	 * Seconds until the end time in discount.category, set once in onCreate and shared with
	 * countdownRunnable.
	 */
	long remainingSeconds=0;
	private String TAG =  "DiscountDetailCodeActivity";
	/**
	 * -100 lies outside the valid latitude range of -90 to 90, so it marks a position not yet
	 * obtained; onClick checks both values against it.
	 */
	double latitude = -100;
    double longitude =-100;	
	Handler handler =new Handler();
	/**
	 * Created with this activity; onCreate posts it once, one second after creation.
	 */
	Runnable countdownRunnable =new DiscountDetailCodeCountdownTask(this);

	/**
	 * Whole seconds from now until dateString in yyyy-MM-dd HH:mm:ss form, with now re-parsed to
	 * drop its milliseconds; 0 when the string does not parse, negative for a past time.
	 */
	private static long parseRemainingSeconds(String dateString) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long remainingSeconds = 0;
		try {
			Date date = format.parse(dateString);
			Date now = new Date();
			String nowString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
			now = format.parse(nowString);
			remainingSeconds = (date.getTime() - now.getTime())/1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return remainingSeconds;
	}
	
	/**
	 * Same breakdown into days, hours, minutes and seconds: 3725 seconds gives 62 minutes 5
	 * seconds, then 1 hour 2 minutes, so 0天1时2分5秒.
	 */
	public static String formatDuration(Long duration){
		//秒
		int tDuration = duration.intValue();
 
		int tMiniute = 0,tHour = 0,tDay = 0;//minute分钟
		int tSecond = tDuration;
 
		if(tDuration>=60){
			tMiniute = tDuration/60;//分钟
			tSecond = tDuration%60;
		}
		if(tMiniute>=60){
			tHour = tMiniute/60; //得到小时
			tMiniute = tMiniute%60;
		}
		if(tHour>=24){
			tDay=tHour/24;//得到天
			tHour=tHour%24;
		}
 
		String result = ""+tDay+"天"+tHour+"时"+tMiniute+"分"+tSecond+"秒";
		return result;
	}
	
	/**
	 * Starts RoutePlanCodeAct with the discount as destination and this activity's latitude and
	 * longitude as the current position. onClick calls it directly only when the pair is not both
	 * -100. The discount's uid goes out under CITY_NAME, and the discount itself under
	 * com.android.circlefinder.bb with TYPE 2.
	 */
	public final void openRoutePlan(){
		Intent intent_1 =  new Intent(DiscountDetailCodeActivity.this,RoutePlanCodeAct.class);;
			intent_1.putExtra(RoutePlanCodeAct.destLatitudeKey, discount.latitude);
			intent_1.putExtra(RoutePlanCodeAct.destLongitudeKey, discount.longitude);
			intent_1.putExtra(RoutePlanCodeAct.currentLatitudeKey, latitude);
			intent_1.putExtra(RoutePlanCodeAct.currentLongitudeKey, longitude);
			intent_1.putExtra("CITY_NAME", discount.uid );
			Log.e(TAG, "--mShelf.mLatitude="+discount.latitude+"--mShelf.mLongitude="+discount.longitude);
			Log.e(TAG, "latitude="+latitude+"--longitude"+longitude);
			intent_1.putExtra("com.android.circlefinder.bb", discount);
			intent_1.putExtra("TYPE", 2);
			startActivity(intent_1);
	}
	@Override
	public void onBackPressed() {
		// While the overlay is attached, back only detaches it, and popupShown records that it is
		// gone.
		if (popupShown){
			rootLayout.removeView(popupLayout);
			popupShown=false;
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.collect:
			LocalStoreDao.getInstance(this).addDiscount(discount);
			break;
		case R.id.rounting:
		case R.id.location:
		case R.id.return_map:
			 // Both coordinates still at -100 means no position yet, so a lookup starts instead of
			 // the route screen.
			 if (latitude == -100&&longitude==-100) {
			            // Once set, locating stops further taps from starting another lookup until
			            // something clears it.
			            if (!locating) {
			                locating = true;
			                
			                // Stored in a field rather than a local so code outside onClick can
			                // reach the dialog.
			                progressDialog = ProgressDialog.show(this,
			                        "请稍候", "正在获取您当前位置");
			                MapApplication mapApplication = (MapApplication) getApplication();
			                mapApplication.addCallback(new DiscountDetailCodeLocationListener(this,mapApplication));
			                mapApplication.startLocation();
			                // Location is started before the timeout thread, so its timer runs
			                // from the start of the lookup.
			                new DiscountLocateTimeoutThread(this,mapApplication).start();
			            }
			        } else {
			            openRoutePlan();
			        }
			break;
		case R.id.share:
			Intent intent_2 = new Intent(Intent.ACTION_SEND); 
			intent_2.setType("image/*"); 
			intent_2.putExtra(Intent.EXTRA_SUBJECT, "分享"); 
			intent_2.putExtra(Intent.EXTRA_TEXT, "Share to others."); 
			intent_2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(intent_2, getTitle())); 
			break;
		case R.id.fullscreen:
			rootLayout.addView(popupLayout);
			popupShown=true;
			break;
		}

	}
	private  final int LOCATION_REQUEST_CODE = 100;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discount_detail);
		Intent intent = getIntent();
		if (intent != null) {
			// This screen reads the discount from the mDiscount extra; the rest of onCreate uses
			// discount directly, so the launching intent must carry that key.
			discount = (PoiDetail) intent.getSerializableExtra("mDiscount");
		}
		ServerClient.countView(3,discount.id);
		rootLayout = (ViewGroup)findViewById(R.id.rootView);
		LayoutInflater inflater = LayoutInflater.from(this);
		viewPager = (ViewPager)findViewById(R.id.fullscreen);
		viewPager.setOnTouchListener(new DiscountDetailCodeOverlayShowListener(this));
		popupLayout = (ViewGroup) inflater.inflate(R.layout.fullscreen, null);
		popupViewPager = (ViewPager)popupLayout.findViewById(R.id.pop_viewpager);
		popupViewPager.setOnTouchListener(new DiscountDetailCodeOverlayHideListener(this));
		
		// Images are inflated once per pager, because a View can have only one parent, so the
		// overlay pager needs its own page views.
		for (int i = 0; i < discount.imageUrls.size(); i++) {
			View pageLayout = inflater.inflate(R.layout.item_image, null);
			ImageView imageView = (ImageView) pageLayout.findViewById(R.id.image);
			ImageUtils.displayImage(discount.imageUrls.get(i), imageView);
			pageViews.add(pageLayout);
		}
		pageAdapter = new DiscountPagerAdapter(this, pageViews);
		
		for (int i = 0; i < discount.imageUrls.size(); i++) {
			View pageLayout = inflater.inflate(R.layout.item_image, null);
			ImageView imageView = (ImageView) pageLayout.findViewById(R.id.image);
			ImageUtils.displayImage(discount.imageUrls.get(i), imageView);
			popupPageViews.add(pageLayout);
		}
		popupAdapter = new DiscountPagerAdapter(this, popupPageViews);
		
		viewPager.setAdapter(pageAdapter);
		popupViewPager.setAdapter(popupAdapter);
		findViewById(R.id.return_map).setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.location).setOnClickListener(this);
		TextView t =  (TextView)findViewById(R.id.location);
		t.setText(discount.city);
		findViewById(R.id.rounting).setOnClickListener(this);
		findViewById(R.id.share).setOnClickListener(this);
		findViewById(R.id.collect).setOnClickListener(this);
		TextView  tl = (TextView) findViewById(R.id.title);
		// A null title is passed to setText as null instead of going through abbreviate.
		tl.setText(discount.title == null ? null : ImageUtils.abbreviate(discount.title,9));
		webView = (WebView)findViewById(R.id.context);
		webView.loadDataWithBaseURL(null, discount.address,"text/html", "utf-8", null);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		timeView = (TextView)findViewById(R.id.remaining);
		// discount.category holds the end time string that parseRemainingSeconds reads.
		remainingSeconds = parseRemainingSeconds(discount.category);
		handler.postDelayed(countdownRunnable, 1000);
		
	}
	ProgressDialog progressDialog;
	boolean popupShown=false;
	boolean locating;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are sent to onBackPressed and consumed, so the overlay check there also
        // applies to the hardware key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    Handler timeoutHandler =new DiscountDetailCodeHandler(this);
    /**
     * 8 * 1000 ms, an 8 second window, kept next to timeoutHandler.
     */
    int timeoutMillis =  8 * 1000;
}
