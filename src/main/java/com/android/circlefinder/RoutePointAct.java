/*
 * Map screen for choosing the current location. onCreate reads a saved latitude and longitude as
 * strings from private preferences, converts them to a micro-degree GeoPoint stored in
 * selectedPoint, and centres the map there. The confirm button, the back button and map events go
 * to helper listeners built with this activity. requestJson is a blocking HTTP fetch that hands
 * the parsed JSON object, or an error message, to a GeocodeCallback; fetchAddress runs a
 * GeocodeThread with the coordinates and the callback.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class RoutePointAct extends Activity {
	String address;
	boolean locating;
	private String logTag = "RoutePointAct";
	private MapView mapView = null;
	MapController mapController = null;
	private MKMapViewListener mapListener = null;
	GeoPoint selectedPoint = null;
	Handler handler = new RoutePointHandler(this);

	/**
	 * Runs on the calling thread and blocks until the whole response is read, so it must not be
	 * called on the Android main thread.
	 */
	public static void requestJson(final String address,final String encode, final GeocodeCallback callback) {  
		if("UTF-8".equals(encode)){
			
		}else if("GB2312".equals(encode)){
			
		}
		
        HttpURLConnection urlConnection = null;
        try {  
        	URL url = new URL(address);  
            urlConnection = (HttpURLConnection) url.openConnection();  
            urlConnection.connect();
            final InputStream in = urlConnection.getInputStream();  
            ByteArrayOutputStream baos = new ByteArrayOutputStream();  
            int len = 0;  
            byte[] buf = new byte[1024];  
            // Copies the body in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buf)) != -1) {  
                baos.write(buf, 0, len);  
            }  
            // toString decodes the bytes with the platform default charset.
            final String result = baos.toString();
            baos.close();  
            in.close();
            // A body that is not a JSON object throws JSONException, which reaches onFailure
            // instead of onSuccess.
            callback.onSuccess(new JSONObject(result));       
        }catch (JSONException e) {
        	callback.onFailure(e.getMessage());
        } catch (IOException e) {  
        	callback.onFailure(e.getMessage());
        } finally {
        	// Closes the response stream too when the read fails partway.
        	if (urlConnection != null)
        		urlConnection.disconnect();
        } 
    }

	/**
	 * Starts a new GeocodeThread with the coordinates and the callback, and returns without
	 * waiting for it.
	 */
	public final void fetchAddress(double la, double lo, GeocodeCallback callback) {
		GeocodeThread thread = new GeocodeThread(this,la,lo,callback);
		thread.start();
	}

	/**
	 * Builds a new Toast on each call, so messages shown in quick succession queue up rather than
	 * replace each other.
	 */
	public final void showToast(String info) {
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setText(info);
		toast.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.pointmap);
		mapView = (MapView) findViewById(R.id.setlacation_mapview);
		mapController = mapView.getController();
		mapController.enableClick(true);
		mapController.setZoom(12);	
		// Coordinates are stored as strings; "0" is used when a key is missing, so the map falls
		// back to (0, 0).
		String la = this.getSharedPreferences("com.android.circlefinder.util.SP_NAME_LA_LO",
				Activity.MODE_PRIVATE).getString("com.android.circlefinder.util.SP_KEY_LA", "0");
		String lo = this.getSharedPreferences("com.android.circlefinder.util.SP_NAME_LA_LO",
				Activity.MODE_PRIVATE).getString("com.android.circlefinder.util.SP_KEY_LN", "0");
		// "31.25" parses to 31.25, scales to 31250000 and is truncated to int; a stored string
		// that is not a number makes parseDouble throw.
		int latitudeE6 = Double.valueOf(Double.parseDouble(la)
				* 1E6).intValue();
		int longitudeE6 = Double.valueOf(Double.parseDouble(lo)
				* 1E6).intValue();		
		selectedPoint = new GeoPoint(latitudeE6,longitudeE6);
		mapController.setCenter(selectedPoint);
		this.findViewById(R.id.pointmap_head_left).setOnClickListener(
				new RoutePointCloseListener(this));
		// The title view uses the news_details_head_title id from this layout.
		TextView textView = (TextView) this.findViewById(R.id.news_details_head_title);
		textView.setText("设置当前位置");
		TextView complete = (TextView) this.findViewById(R.id.pointmap_head_right);
		complete.setVisibility(View.VISIBLE);
		complete.setText("确定");
		// The right header button is made visible and labelled as the confirm action, which
		// RoutePointLocateListener handles.
		complete.setOnClickListener(new RoutePointLocateListener(this));
		mapListener = new RoutePointMapListener(this);
		mapView.regMapViewListener(((MapApplication) this.getApplication()).mapManager,
				mapListener);
	}


	@Override
	protected void onDestroy() {
		// Releases the map view before the activity finishes its own teardown.
		mapView.destroy();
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
