/*
 * Route screen with a map and two tabs. onCreate reads the source and destination in degrees from
 * the intent extras named by the four static keys. It converts them to the map library's integer
 * micro-degree points and centres the map on a fixed point at zoom 12. Tab clicks swap the
 * highlight colours and build start and end plan nodes: the first tab starts from the source
 * point, the second from the coordinates held in SearchLocateActivity. Lifecycle callbacks are
 * forwarded to the MapView.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RouteMapActivity extends Activity implements View.OnClickListener {
	/**
	 * Extra names the caller must use; a missing extra reads as 0.
	 */
	public static String sourceLatitudeKey = "SOURCE_LATITUDE";
	public static String sourceLongitudeKey = "SOURCE_LONGTITUDE";
	public static  String destLatitudeKey = "DEST_LATITUDE";
	public static  String destLongitudeKey = "DEST_LONGTITUDE";

	private String logTag = "RouteMapActivity";
	private TextView walkTab;
	private TextView transitTab;
	MapView mapView = null;
	private GeoPoint sourcePoint=null;
	private GeoPoint destPoint=null;
	RouteOverlay routeOverlay =null;
	boolean routeFlag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.route_plan);
		findViewById(R.id.route_plan_head_left).setOnClickListener(this);
        walkTab = (TextView)this.findViewById(R.id.foot_walk_tv);
        walkTab.setOnClickListener(this);
        transitTab =(TextView)this.findViewById(R.id.foot_bus_tv);
        transitTab.setOnClickListener(this);
        

        mapView = (MapView)this.findViewById(R.id.bmapView);
        mapView.setBuiltInZoomControls(false);
        MapController mc = mapView.getController();
        mc.setZoom(12);		
		mc.enableClick(true);
		
        if(this.getIntent()!=null){      
        	Intent intent = this.getIntent();
        	// Degrees are multiplied by one million and truncated by the int cast, so 30.4865
        	// gives 30486500. Missing extras give the point (0, 0).
        	sourcePoint = new GeoPoint((int)(intent.getDoubleExtra(sourceLatitudeKey,0)*1000000),(int)(intent.getDoubleExtra(sourceLongitudeKey,0)*1000000));
        	destPoint = new GeoPoint((int)(intent.getDoubleExtra(destLatitudeKey,0)*1000000),(int)(intent.getDoubleExtra(destLongitudeKey,0)*1000000));
        	mc.setCenter(new GeoPoint(30486510, 114333437));		
        	
		}else{
        	this.finish();		
		}
	}

	@Override
	protected void onPause() {
		// Each lifecycle callback is forwarded to the map view so it follows the activity's state;
		// destroy releases it when the activity ends.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		mapView.destroy();
		super.onDestroy();
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.route_plan_head_left:
			this.finish();
			break;
		case R.id.foot_walk_tv:
			// The chosen tab gets a light blue background with white text and the other tab the
			// reverse, so exactly one tab looks active.
			walkTab.setBackgroundColor(Color.parseColor("#00BFFF"));
			walkTab.setTextColor(Color.parseColor("#ffffff"));
			transitTab.setBackgroundColor(Color.parseColor("#ffffff"));
			transitTab.setTextColor(Color.parseColor("#00BFFF"));
			MKPlanNode start = new MKPlanNode();
			start.pt = sourcePoint;
			MKPlanNode end  = new MKPlanNode();
			end.pt = destPoint;
			break;
		case R.id.foot_bus_tv:
			transitTab.setBackgroundColor(Color.parseColor("#00BFFF"));
			transitTab.setTextColor(Color.parseColor("#ffffff"));
			walkTab.setBackgroundColor(Color.parseColor("#ffffff"));
			walkTab.setTextColor(Color.parseColor("#00BFFF"));
			 start = new MKPlanNode();
			// Takes the static latitude and longitude of SearchLocateActivity in degrees and
			// scales them by 1E6, the same way as the intent coordinates.
			start.pt =  new GeoPoint((int)(SearchLocateActivity.latitude*1E6),(int)(SearchLocateActivity.longitude*1E6));
			 end  = new MKPlanNode();
			end.pt = destPoint;
			break;
		}
	}

}
