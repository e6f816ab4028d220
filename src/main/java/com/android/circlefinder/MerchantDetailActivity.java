/*
 * Shows a merchant taken from the "com.android.circlefinder.bb" extra: its text fields, its image,
 * and a grid of menu categories that selects which menu the detail list shows. The heart icon adds
 * the merchant to LocalStoreDao or removes it, and is redrawn from the store after each change.
 * The other buttons dial tel1, open RoutePlanAct from MainActivity.currentCircle to the merchant,
 * or open a comment dialog handled by CommentSubmitListener. onCreate sets merchant and both
 * adapters before it attaches any listener, since every handler reads them.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
 * 商家详情界面：商家信息、菜单、点评、收藏、电话和步行路线
 */
public class MerchantDetailActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Set once in onCreate from the intent extra; the field setup and every click handler read it.
	 */
	MerchantDetail merchant;
	/**
	 * Holds one entry per menu in merchant.menus order, so a grid position is also an index into
	 * merchant.menus.
	 */
	ArrayList<MerchantItem> items = new ArrayList<MerchantItem>();
	/**
	 * Starts as an empty MerchantInfo and becomes the first menu when the merchant has any menus.
	 */
	MerchantInfo selectedItem = new MerchantInfo();
	boolean isSubmitting = false;
	private MerchantListAdapter listAdapter;
	private MerchantDetailAdapter detailAdapter;
	private ImageView heartView;

	/**
	 * Asks the store on each call instead of caching the state, so the heart always matches what
	 * is stored.
	 */
	private void showStored() {
		heartView.setImageResource(LocalStoreDao.getInstance(this).hasStore(merchant) ? R.drawable.heart_light : R.drawable.heart_dark);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_heart_mark:
			LocalStoreDao dao = LocalStoreDao.getInstance(this);
			// Toggles the merchant: if it is already stored it is removed, otherwise it is added.
			if (dao.hasStore(merchant))
				dao.deleteStore(merchant);
			else
				dao.addStore(merchant);
			showStored();
			break;
		case R.id.call_btn:
			// Only tel1 is dialed, even when tel2 is shown. ACTION_DIAL opens the dialer with the
			// number but does not place the call.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + merchant.tel1)));
			break;
		case R.id.lin_title_locate:
			Intent intent = new Intent(this, RoutePlanAct.class);
			// The route starts at the current circle's coordinates, not at the device's location.
			intent.putExtra(RoutePlanAct.sourceLatitudeKey, MainActivity.currentCircle.latitude);
			intent.putExtra(RoutePlanAct.sourceLongitudeKey, MainActivity.currentCircle.longitude);
			intent.putExtra(RoutePlanAct.destLatitudeKey, merchant.latitude);
			intent.putExtra(RoutePlanAct.destLongitudeKey, merchant.longitude);
			startActivity(intent);
			break;
		case R.id.correct:
			EditText input = new EditText(this);
			new AlertDialog.Builder(this).setTitle("点评").setView(input)
					.setPositiveButton("提交", new CommentSubmitListener(this, input))
					.setNegativeButton("取消", null).show();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_content);
		merchant = (MerchantDetail) getIntent().getSerializableExtra("com.android.circlefinder.bb");
		((TextView) findViewById(R.id.name)).setText(merchant.name);
		((TextView) findViewById(R.id.address)).setText(merchant.address);
		((TextView) findViewById(R.id.number)).setText(merchant.tel2 == null || merchant.tel2.length() == 0 ? merchant.tel1 : merchant.tel1 + "  " + merchant.tel2);
		((TextView) findViewById(R.id.yingyecontent)).setText(merchant.serviceStartTime + "-" + merchant.serviceEndTime);
		((TextView) findViewById(R.id.detail_info)).setText(merchant.detail);
		ImageUtils.displayImage(merchant.image, (ImageView) findViewById(R.id.icon));
		// Only index 0 starts selected, which matches selectedItem being set to the first menu
		// below.
		for (int i = 0; i < merchant.menus.size(); i++)
			items.add(new MerchantItem(this, merchant.menus.get(i).title, i == 0));
		if (merchant.menus.size() > 0)
			selectedItem = merchant.menus.get(0);
		GridView grid = (GridView) findViewById(R.id.menu_grid);
		listAdapter = new MerchantListAdapter(this, this, items);
		grid.setAdapter(listAdapter);
		grid.setOnItemClickListener(this);
		detailAdapter = new MerchantDetailAdapter(this);
		((ListView) findViewById(R.id.menu_detail)).setAdapter(detailAdapter);
		heartView = (ImageView) findViewById(R.id.title_heart_mark);
		showStored();
		findViewById(R.id.title_heart_mark).setOnClickListener(this);
		findViewById(R.id.call_btn).setOnClickListener(this);
		findViewById(R.id.lin_title_locate).setOnClickListener(this);
		findViewById(R.id.correct).setOnClickListener(this);
	}

	/**
	 * 点中的菜单成为选中项，下方列表显示它的内容
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Afterwards only the tapped position is selected.
		for (int i = 0; i < items.size(); i++)
			items.get(i).setSelected(i == position);
		// Depends on items and merchant.menus sharing indices, which onCreate sets up by building
		// them in the same order.
		selectedItem = merchant.menus.get(position);
		listAdapter.notifyDataSetChanged();
		detailAdapter.notifyDataSetChanged();
	}
}
