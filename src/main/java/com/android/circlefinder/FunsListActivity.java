/*
 * Shows the places of one area as a list, either discounts or merchants, taken from the
 * ShopSummary passed in the launching intent under the key com.android.circlefinder.bb. onCreate
 * stores that summary in the static circle and picks discount mode when poiDetails is non-empty.
 * It then chooses the layout and fills items for the FunsListAdapter. Taps reach onClick from row
 * child views, whose tag holds an index, or onItemClick from whole rows. Both open a detail screen
 * with the tapped entry serialized under the same key.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入商家、优惠列表界面
 */
public class FunsListActivity extends Activity implements View.OnClickListener ,AdapterView.OnItemClickListener{
	/**
	 * Static, so every instance shares it and each onCreate overwrites it; onClick reads it later
	 * for the map, the number to dial and the module id.
	 */
	public static ShopSummary circle;
	private ListView listView;
	private FunsListAdapter adapter;
	/**
	 * True when the summary carries poiDetails; it decides the layout, how items is built and
	 * which detail screen a tap opens.
	 */
	boolean isDiscountList=false;
	/**
	 * Row data in display order: in discount mode, header Strings mixed with entries; otherwise
	 * the merchants in their original order.
	 */
	List<Object> items = new ArrayList<Object>();
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnMap:/*切换地图。显示所有此片区的位置*/
			Intent mapIntent=new Intent(Intent.ACTION_MAIN);
			mapIntent.setClass(getApplication(), ShowPosInMap.class);
			mapIntent.putExtra("SHOW_ALL_POS", "STORES");
			Bundle bundle = new Bundle();
			bundle.putSerializable("com.android.circlefinder.bb", circle);
			mapIntent.putExtras(bundle);
			startActivity(mapIntent);
			break;
		case R.id.btnCall:/*电话图标*/
			Intent intent = new Intent();
		    // Here the tag indexes circle.merchants, not items; the two share an order only in
		    // merchant mode, where items is a plain copy of merchants.
		    int index=(Integer) v.getTag();
		    intent.setAction(Intent.ACTION_DIAL);
		    intent.setData(Uri.parse("tel:"+circle.merchants.get(index).tel1));
		    startActivity(intent);
			break;
		case R.id.ibtnBack:
			finish();
			break;
		case R.id.discountName:/*优惠名称*/
		case R.id.discountTime:/*优惠时间*/
		case R.id.discount:/*优惠*/
		case R.id.img_phone:/*电话图标*/
		case R.id.img_setClient:/*卖家*/
		case R.id.name: case R.id.address: case R.id.imageView1: case R.id.price: case R.id.totalTicket:/*列表项*/
			if (isDiscountList) { /*进入优惠详情界面*/
				Intent intentDetail = new Intent(getApplication(),
						DiscountDetailActivity.class);
				Bundle bundle1 = new Bundle();
				// The tag must be the row's position in items, headers included, because items is
				// indexed with it directly.
				int clickIndex = (Integer) v.getTag();
				bundle1.putSerializable("com.android.circlefinder.bb",
						(Favoritable) items.get(clickIndex));
				intentDetail.putExtras(bundle1);
				startActivity(intentDetail);
			} else { /*进入商家详情界面*/
				Intent intentDetail = new Intent(this,
						MerchantDetailActivity.class);
				Bundle bundle1 = new Bundle();
				int clickIndex = (Integer) v.getTag();
				bundle1.putSerializable("com.android.circlefinder.bb",
						(Favoritable) items.get(clickIndex));
				intentDetail.putExtras(bundle1);
				// Only this path adds MODULE_ID; onItemClick starts the same screen without it.
				intentDetail.putExtra("MODULE_ID", circle.moduleId);
				startActivity(intentDetail);
			}
			break;
		}
	}
	
	/**
	 * 初始化窗口和控件
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getIntent()!=null)
			circle = (ShopSummary)getIntent().getSerializableExtra("com.android.circlefinder.bb");
		if(circle.poiDetails!=null && circle.poiDetails.size()>0)
			isDiscountList=true;
		/*根据是优惠列表还是商家列表设置不同布局*/
		if(isDiscountList)
				setContentView(R.layout.merchantlist_discount);
		else
				setContentView(R.layout.merchantlist);
		TextView titleText = (TextView) this.findViewById(R.id.headerName);
		titleText.setText(circle.title);
		this.findViewById(R.id.filter).setVisibility(View.GONE);
		this.findViewById(R.id.ibtnBack).setOnClickListener(this);
		// The map button is wired only in merchant mode, where it sends the whole circle to
		// ShowPosInMap to show store positions.
		if(isDiscountList)
			this.findViewById(R.id.btnMap).setVisibility(View.GONE);
		else
			this.findViewById(R.id.btnMap).setOnClickListener(this);
		this.findViewById(R.id.btnLocal).setVisibility(View.GONE);
		this.findViewById(R.id.btnFilter).setVisibility(View.GONE);
		listView = (ListView) this.findViewById(R.id.listView);
		adapter=new FunsListAdapter(FunsListActivity.this,FunsListActivity.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		if (circle != null) {
			if(isDiscountList)
			{
				items.clear();
				List<Object> cityItems=new ArrayList<Object>();
				List<Object> nearbyItems=new ArrayList<Object>();
				int size=circle.poiDetails.size();
				for(int i=0;i<size;i++)
				{
					PoiDetail storeDetail=circle.poiDetails.get(i);
					// Entries with count 1 go under the 全城特惠 header and all others under 周边, and
					// each header is added only when its group is non-empty. Example: counts 1, 3,
					// 1 give items = [全城特惠, first, third, 周边, second].
					if(storeDetail.count==1)
						cityItems.add(storeDetail);
					else
						nearbyItems.add(storeDetail);
				}
				if(cityItems.size()>0)
					items.add("全城特惠");
				for(Object obj:cityItems)
					items.add(obj);
				if(nearbyItems.size()>0)
					items.add("周边");
				for(Object obj:nearbyItems)
					items.add(obj);
				adapter.notifyDataSetChanged();
			}
			else
			{
				items.clear();
				for (int i=0;i<circle.merchants.size();i++) {/*动态增加商家信息*/
					items.add(circle.merchants.get(i));
					adapter.notifyDataSetChanged();
				}
			}
		}

	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header strings are not Favoritable, so taps on them do nothing; a discount opens its detail.
		if (items.get(position) instanceof Favoritable){
			Intent detailIntent= new Intent(this,isDiscountList ? DiscountDetailActivity.class : MerchantDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("com.android.circlefinder.bb",(Favoritable) items.get(position));
			detailIntent.putExtras(bundle);
			startActivity(detailIntent);
		}
		
	}
}
