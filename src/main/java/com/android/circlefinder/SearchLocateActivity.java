/*
 * Tracks the device location and lets the user pick a city and search its cells. onCreate
 * registers a location callback with MapApplication. On first launch it restores the last city,
 * cell and coordinates from the LocalConfig preferences and posts a delayed message to
 * SearchLocateHandler, while a return from a list screen builds the views right away. initViews
 * binds the cell list and starts the city query, and picking a city goes through
 * SelectCityActivity with request code 33. Queries run on plain threads behind a cancelable
 * progress dialog, and results reach other screens through static fields.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.android.circlefinder.network.ServerClient;
import com.android.circlefinder.model.Place;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchLocateActivity extends Activity implements OnClickListener {
    String                   tag              = "SearchLocateActivity";
    public String            city             = null, cell = null;
    /**
     * Set in onCreate when the preferences hold both a last cell name and a commid other than -1.
     */
    boolean                  hasLastCell      = false;
    // 经纬度坐标
    public static double     longitude        = 0.0, latitude = 0.0;
    /**
     * Static so other screens read these values without a reference to this activity:
     * SelectCityActivity shows cityName first, and FunsListAdapter and ShowPosInMap measure
     * distances from latitude and longitude.
     */
    public static String     cityName         = null, currentCity;
    private ImageButton      cityButton;
    TextView                 cityLabel;
    CellAdapter              adapter;
    // 结果列表view
    private ListView         listView;
    ProgressDialog           progressDialog;
    // 小区搜索框
    EditText                 searchEdit;
    // 关键词
    String                   keyword          = null;
    /**
     * Backing list of the CellAdapter made in initViews, emptied when a new city is picked;
     * cellResults below is static, and SelectCityActivity builds its sections from it.
     */
    ArrayList<Place>         cellList         = new ArrayList<Place>();
    // 小区结果列表
    public static ArrayList<Place> cellResults      = new ArrayList<Place>();
    int[]                    displayMode      = new int[] { 0, 1 };
    // 搜索到的最近的小区的communityid
    public static int        lastCellCommId   = -1;
    /**
     * backEnabled gates onBackPressed and is switched on in onCreate only on the returning path.
     */
    boolean                  backEnabled      = false, locationReady = false;
    int                      timeoutMs        = 8000;
    Handler                  handler          = new SearchLocateHandler(this);
    boolean                  started          = false;
    String                   status           = "";
    // 定位监听
    private LocationCallback locationListener = new LocateListener(this);

    /**
     * 显示进度框并开启线程按类型查询
     */
    void searchData(QueryType type) {
        // Both query starters replace progressDialog and run their task off the UI thread;
        // cancelling the dialog does not stop the thread. searchData runs CellQueryTask and
        // fetchData runs CityQueryTask.
        progressDialog = ProgressDialog.show(this, "", "");
        progressDialog.setCancelable(true);
        new Thread(new CellQueryTask(this, type)).start();
    }

    final void fetchData(QueryType type) {
        progressDialog = ProgressDialog.show(this, "", "");
        progressDialog.setCancelable(true);
        new Thread(new CityQueryTask(this, type)).start();
    }

    /**
     * 请求接口数据并解析为JSON
     * 
     * @param url
     *            接口地址
     * @param encoding
     *            解码方式
     * @param cb
     *            回调
     */
    public static void requestJson(String url, String encoding,
            final JsonCallback cb) {
        if ("".equals(encoding) || "UTF-8".equals(encoding))
            ;
        String json = null;
        HttpURLConnection conn = null;
        try {
            URL _url = new URL(url);
            conn = (HttpURLConnection) _url.openConnection();
            conn.connect();
            InputStream inStream = conn.getInputStream();
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Reads the whole body in 1 KB chunks before parsing; toString on the buffer decodes
            // the bytes with the platform default charset.
            while ((len = inStream.read(buffer)) != -1) {
                arrayOutputStream.write(buffer, 0, len);
            }
            json = arrayOutputStream.toString();
            arrayOutputStream.close();
            inStream.close();
            JSONObject json2 = new JSONObject(json);
            // The callback runs on the calling thread and only after a successful parse; on an IO
            // or JSON error it is never called, and the caller gets no signal.
            cb.onResult(json2);
        } catch (JSONException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        } finally {
            // Closes the response stream too when the read fails partway.
            if (conn != null)
                conn.disconnect();
        }

    }

    final void initViews() {
        setContentView(R.layout.city_search);
        cityLabel = (TextView) findViewById(R.id.city);
        cityLabel.setOnClickListener(this);
        cityButton = (ImageButton) findViewById(R.id.city_btn);
        cityButton.setOnClickListener(this);
        // 初始化视图
        adapter = new CellAdapter(this, this, displayMode[1], cellList);
        listView = (ListView) findViewById(R.id.list_railway);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CityItemClickListener(this));
        searchEdit = (EditText) findViewById(R.id.edit_search_keywords);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        fetchData(QueryType.GETCITY);
    }

    /**
     * 查询商圈信息
     */
    public final void fetchAddress() {
        Log.e("getAddress", "" + latitude + "" + longitude);
        (new CurrentCityGeocodeThread(SearchLocateActivity.this)).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 33 is the city picker started from onClick; a cancelled pick returns
        // without touching the current city.
        if (33 == requestCode) {
            if ((Activity.RESULT_OK == resultCode) && (null != data)) {
                // 接受城市返回时重新初始化
                currentCity = city = data.getStringExtra("SELECTED_CITY");
                // Cells loaded so far belong to the old city, so the list is cleared and the
                // adapter told to redraw.
                cityLabel.setText(city);
                // 重置小区列表
                cellList.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // 等待定位时控制
        if (Activity.RESULT_OK == resultCode) {
            // Any other request that returns OK builds the views.
            initViews();
        }
    }

    /**
     * Back does nothing until backEnabled is true, which keeps the user on this screen during the
     * first-launch flow.
     */
    @Override
    public void onBackPressed() {
        // 如果不允许返回时不执行
        if (backEnabled) super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent();
        switch (view.getId()) {
        case R.id.city:
        case R.id.city_btn:
            i.setAction(Intent.ACTION_MAIN);
            i.setClass(getApplication(), SelectCityActivity.class);
            startActivityForResult(i, 33);
            break;
        default:
            // Any other clicked view searches cells with the current search-box text, using
            // fetchData with GETCELL.
            keyword = searchEdit.getText().toString();
            fetchData(QueryType.GETCELL);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 注册定位监听
        MapApplication _app = (MapApplication) getApplication();
        _app.addCallback(locationListener);
        _app.startLocation();
        // 从列表页返回的时候不执行下面的操作
        // 第一次启动时字段为1
        if (getIntent() != null && getIntent().getIntExtra("WECLOME", 1) != 1) {
            // A WECLOME extra other than 1 means a return from a list screen; a missing extra
            // counts as 1 and takes the first-launch path.
            initViews();
            backEnabled = true;
            started = true;
        } else {
            // 初始化接口
            ServerClient.postUdid("");
            // 设置初始背景
            getWindow().setBackgroundDrawableResource(
                    R.drawable.welcome_default);
            // 读取最后城市和小区
            SharedPreferences prefs = this.getSharedPreferences("LocalConfig",
                    MODE_PRIVATE);
            city = prefs.getString("LAST_CITY", null);
            cell = prefs.getString("LAST_CELL", null);
            lastCellCommId = prefs.getInt("LAST_CELL_COMMID", -1);
            String lastInfo = "==last===" + city + "==" + cell + "===" + lastCellCommId;
            // Coordinates are stored as strings; a missing key parses to 0.0, and a malformed
            // value throws NumberFormatException here.
            latitude = Double.parseDouble(prefs.getString("LAST_LA", "0.0"));
            longitude = Double.parseDouble(prefs.getString("LAST_LO", "0.0"));
            // 存在上次选择的小区
            if (null != cell && lastCellCommId != -1) hasLastCell = true;

            // 定位
            // 定时器开始执行
            handler.sendEmptyMessageDelayed(0, 1000);

        }
    }

    /**
     * Removing the callback pairs with addCallback in onCreate, so the application stops calling
     * into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        ((MapApplication) getApplication()).removeCallback(locationListener);
        super.onDestroy();
    }

}
