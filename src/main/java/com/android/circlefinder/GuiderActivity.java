/*
 * Shows a four-page swipeable introduction. onCreate inflates the guider_item layout four times
 * and gives each page its own image and a tag from 1 to 4. It hands the pages to a
 * GuiderPagerAdapter, and a GuiderPageListener receives page changes. Closing through finish
 * always reports RESULT_OK to the caller.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class GuiderActivity extends Activity {
	ViewPager pager;
	/**
	 * Filled first to fourth in onCreate before the adapter is built from it.
	 */
	private List<View> pageViews=new ArrayList<View>();
	private View firstPage,secondPage,thirdPage,fourthPage;
	private GuiderPagerAdapter pagerAdapter;
	@Override
	public void finish() {
		// Set before super.finish, so the caller's onActivityResult sees RESULT_OK whenever the
		// screen closes through finish, including the Back path below.
		setResult(RESULT_OK, new Intent());
		super.finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.guider);
		pager=(ViewPager) findViewById(R.id.guider_helper_viewPager1);
		//初始化引导页所有View
		LayoutInflater inflater = LayoutInflater.from(this);
		firstPage=inflater.inflate(R.layout.guider_item, null);
		firstPage.setTag("1");//为每一页设置唯一值
		ImageView imageGuider1=(ImageView)firstPage.findViewById(R.id.guider_item_ImageView_Photo);
		imageGuider1.setBackgroundResource(R.drawable.guider_helper_1);
		
		secondPage=inflater.inflate(R.layout.guider_item, null);
		secondPage.setTag("2");//为每一页设置唯一值
		ImageView imageGuider2=(ImageView)secondPage.findViewById(R.id.guider_item_ImageView_Photo);
		imageGuider2.setBackgroundResource(R.drawable.guider_helper_2);
		
		thirdPage=inflater.inflate(R.layout.guider_item, null);
		thirdPage.setTag("3");//为每一页设置唯一值
		ImageView imageGuider3=(ImageView)thirdPage.findViewById(R.id.guider_item_ImageView_Photo);
		imageGuider3.setBackgroundResource(R.drawable.guider_helper_3);
		
		fourthPage=inflater.inflate(R.layout.guider_item, null);
		fourthPage.setTag("4");//为每一页设置唯一值
		ImageView imageGuider4=(ImageView)fourthPage.findViewById(R.id.guider_item_ImageView_Photo);
		imageGuider4.setBackgroundResource(R.drawable.guider_helper_4);
		
		pageViews.add(firstPage);
		pageViews.add(secondPage);
		pageViews.add(thirdPage);
		pageViews.add(fourthPage);
		
		pagerAdapter=new GuiderPagerAdapter(this, pageViews);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new GuiderPageListener(this));
	}

	/**
	 * Private and never assigned in this class, so it keeps its false value.
	 */
	private boolean returnToSearch=false;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back is always consumed by returning true. While returnToSearch is false it does nothing
		// and the guide stays open. When it is true, Back opens SearchLocateActivity and finishes
		// this screen.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(returnToSearch){
					Intent intent = new Intent(this,SearchLocateActivity.class);
					startActivity(intent);
					finish();
			}
			return true;
		}else{
		   return super.onKeyDown(keyCode, event);
		}
	}

}
