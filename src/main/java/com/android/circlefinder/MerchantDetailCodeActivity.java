/*
 * Shows the same merchant screen as MerchantDetailActivity, but reads the merchant from the
 * "mShelf" extra that CodeLookupTask puts, and starts routes from the device's position. On the
 * first route tap with no position, it shows a progress dialog, registers a CodeLocationListener,
 * starts location and starts a CodeTimerThread. Further taps do nothing while isLocating is true.
 * Once latitude or longitude differ from -100, a tap goes straight to startRoutePlan.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.model.ImageUtils;

import java.util.ArrayList;

/**
 * 扫码进入的商家详情界面；路线从当前定位到商家
 */
public class MerchantDetailCodeActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	MerchantDetail merchant;
	ArrayList<CodeItem> items = new ArrayList<CodeItem>();
	MerchantInfo selectedItem = new MerchantInfo();
	boolean isBusy = false;
	boolean isLocating = false;
	/**
	 * -100 lies outside the latitude range of -90 to 90, so the pair (-100, -100) means no
	 * position has been found yet.
	 */
	double latitude = -100;
	double longitude = -100;
	Handler handler = new CodeHandler(this);
	ProgressDialog locateDialog;
	/**
	 * The locate budget is 8 * 1000 = 8000 ms.
	 */
	int timeoutMillis = 8 * 1000;
	private CodeListAdapter listAdapter;
	private CodeDetailAdapter detailAdapter;
	private ImageView heartView;

	/**
	 * Clears only the flag; the dialog and the location updates are left unchanged.
	 */
	final void endLocating() {
		isLocating = false;
	}

	/**
	 * Sends the device position held in latitude and longitude as the origin and the merchant as
	 * the destination.
	 */
	final void startRoutePlan() {
		Intent intent = new Intent(this, RoutePlanCodeAct.class);
		intent.putExtra(RoutePlanCodeAct.currentLatitudeKey, latitude);
		intent.putExtra(RoutePlanCodeAct.currentLongitudeKey, longitude);
		intent.putExtra(RoutePlanCodeAct.destLatitudeKey, merchant.latitude);
		intent.putExtra(RoutePlanCodeAct.destLongitudeKey, merchant.longitude);
		startActivity(intent);
	}

	private void showStored() {
		heartView.setImageResource(LocalStoreDao.getInstance(this).hasStore(merchant) ? R.drawable.heart_light : R.drawable.heart_dark);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_heart_mark:
			LocalStoreDao dao = LocalStoreDao.getInstance(this);
			if (dao.hasStore(merchant))
				dao.deleteStore(merchant);
			else
				dao.addStore(merchant);
			showStored();
			break;
		case R.id.call_btn:
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + merchant.tel1)));
			break;
		case R.id.lin_title_locate:
			// The position counts as unknown only while both values are still -100; if either has
			// changed, the tap routes right away.
			if (latitude == -100 && longitude == -100) {
				// Prevents repeated taps during a locate from stacking dialogs, listeners and
				// timer threads.
				if (!isLocating) {
					isLocating = true;
					locateDialog = ProgressDialog.show(this, "请稍候", "正在获取您当前位置");
					MapApplication mapApplication = (MapApplication) getApplication();
					// The listener is registered before location starts and the timer is started
					// after it, so both are in place for the first fix or for the timeout.
					mapApplication.addCallback(new CodeLocationListener(this, mapApplication));
					mapApplication.startLocation();
					new CodeTimerThread(this, mapApplication).start();
				}
			} else {
				startRoutePlan();
			}
			break;
		case R.id.correct:
			EditText input = new EditText(this);
			new AlertDialog.Builder(this).setTitle("点评").setView(input)
					.setPositiveButton("提交", new CodeSubmitListener(this, input))
					.setNegativeButton("取消", null).show();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_content);
		// The key "mShelf" matches the extra that CodeLookupTask puts before it starts this
		// screen.
		merchant = (MerchantDetail) getIntent().getSerializableExtra("mShelf");
		((TextView) findViewById(R.id.name)).setText(merchant.name);
		((TextView) findViewById(R.id.address)).setText(merchant.address);
		((TextView) findViewById(R.id.number)).setText(merchant.tel2 == null || merchant.tel2.length() == 0 ? merchant.tel1 : merchant.tel1 + "  " + merchant.tel2);
		((TextView) findViewById(R.id.yingyecontent)).setText(merchant.serviceStartTime + "-" + merchant.serviceEndTime);
		((TextView) findViewById(R.id.detail_info)).setText(merchant.detail);
		ImageUtils.displayImage(merchant.image, (ImageView) findViewById(R.id.icon));
		for (int i = 0; i < merchant.menus.size(); i++)
			items.add(new CodeItem(this, merchant.menus.get(i).title, i == 0));
		if (merchant.menus.size() > 0)
			selectedItem = merchant.menus.get(0);
		GridView grid = (GridView) findViewById(R.id.menu_grid);
		listAdapter = new CodeListAdapter(this, this, items);
		grid.setAdapter(listAdapter);
		grid.setOnItemClickListener(this);
		detailAdapter = new CodeDetailAdapter(this);
		((ListView) findViewById(R.id.menu_detail)).setAdapter(detailAdapter);
		heartView = (ImageView) findViewById(R.id.title_heart_mark);
		showStored();
		findViewById(R.id.title_heart_mark).setOnClickListener(this);
		findViewById(R.id.call_btn).setOnClickListener(this);
		findViewById(R.id.lin_title_locate).setOnClickListener(this);
		findViewById(R.id.correct).setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Afterwards only the tapped position is selected, and position indexes both items and
		// merchant.menus.
		for (int i = 0; i < items.size(); i++)
			items.get(i).setSelected(i == position);
		selectedItem = merchant.menus.get(position);
		listAdapter.notifyDataSetChanged();
		detailAdapter.notifyDataSetChanged();
	}
}
