/*
 * Sets up process-wide services when the application starts: the Baidu map manager, a location
 * client and the shared image loader. onCreate builds the BMapManager with a MapGeneralListener
 * and shows a toast if init fails. It then creates the LocationClient, registers locationListener
 * and applies the location options. Other code starts and stops locating through startLocation and
 * stopLocation, and registers LocationCallback objects in callbacks.
 */
package com.android.circlefinder;

import android.app.Application;
import android.os.Handler;
import android.widget.Toast;

import com.image.loader.core.download.StreamDownloader;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图初始化信息
 */
public class MapApplication extends Application {
	
	LocationClient locationClient;
	public boolean autoLocate=true;//是否自动定位
	public BMapManager mapManager=null;
	LocationData locationData=null;//The particular data mainly is the location information
	public MapLocationListener locationListener=new MapLocationListener(this);
	private Handler locationHandler=new ToastHandler(this);
	/**
	 * Kept in registration order; the same callback can appear twice, because addCallback does not
	 * check for duplicates.
	 */
	List<LocationCallback> callbacks=new ArrayList<LocationCallback>();
	
	/**
	 * 开始定位
	 */
	public final void startLocation()
	{
		// Needs onCreate to have run, since locationClient is created only there; start comes
		// before requestLocation asks for a position.
		locationClient.start();
		locationClient.requestLocation();
	}
	
	/**
	 * 添加回调函数
	 * @param callback 回调函数
	 */
	public final void addCallback(LocationCallback callback)
	{
		if(callback!=null)
			callbacks.add(callback);
	}
	
	/**
	 * 停止定位
	 */
	public final void stopLocation()
	{
		locationClient.stop();
	}
	
	/**
	 * 删除回调函数
	 * @param callback 回调函数
	 */
	public final void removeCallback(LocationCallback callback)
	{
		// Removes a single occurrence, so a callback added twice needs two calls.
		if(callbacks.contains(callback))
		{
			callbacks.remove(callback);
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		/***
		 * 创建地图Manager
		 */
		if (mapManager == null) {
			mapManager = new BMapManager(getApplicationContext());/*此Application全局对象*/
			/**
			 * 初始化BMapManager，失败时提示
			 */
			if (! mapManager.init("YOUR_BAIDU_MAP_KEY",new MapGeneralListener(this))) {
				Toast.makeText(getApplicationContext(),"BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
			}
		}
		/*定位初始化*/
		locationClient = new LocationClient(this);
		locationData = new LocationData();
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		/*定位选项设置*/
		option.setOpenGps(true);
		// Positions come in the gcj02 coordinate system, with detailed addresses, extra POI
		// information and caching disabled.
		option.setCoorType("gcj02");
		option.setPoiDistance(500);
		option.setPoiExtraInfo(true);
		option.setAddrType("detail");
		option.disableCache(true);
		locationClient.setLocOption(option);
		
		//configure the image loader
		ImageLoaderConfiguration configNew = new ImageLoaderConfiguration.Builder(this)  
	        .memoryCache(new LruMemoryCache((int) (Runtime.getRuntime().maxMemory()>>4)))  
	        .denyCacheImageMultipleSizesInMemory()  
	        .imageDownloader(new StreamDownloader(this))  
	        .diskCacheFileNameGenerator(new Md5FileNameGenerator())  
	        .tasksProcessingOrder(QueueProcessingType.FIFO)  
	        .writeDebugLogs()  
	        .build();  
		
		// The memory cache above is maxMemory >> 4, one sixteenth of the heap limit: a 256 MB
		// limit gives a 16 MB LRU cache. Images download through StreamDownloader, are stored on
		// disk under MD5 names and are loaded first in, first out.
		if (ImageLoader.getInstance() != null) { 
			ImageLoader.getInstance().init(configNew); 
		}	 
		
	}
}
