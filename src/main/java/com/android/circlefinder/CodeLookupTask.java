/*
 * Looks up a code on a background thread and opens the matching detail screen. The server reply is
 * a JSONObject or null. A discount lookup becomes a PoiDetail for DiscountDetailCodeActivity; any
 * other type becomes a MerchantDetail for MerchantDetailCodeActivity. A null reply falls back to
 * SearchLocateActivity. The activity finishes after whichever screen was started.
 */
package com.android.circlefinder;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.android.circlefinder.network.ServerClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CodeLookupTask extends AsyncTask {
	private final String code;
	final CodeActivity activity;
	CodeLookupTask(CodeActivity codeActivity, String code) {
		super();
		activity = codeActivity;
		this.code = code;
	}

	protected final Object doInBackground(Object[] params) {
		// The null check comes first, so a null type never calls equals; the "0023" query is used
		// only for the "discount" type.
		if(activity.type!=null && activity.type.equals("discount"))
			return ServerClient.queryByCode(code, "0023");
		return ServerClient.queryByCode(code, "0022");
	} 

	protected final void onPostExecute(Object result) {
		JSONObject mInfo = (JSONObject)result;
		Log.e("onPostExecute", "result->"+result);
		// On a null reply, both detail branches below are skipped because they require a non-null
		// reply, and the final finish is skipped too, so finish runs only once.
		if(mInfo==null)
		{
			activity.startActivity(new Intent(activity, SearchLocateActivity.class));
			activity.finish();
		}
		// Any type but "discount", including null, was looked up as a merchant ("0022").
		if(!"discount".equals(activity.type) && mInfo!=null)
		{
			Intent mIntent = new Intent(activity, MerchantDetailCodeActivity.class);
			MerchantDetail mShelf = new MerchantDetail();
			// Fields are read in order. The first missing key or non-numeric value stops the
			// block, leaves the later fields at their defaults, and the merchant screen still
			// opens with what was filled.
			try {
				mShelf.address = mInfo.getString("address");
				mShelf.detail = mInfo.getString("detail");
				mShelf.id = Integer.parseInt(mInfo.getString("id"));
				mShelf.latitude = Double.parseDouble(mInfo.getString("latitude"));
				mShelf.longitude = Double.parseDouble(mInfo.getString("longitude"));
				mShelf.tel1 = mInfo.getString("tel1");
				mShelf.tel2 = mInfo.getString("tel2");
				mShelf.name = mInfo.getString("name");
				mShelf.moduleType = Integer.parseInt(mInfo.getString("module_type"));
				mShelf.image = mInfo.getString("image");
				mShelf.isVip = Integer.parseInt(mInfo.getString("is_vip"));
				mShelf.serviceStartTime = mInfo.getString("service_start_time");
				mShelf.serviceEndTime = mInfo.getString("service_end_time");
				mShelf.viewCount = Integer.parseInt(mInfo.getString("view_count"));
				mShelf.distributionCondition = mInfo.getString("distribution_condition");
				mShelf.distributionRange = mInfo.getString("distribution_range");
				mShelf.isReserve1 = Integer.parseInt(mInfo.getString("is_reserve1"));
	            mShelf.isReserve2 = Integer.parseInt(mInfo.getString("is_reserve2"));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// If "engages" is missing, the getJSONArray call throws, and mShelf keeps the empty
			// list that MerchantDetail starts with.
			JSONArray mEngages = null;
			try {
				mEngages = mInfo.getJSONArray("engages");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(mEngages!=null)
			{
				try {
					// The default list is replaced. A bad entry stops the loop, but the entries
					// parsed before it are kept.
					mShelf.engages = new ArrayList<CityEntry>();
					for(int i=0; i < mEngages.length(); i++)
					{
						CityEntry mEngage = new CityEntry();
						mEngage.code = Integer.parseInt(mEngages.getJSONObject(i).getString("id"));
						mEngage.name =mEngages.getJSONObject(i).getString("name");
						mShelf.engages.add(mEngage);
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			JSONArray mMenus = null;
			try {
				mMenus = mInfo.getJSONArray("menus");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(mMenus!=null)
			{
				try {
					// Each menu entry becomes a MerchantInfo whose title is the category, and
					// whose tags and comments are cut from one "menus" string.
					mShelf.menus = new ArrayList<MerchantInfo>();
					for(int i=0;i<mMenus.length();i++)
					{
						MerchantInfo mItem = new MerchantInfo();
						mItem.title = mMenus.getJSONObject(i).getString("category");
						mItem.tags = new ArrayList<String>();
						mItem.comments = new ArrayList<String>();
						String mMenu = mMenus.getJSONObject(i).getString("menus");
						// An empty menu string drops the whole category; its MerchantInfo is built
						// but never added.
						if(mMenu == null || mMenu.length() == 0)
							continue;
						int start = 0;
						// ':' or a full-width colon ends a tag, and '|' ends a comment. For
						// "Hot:Rice|Noodles": j=3 adds tag "Hot" and sets start=4, then j=8 adds
						// comment "Rice" and sets start=9.
						for(int j=0;j<mMenu.length();j++)
						{
							if(mMenu.charAt(j) == '：' || mMenu.charAt(j) == ':')
							{
								mItem.tags.add(mMenu.substring(start, j));
								start = j + 1;
							} else if(mMenu.charAt(j) == '|')
							{
								mItem.comments.add(mMenu.substring(start, j));
								start = j + 1;
							}
						}
						// The text after the last separator becomes a comment, "Noodles" in the
						// example. A string with no separator, such as "Soup", adds no tag or
						// comment, but the category is still listed.
						if(start!=0)
							mItem.comments.add(mMenu.substring(start));
						mShelf.menus.add(mItem);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			Log.e("startActivity", "startActivity");
			// The detail screen reads the merchant under the "mShelf" key; the discount branch
			// uses "mDiscount".
			mIntent.putExtra("mShelf", mShelf);
			activity.startActivity(mIntent);
		} else if(mInfo!=null)
		{
			// Several JSON keys are stored in differently named PoiDetail fields. Any JSON error or
			// bad number skips the remaining fields and pictures.
			PoiDetail mPoi = new PoiDetail();
			try {
				mPoi.city = mInfo.getString("address");
				mPoi.uid = mInfo.getString("city");
				mPoi.address = mInfo.getString("detail");
				mPoi.category = mInfo.getString("end_date");
				mPoi.id = Integer.parseInt(mInfo.getString("id"));
				mPoi.count = Integer.parseInt(mInfo.getString("is_global"));
				mPoi.latitude = Double.parseDouble(mInfo.getString("latitude"));
				mPoi.longitude = Double.parseDouble(mInfo.getString("longitude"));
				mPoi.viewCount = Integer.parseInt(mInfo.getString("view_count"));
				mPoi.title = mInfo.getString("title");
				mPoi.district = mInfo.getString("thumb");
				mPoi.imageUrls = new ArrayList<String>();
				JSONArray mPictures = mInfo.getJSONArray("pictures");
				for(int i=0;i<mPictures.length();i++)
				{ 
					mPoi.imageUrls.add(mPictures.getJSONObject(i).getString("url"));
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Intent mIntent = new Intent(activity, DiscountDetailCodeActivity.class);
			mIntent.putExtra("mDiscount", mPoi);
			activity.startActivity(mIntent);
		}
		// Finishes only after one of the two detail screens has been started.
		if(mInfo!=null)
			activity.finish();
		super.onPostExecute(result);
	}
}
