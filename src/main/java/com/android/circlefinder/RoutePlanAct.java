/*
 * Shows a walking route between two points. onCreate reads the source and destination from the
 * intent in degrees and builds the map centred on the source. It registers a map listener and
 * click listeners that receive this activity. It then initialises an MKSearch with the
 * application's map manager and a RoutePlanSearchListener, and starts a walking search within
 * MainActivity.cityName. The result comes back through that listener; onDestroy releases the map
 * view and the search.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RoutePlanAct extends Activity{

	public static String sourceLatitudeKey = "SOURCE_LATITUDE";
	public static String sourceLongitudeKey = "SOURCE_LONGTITUDE";
	public static  String destLatitudeKey = "DEST_LATITUDE";
	public static  String destLongitudeKey = "DEST_LONGTITUDE";
	private Toast toast;

	MapView mapView = null;
	MapController mapController = null;
	TextView walkTab;
	TextView transitTab;
	MKMapViewListener mapListener = null;
	MKSearch search = null;

	GeoPoint sourcePoint=null;
	GeoPoint destPoint=null;
	RouteOverlay routeOverlay =null;
	boolean routeFlag = false;	


	/**
	 * Reuses one Toast, created on first use, so a new message replaces the text on screen instead
	 * of queueing another toast.
	 */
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
			// Degrees are scaled by one million and truncated to int for GeoPoint; a missing extra
			// gives 0.
			sourcePoint = new GeoPoint((int)(intent.getDoubleExtra(sourceLatitudeKey,0)*1000000),(int)(intent.getDoubleExtra(sourceLongitudeKey,0)*1000000));
			destPoint = new GeoPoint((int)(intent.getDoubleExtra(destLatitudeKey,0)*1000000),(int)(intent.getDoubleExtra(destLongitudeKey,0)*1000000));
			this.setContentView(R.layout.route_plan);	
			mapView = (MapView)findViewById(R.id.bmapView);
			mapController =mapView.getController();
			mapController.enableClick(true);
			mapController.setZoom(12);
			mapController.setCenter(sourcePoint);
			mapListener = new RoutePlanMapListener(this);
			// Map events are routed through the shared map manager held by MapApplication, so the
			// application object must be of that class.
			mapView.regMapViewListener(((MapApplication)this.getApplication()).mapManager, mapListener);

			this.findViewById(R.id.route_plan_head_left).setOnClickListener(new RoutePlanCloseListener(this));
			walkTab = (TextView)this.findViewById(R.id.foot_walk_tv);
			walkTab.setOnClickListener(new RoutePlanWalkFromStartListener(this));
			transitTab =(TextView)this.findViewById(R.id.foot_bus_tv);
			transitTab.setOnClickListener(new RoutePlanWalkFromLocationListener(this));

			search = new MKSearch();
			// The search must be initialised with the map manager before walkingSearch is called.
			search.init(((MapApplication)this.getApplication()).mapManager,
					new RoutePlanSearchListener(this));
			// 步行路线
        MKPlanNode start = new MKPlanNode();
		start.pt = sourcePoint;
		MKPlanNode end = new MKPlanNode();
		end.pt = destPoint;
        // Start and end use the same city name, read from MainActivity's static field at this
        // moment.
        search.walkingSearch(MainActivity.cityName, 
        		start, MainActivity.cityName, end);
        
		}else{
			this.finish();		
		}


	}

	@Override
	protected void onDestroy() {
		// The map view is released before the search, and both before the activity's own teardown.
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
