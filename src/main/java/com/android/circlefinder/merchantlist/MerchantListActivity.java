/*
 * Shows the merchant list screen: onCreate wires the title bar and list, then starts a
 * ShopLoadTask. Both the add button and a row tap open MerchantRegisterActivity with request code
 * 1000. An OK result for that code starts a fresh ShopLoadTask, so the list reloads after an edit
 * or a new entry. onItemAction closes the previously recorded row menu whenever another row
 * reports an action.
 */
package com.android.circlefinder.merchantlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.circlefinder.R;

import java.util.ArrayList;
import java.util.List;

public class MerchantListActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, ItemActionListener {
	private ListViewCompat listView;
	MerchantAdapter adapter;
	List<Merchant> merchants = new ArrayList<Merchant>();
	boolean loading = false;
	String clientId;
	Handler handler = new MerchantListHandler(this);
	private SlideView activeSlide;
	
	@Override
	public void onItemAction(View v, int action) {
		// Any action from a different row closes the recorded one. Only action 2 makes v the new
		// recorded row, so v must then be a SlideView.
		if(activeSlide != null && activeSlide != v){
			activeSlide.closeMenu();
		}
		if(action == 2){
			activeSlide = (SlideView)v;
		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 1000 && resultCode == RESULT_OK){
			Toast.makeText(this, "正在刷新数据", Toast.LENGTH_SHORT).show();
			new ShopLoadTask(this, (byte) 0).execute();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_right:
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.setClass(this, MerchantRegisterActivity.class);
			i.putExtra("clientId", clientId);
			startActivityForResult(i, 1000);
			break;
		default:break;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.merchant_list_activity);
		
		// The id is read under the key clientid and passed on under clientId; it is null when the
		// launching intent lacks the extra.
		clientId = getIntent().getStringExtra("clientid");
		View button = this.findViewById(R.id.btn_back);
		button.setOnClickListener(this);
		TextView title = (TextView)this.findViewById(R.id.title);
		title.setText("商家列表");
		
		TextView btn_right = (TextView)this.findViewById(R.id.btn_right);
		btn_right.setVisibility(View.VISIBLE);
		btn_right.setOnClickListener(this);
		btn_right.setBackgroundResource(R.drawable.icon_add_btn);

		listView = (ListViewCompat) findViewById(R.id.lv_orderlist);
		adapter = new MerchantAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		new ShopLoadTask(this, (byte) 0).execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes merchants directly, so that list must hold the rows in the order the
		// adapter shows them.
		Merchant shop = merchants.get(position);
		Intent intent = new Intent(this, MerchantRegisterActivity.class);
		intent.putExtra("data", shop);
		intent.putExtra("clientId", clientId);
		this.startActivityForResult(intent, 1000);
	}
}
