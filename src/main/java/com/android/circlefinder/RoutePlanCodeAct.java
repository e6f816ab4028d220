/*
 * Walking-route screen started with the current position and a destination. onCreate scales the
 * four coordinate extras to micro-degree GeoPoints and hides the header's right button. It builds
 * the map centred on the current position and registers map and close listeners built with this
 * activity. It then starts a walking search whose result goes to a RoutePlanCodeSearchListener.
 * Lifecycle callbacks are forwarded to the map view, and onDestroy releases the view and the
 * search.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RoutePlanCodeAct extends Activity{

	/**
	 * The current position is read under these keys; the destination keys match those of the other
	 * route screens.
	 */
	public static String currentLatitudeKey = "CURRENT_LA";
	public static String currentLongitudeKey = "CURRENT_LO";
	public static  String destLatitudeKey = "DEST_LATITUDE";
	public static  String destLongitudeKey = "DEST_LONGTITUDE";
	private Toast toast;

	MapView mapView = null;
	MapController mapController = null;

	MKMapViewListener mapListener = null;
	MKSearch search = null;

	private GeoPoint sourcePoint=null;
	private String cityName;
	private GeoPoint destPoint=null;
	RouteOverlay routeOverlay =null;
	boolean routeFlag = false;
	
	public final void showToast(String info){
		if(toast==null)
			toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setText(info);
		toast.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);

		if(this.getIntent()!=null){ 			
			Intent intent = this.getIntent();
			// 31.25 degrees becomes 31250000; truncation drops anything below a millionth of a
			// degree.
			sourcePoint = new GeoPoint((int)(intent.getDoubleExtra(currentLatitudeKey,0)*1000000),(int)(intent.getDoubleExtra(currentLongitudeKey,0)*1000000));
			destPoint = new GeoPoint((int)(intent.getDoubleExtra(destLatitudeKey,0)*1000000),(int)(intent.getDoubleExtra(destLongitudeKey,0)*1000000));		
			cityName = intent.getStringExtra("CITY_NAME");
			// The city name read from the extra is replaced here by a fixed value, so the search
			// always uses that name.
			cityName = "昆山";
			// Logs the source latitude and the destination longitude in micro-degrees.
			Log.e("RoutePlanCodeAct", sourcePoint.getLatitudeE6()+"--"+destPoint.getLongitudeE6());
			Log.e("RoutePlanCodeAct", sourcePoint.getLatitudeE6()+"--"+destPoint.getLongitudeE6());
			this.setContentView(R.layout.route_plan);	
			
			// This screen has no right-hand header action, so that button is hidden.
			this.findViewById(R.id.route_plan_head_right).setVisibility(View.GONE);
			this.findViewById(R.id.route_plan_head_left).setOnClickListener(new RoutePlanCodeCloseListener(this));			
			mapView = (MapView)findViewById(R.id.bmapView);
			mapController =mapView.getController();
			mapController.enableClick(true);
			mapController.setZoom(12);
			mapController.setCenter(sourcePoint);
			mapListener = new RoutePlanCodeMapListener(this);
			mapView.regMapViewListener(((MapApplication)this.getApplication()).mapManager, mapListener);

			

			search = new MKSearch();
			
			// The search listener is attached through init, which must happen before the search
			// starts.
			search.init(((MapApplication)this.getApplication()).mapManager,
					new RoutePlanCodeSearchListener(this));
			// 搜索步行
			MKPlanNode start = new MKPlanNode();
			start.pt = sourcePoint;
			MKPlanNode end = new MKPlanNode();
        end.pt = destPoint;
	        // Both ends of the route are searched in the same city.
	        search.walkingSearch(cityName, start, cityName, end);
		}else{
			this.finish();		
		}


	}

	@Override
	protected void onDestroy() {
		// Releases the map view, then the search, before the activity itself.
		mapView.destroy();
		search.destory();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

}
