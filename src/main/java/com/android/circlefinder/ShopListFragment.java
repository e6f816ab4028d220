/*
 * Shows the shops of the current circle in a refreshable grid, under a header with the area's
 * news. On attach, loadData shows a progress dialog and runs ShopRefreshTask. A pull-to-refresh
 * runs NearbyShopTask through FragmentRefreshCallback. Both tasks refill items and send result
 * messages to FragmentHandler, which updates the views. Each resume fetches the header text with
 * AreaLoadTask, and reloads the shops if the static refreshing flag is set.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class ShopListFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Checked in onResume; when true, the shops are reloaded and the flag is cleared.
     */
    public static boolean refreshing = false;
    ShopAdapter adapter;
    /**
     * Replaced by AreaLoadTask's background thread; read by FragmentHandler for the header text
     * and by the header click for NewsActivity.
     */
    NewsInfo areaInfo;
    RelativeLayout headerLayout = null;
    TextView headerText;
    /**
     * This exact list is handed to ShopAdapter, so it must be refilled in place rather than
     * reassigned.
     */
    ArrayList<ShopSummary> items = new ArrayList<ShopSummary>();
    RefreshGridView refreshGrid = null;
    GridView gridView = null;
    ProgressDialog progressDialog = null;
    private View rootView;
    private String tag = getClass().getName();
    /**
     * These values match the cases in FragmentHandler and the messages sent by the load tasks.
     */
    private final int headerMessage = 100000;
    private final int refreshFailedMessage = 1000002;
    private final int refreshSuccessMessage = 1000004;
    Handler handler;
    {
    	// Created in an instance initializer, so it already exists when onAttach starts the first
    	// load.
    	handler = new FragmentHandler(this);
    }
    
    private void loadData() {
    	// 正在加载数据的进度条
        progressDialog = ProgressDialog.show(getActivity(), "加载中", "正在加载数据,请稍候...");
        // onAttach runs before onCreateView, so the grid is still null on the first load and only
        // later loads disable it.
        if(gridView != null)
            gridView.setEnabled(false);
        new ShopRefreshTask(this).execute();
    }
    
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        loadData();
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.city_name_tv :
			// Both the city name and the map icon open the history list. The request code goes
			// through the activity's startActivityForResult, so the activity gets the result.
			case R.id.map_iv : {
				Intent intent = new Intent(Intent.ACTION_MAIN);
	            intent.setClass(getActivity().getApplication(), CellHistoryActivity.class);
	            getActivity().startActivityForResult(intent, 26209);
			}break;
			// Reached only after FragmentHandler has set this listener, which it does only once
			// areaInfo is non-null.
			case R.id.header_layout : 
			{
	            Intent intent = new Intent(Intent.ACTION_MAIN);
	            intent.setClass(getActivity().getApplication(), NewsActivity.class);
	            Bundle bundle = new Bundle();	
	            bundle.putSerializable("com.android.circlefinder.bb", areaInfo);
	            intent.putExtras(bundle);
	            startActivity(intent);
			}break;
			// cancel_tv also has this fragment as its listener, and it lands here, opening the map
			// centred on the current circle.
			default :
			{
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setClass(getActivity().getApplication(), ShowPosInMap.class);
				intent.putExtra("LATITUDE", MainActivity.currentCircle.latitude);
				intent.putExtra("LONGITUDE", MainActivity.currentCircle.longitude);
				startActivity(intent);
			}break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_shop_list, container, false);
		rootView.findViewById(R.id.back_main_bt).setVisibility(View.GONE);
		TextView cityname = (TextView)rootView.findViewById(R.id.city_name_tv);
		cityname.setText(MainActivity.cityLabel);
		rootView.findViewById(R.id.cancel_tv).setOnClickListener(this);
		headerLayout =(RelativeLayout) rootView.findViewById(R.id.header_layout);
		headerText = (TextView)rootView.findViewById(R.id.scroll_tv);
		
		rootView.findViewById(R.id.map_iv).setOnClickListener(this);
		cityname.setOnClickListener(this);
        // The same view id is cast both as RefreshGridView and as GridView, so both fields point
        // at one view.
        this.refreshGrid = (RefreshGridView)rootView.findViewById(R.id.gridView);
        this.refreshGrid.init();
        this.refreshGrid.setOnRefreshListener(new FragmentRefreshCallback(this));
        // Built with this fragment's items list, which is what lets the tasks' in-place refill
        // show up in the grid.
        adapter = new ShopAdapter(this, this.getActivity(), items);
        gridView = (GridView)rootView.findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        rootView.findViewById(R.id.back_main_bt).setVisibility(View.GONE);
        rootView.findViewById(R.id.back_iv).setVisibility(View.GONE); 
        rootView.findViewById(R.id.map_iv).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.cancel_tv).setVisibility(View.GONE);
    	rootView.findViewById(R.id.city_name).setVisibility(View.GONE);
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        	if(items.get(position)!=null){
            	 Intent intent = new Intent(getActivity(), FunsListActivity.class);
                 intent.putExtra("com.android.circlefinder.bb", items.get(position));
                 getActivity().startActivity(intent);
            	}
	}
	
	public void onResume() {
		TextView cityname = (TextView)rootView.findViewById(R.id.city_name_tv);
		// Replaces the cityLabel text set in onCreateView with the current circle's name each time
		// the fragment resumes.
		cityname.setText(MainActivity.currentCircle.name);
		if(refreshing){
			loadData();
			refreshing = false;
		}
		// Runs on every resume, so the header follows circle changes made while the fragment was
		// hidden.
		new AreaLoadTask(this).execute();
		super.onResume();
	}

}
