/*
 * Hosts the app's three bottom tabs and keeps the current area in static fields. onCreate reads
 * the area Place and the city name from the launching intent, loads module types and wires the tab
 * views to onClick. It then shows the first tab and starts NewsService. selectTab hides every
 * fragment in the R.id.details container, then adds the chosen one on first use or shows it again,
 * so each fragment is created once and kept. onActivityResult updates the area after a selection
 * or search, or opens MerchantListActivity for a returned client id.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.merchantlist.MerchantListActivity;
import com.android.circlefinder.model.Place;
import com.android.circlefinder.network.ServerClient;

public class MainActivity extends Activity implements View.OnClickListener{
  /**
   * Static, so other classes read the chosen city and area without a reference to this activity;
   * set in onCreate and onActivityResult.
   */
  public static String cityName;
  /**
   * Keeps this default until an area Place arrives, then takes that Place's name.
   */
  public static String cityLabel = "Not Set";
  public static Place currentCircle; // current circle
  public LocalStoreDao dbManager;
  private FragmentManager fragmentManager;
  private ShopListFragment homeFragment; // Homepage fragment
  private NearbyFragment listFragment;
  private SettingsFragment mineFragment;
  private View tabHome;
  private View tabList;
  private View tabMine;
  private ImageView homeIcon;
  private ImageView listIcon;
  private ImageView mineIcon;
  private TextView homeLabel;
  private TextView listLabel;
  private TextView mineLabel;
  /**
   * Tab selected operation
   * @param index Index of the selected tab 
   */
  private void selectTab(int index) {
    // Reset tab views
    homeIcon.setBackgroundResource(R.drawable.home);
    // Every tab is first reset to the inactive colour 0xff82858b, so only the chosen tab keeps the
    // active colour 0xffff9933 set in the switch.
    homeLabel.setTextColor(0xff82858b); 
    listIcon.setBackgroundResource(R.drawable.list);
    listLabel.setTextColor(0xff82858b);
    mineIcon.setBackgroundResource(R.drawable.me);
    mineLabel.setTextColor(0xff82858b);
    
    // Fragments transition
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // Hide all fragments before selecting
    if (homeFragment != null){
      // Hiding every existing fragment first keeps two tabs from showing at once; hidden fragments
      // stay in the manager, so switching back shows the same instance.
      transaction.hide(homeFragment);
    }
    if (listFragment != null){
      transaction.hide(listFragment);
    }
    if (mineFragment != null){
      transaction.hide(mineFragment);
    }
    
    // An index outside 0 to 2 leaves every fragment hidden but still commits the transaction.
    switch (index){
    case 0: // - Home -
      // Update tab view
      homeIcon.setBackgroundResource(R.drawable.home_off);
      homeLabel.setTextColor(0xffff9933);     
      
      // Created only on first selection; later selections reuse this instance.
      if (homeFragment == null){  // New created, add to transition
        homeFragment = new ShopListFragment();
        transaction.add(R.id.details, homeFragment);
      }
      else{   // Show fragment
        transaction.show(homeFragment);
      }
      break;
    case 1: // -List-
      // Update tab view
      listIcon.setBackgroundResource(R.drawable.list_off);
      listLabel.setTextColor(0xffff9933);
      
      if (listFragment == null){  // New created, add to transition
        listFragment = new NearbyFragment();
        transaction.add(R.id.details, listFragment);
      }
      else{ // Show fragment
        transaction.show(listFragment);
      }
      break;
    case 2: // - Mine -
      // Update tab view
      mineIcon.setBackgroundResource(R.drawable.me_off);
      mineLabel.setTextColor(0xffff9933);
      
      if (mineFragment == null){  /*添加新建立的fragment*/
        mineFragment = new SettingsFragment();
        transaction.add(R.id.details, mineFragment);
      }
      else{  // Show fragment
        transaction.show(mineFragment);
      }
      break;
      
    }
    transaction.commit();
  }
  
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
	  super.onActivityResult(requestCode, resultCode, data);
	  Place p;/*在片区选择或者搜索返回时*/
    switch(requestCode){
    // Request 26209 returns a located or searched Place. Its fields are copied into the existing
    // currentCircle object, so every holder of that object sees the new area, and then
    // ShopListFragment is flagged for refreshing.
    case 26209:/*发生地址定位或者搜索返回事件*/
      if (resultCode==RESULT_OK && data != null){/*搜索位置*/
        p=(Place)data.getSerializableExtra("com.android.circlefinder.bb");
        // cityName takes the Place's address; currentCircle must already be non-null, because only
        // its fields are assigned.
        cityName=p.address;
        currentCircle.id=p.id;
        currentCircle.cellName=p.cellName;
        currentCircle.name=p.name;
        currentCircle.longitude=p.longitude;
        currentCircle.latitude=p.latitude;
        ShopListFragment.refreshing=true;/*标记列表需要刷新*/
      }
      break;
    // Request 26208 forwards the result's clientid extra to MerchantListActivity.
    case 26208:/*带客户端id返回后进入商家列表*/
      if (resultCode == RESULT_OK && data !=null){
        Intent detailIntent=new Intent(this,MerchantListActivity.class);
        detailIntent.putExtra("clientid", data.getStringExtra("clientid"));
        startActivity(detailIntent);
      }
      break;
    // Any other request code replaces currentCircle outright from the com.android.circlefinder.ser
    // extra whenever data is present, whatever the result code.
    default:
      if (data != null) {
        currentCircle = (Place) data.getSerializableExtra("com.android.circlefinder.ser"); 
        cityName = data.getStringExtra("CITYNAME");
        cityLabel = currentCircle.name;
      }
      break;
    }
	}
	
  @Override
  public void onClick(View v) {
    switch(v.getId()){
    // The three tab ids map to indices 0, 1 and 2 for selectTab.
    case R.id.home_main_shop_show_linearLayout:
      selectTab(0);
      break;
    case R.id.common_bottom_linearLayout_list_text_view:
            selectTab(1);
            break;
    case R.id.common_bottom_linearLayout_mine_text_view:
      selectTab(2);
      break; 
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE); // Disable the title bar
    setContentView(R.layout.main);
    
    dbManager=LocalStoreDao.getInstance(this);
    /*如果已经由片区选择退出了界面，需重新再获得相关值*/
    if (getIntent() != null){ 
      // Reads the same extras as the default branch of onActivityResult.
      currentCircle = (Place) getIntent().getSerializableExtra("com.android.circlefinder.ser"); 
      cityName = getIntent().getStringExtra("CITYNAME");
      cityLabel = currentCircle.name;
    }
    // Initialize with the application context
    ServerClient.loadModuleTypes(getApplication());
    // Find views
    tabHome = findViewById(R.id.home_main_shop_show_linearLayout);
    tabList = findViewById(R.id.common_bottom_linearLayout_list_text_view);
    tabMine = findViewById(R.id.common_bottom_linearLayout_mine_text_view);
    homeIcon = (ImageView) findViewById(R.id.common_bottom_image_home_text);
    listIcon = (ImageView) findViewById(R.id.common_bottom_image_list);
    mineIcon = (ImageView) findViewById(R.id.common_bottom_image_mine_text);
    homeLabel = (TextView) findViewById(R.id.common_bottom_linearLayout_home_text_text);
    listLabel = (TextView) findViewById(R.id.headerName);
    mineLabel = (TextView) findViewById(R.id.common_bottom_linearLayout_mine_text_text);
    // Set click listeners
    tabHome.setOnClickListener(this);
    tabList.setOnClickListener(this);
    tabMine.setOnClickListener(this);
    
    // get a reference of fragment manager
    fragmentManager = getFragmentManager();
    // Initialize the view of Home
    selectTab(0);
    // Launch the news service
    Intent intent = new Intent(getApplication(), NewsService.class);
    // Started after the UI is set up; if the service is already running, Android delivers the
    // start to that instance rather than creating a second one.
    startService(intent);
  }

}
