/*
 * Shows a shop summary's merchants on a Baidu map together with the device position, and keeps one
 * popup view per merchant whose distance label can switch between distance to the circle and
 * distance to the current position. onCreate reads the ShopSummary from the intent, adds a marker
 * per merchant, builds the popup views in fillItemViews, then adds the location overlay and
 * centers the map. The two distance buttons flip showingCellDistance, rewrite every popup label
 * and start a snapshot thread, and switching stays true until onMarkersRendered runs. MapView
 * lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.android.circlefinder;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.circlefinder.model.ImageUtils;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ShowPosInMap extends Activity implements OnClickListener {
    LocationData              locationData   = null;
    // 定位图层
    MyLocationOverlay         locationOverlay  = null;
    /**
     * One pop view per merchant in the same order as cellInfo.merchants, so index i in both lists
     * is the same merchant; each view is also tagged with i.
     */
    List<View>                itemViews        = new ArrayList<View>();
    // 地图相关
    MyLocationMapView         mapView        = null;
    /**
     * Deserialized from the intent; when it is null, no markers or pop views are built and the
     * toggle loops have nothing to update.
     */
    ShopSummary  cellInfo;
    /**
     * Copy of the overlay's items, taken after all markers are added.
     */
    ArrayList<OverlayItem>    overlayItems = null;
    // 百度地图相关
    MerchantOverlay posOverlay = null;
    /**
     * True only when SHOW_ALL_POS is STORES; it relabels the distance buttons and centers the map
     * on the first marker.
     */
    private boolean           showAll         = false;
    private final int         refreshDelay     = 1000;
    private final int         updateCode       = 10001;
    Handler                   handler          = new MarkerHandler(this);
    // 监听商家点击
    private PopupClickListener popupListener = new PopupClickHandler(
            this);
    // 切换距离信息
    boolean                   switching        = false;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.back:
            this.finish();
            break;
        case R.id.distance_place:
            // Each button acts only when it would change the mode, so repeated taps on the active
            // one do nothing; a tap during an unfinished switch shows a toast but still goes
            // ahead.
            if (! showingCellDistance) {
                // 显示与小区距离
                showingCellDistance = true;
                if (switching) Toast.makeText(this, "正在切换距离", Toast.LENGTH_SHORT).show();
                switching = true;
                // 改变按钮状态
                cellDistanceButton.setBackgroundColor(Color.parseColor("#00BFFF"));
                cellDistanceButton.setTextColor(Color.parseColor("#ffffff"));
                currentDistanceButton.setBackgroundColor(Color.parseColor("#ffffff"));
                currentDistanceButton.setTextColor(Color.parseColor("#00BFFF"));
                // Any exception while relabeling is dropped; the snapshot thread then never
                // starts, so switching stays set.
                try {
                    // 更改列表距离显示
                    for (int i = 0; i < itemViews.size(); i++) {
                        ((TextView) itemViews.get(i).findViewById(R.id.distance))
                                .setText(cellInfo.merchants.get(i).circleDistance);
                    }
                    // 获取标志点快照
                    (new MarkerBitmapRenderer(this)).start();
                } catch (Exception e) {

                }
            }
            break;
        case R.id.distance_current:
            if (showingCellDistance) {
                // 显示当前距离
                showingCellDistance = false;
                if (switching) Toast.makeText(this, "正在切换距离", Toast.LENGTH_SHORT).show();
                switching = true;
                // 改变按钮状态
                currentDistanceButton.setBackgroundColor(Color
                        .parseColor("#00BFFF"));
                currentDistanceButton.setTextColor(Color
                        .parseColor("#ffffff"));
                cellDistanceButton.setBackgroundColor(Color
                        .parseColor("#ffffff"));
                cellDistanceButton.setTextColor(Color
                        .parseColor("#00BFFF"));
                // Mirror of the branch above, showing currentDistance and taking the snapshot with
                // MarkerSnapshotThread.
                try {
                    // 更改列表距离显示
                    for (int i = 0; i < itemViews.size(); i++) {
                        ((TextView) itemViews.get(i).findViewById(R.id.distance))
                                .setText(cellInfo.merchants.get(i).currentDistance);
                    }
                    // 获取标志点快照
                    (new MarkerSnapshotThread(this)).start();
                } catch (Exception e) {

                }
            }
            break;
        }
    }

    /**
     * Builds one pop view per merchant and fills in stars, name, circle distance and logo, so
     * labels start in the circle-distance mode. All stars are reset to boder_130, then each
     * threshold passed turns one more on independently. Popularity 600 passes >500, >100, >50 and
     * >0 and fills stars 1 to 4, while 0 fills none.
     */
    private void fillItemViews() {
        for (int i = 0; i < cellInfo.merchants
                .size(); i++) {
            // Inflated without a parent, so layout params from the pop layout's root are not
            // applied here.
            View popview = this.getLayoutInflater().inflate(R.layout.pop, null);
            popview.setTag(i);
            itemViews.add(popview);
        }
        for (int i = 0; i < itemViews.size(); i++) {
            ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar1))
                    .setBackgroundResource(R.drawable.boder_130);
            ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar2))
                    .setBackgroundResource(R.drawable.boder_130);
            ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar3))
                    .setBackgroundResource(R.drawable.boder_130);
            ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar4))
                    .setBackgroundResource(R.drawable.boder_130);
            ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar5))
                    .setBackgroundResource(R.drawable.boder_130);
            MerchantDetail merchants = this.cellInfo.merchants
                    .get(i);
            if (merchants.popularity > 1500) {
                ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar5))
                        .setBackgroundResource(R.drawable.boder_129);
            }
            if (merchants.popularity > 500) {
                ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar4))
                        .setBackgroundResource(R.drawable.boder_129);
            }
            if (merchants.popularity > 100) {
                ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar3))
                        .setBackgroundResource(R.drawable.boder_129);
            }
            if (merchants.popularity > 50) {
                ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar2))
                        .setBackgroundResource(R.drawable.boder_129);
            }
            if (merchants.popularity > 0) {
                ((ImageView) itemViews.get(i).findViewById(R.id.imgVIewstar1))
                        .setBackgroundResource(R.drawable.boder_129);
            }
            ((TextView) itemViews.get(i).findViewById(R.id.shop_name))
                    .setText(merchants.name);
            ((TextView) itemViews.get(i).findViewById(R.id.distance))
                    .setText(merchants.circleDistance);
            ImageView imageView = ((ImageView) itemViews.get(i)
                    .findViewById(R.id.imageView1));
            // BitmapLoadCallback gets the index so the loaded image can be tied back to merchant
            // i.
            ImageUtils.displayImageWithListener(merchants.image,
                    imageView, new BitmapLoadCallback(this, i));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 读取传入的商家数据
        if (null != getIntent()) {
            // A missing extra leaves cellInfo null, and an extra of another type throws on the
            // cast.
            cellInfo = (ShopSummary) getIntent()
                    .getSerializableExtra("com.android.circlefinder.bb");
            String showAllExtra = getIntent().getStringExtra("SHOW_ALL_POS");
            if (null != showAllExtra)
                if ("STORES".equals(showAllExtra)) showAll = true;
        }
        // 内容布局
        setContentView(R.layout.activity_show_pos);
        // 返回按钮
        findViewById(R.id.back).setOnClickListener(this);
        cellDistanceButton = (TextView) findViewById(R.id.distance_place);
        cellDistanceButton.setOnClickListener(this);
        currentDistanceButton = (TextView) findViewById(R.id.distance_current);
        currentDistanceButton.setOnClickListener(this);
        mapView = (MyLocationMapView) findViewById(R.id.map);
        mapView.getController().setZoom(12);
        mapView.getController().enableClick(true);
        mapView.setBuiltInZoomControls(true);
        // 监听
        mapView.setOverlayListener(new OverlayListener(this));
        // 定位数据
        locationData = new LocationData();
        // 定位图层
        locationOverlay = new MyLocationOverlay(mapView);
        // 坐标标志
        if (cellInfo != null) {
            // posOverlay is created only here, so it stays null when no ShopSummary arrived.
            posOverlay = new MerchantOverlay(this, getResources().getDrawable(
                    R.drawable.xiao_qu), mapView);
            int size = cellInfo.merchants
                    .size();
            // Coordinates become integer microdegrees: latitude 30.5 turns into 30500000, and the
            // int cast drops any finer fraction.
            for (int i = 0; i < size; i++) {
                // 用给定的经纬度构造GeoPoint，单位是微度 (度 * 1E6)
                GeoPoint p = new GeoPoint(
                        (int) (cellInfo.merchants.get(i).latitude * 1E6),
                        (int) (cellInfo.merchants.get(i).longitude * 1E6));
                // 构造OverlayItem的三个参数依次为：item位置，标题文本，文字片段
                OverlayItem item = new OverlayItem(p, "", "");
                // Each item gets its own marker drawable in place of the overlay default passed to
                // the constructor.
                item.setMarker(getResources().getDrawable(
                        R.drawable.xiao_qu_icon));
                posOverlay.addItem(item);
            }
            overlayItems = new ArrayList<OverlayItem>();
            overlayItems.addAll(posOverlay.getAllItem());
            // The merchant overlay is added before the location overlay, so the location overlay
            // is drawn above it.
            mapView.getOverlays().add(posOverlay);
            fillItemViews();
        }

        locationOverlay.enableCompass();
        mapView.refresh();
        // The device position comes from SearchLocateActivity's static coordinates, so it stays
        // 0.0 until a location fix or a saved value has set them.
        locationData.latitude = SearchLocateActivity.latitude;
        locationData.longitude = SearchLocateActivity.longitude;
        locationOverlay.setData(locationData);

        mapView.getOverlays().add(locationOverlay);
        mapView.refresh();
        // 设置地图中心位置
        if (showAll) {
            // showAll needs cellInfo with at least one merchant, because centering reads item 0 of
            // posOverlay.
            cellDistanceButton.setText("与小区的距离");
            currentDistanceButton.setText("与当前位置的距离");
            mapView.getController().setCenter(
                    posOverlay.getItem(0).getPoint());
        } else
            mapView.getController().setCenter(
                    new GeoPoint((int) (locationData.latitude * 1E6),
                            (int) (locationData.longitude * 1E6)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        // mapView is released before super.onDestroy, following the same activity-driven lifecycle
        // as onPause and onResume.
        mapView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        /**
         * MapView生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
         */
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        /**
         * 在activity执行onRestoreInstanceState时执行mapView.onRestoreInstanceState()，
         * 实现地图生命周期管理
         */
        mapView.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        /**
         * MapView生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
         */
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        /**
         * 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState()，
         * 实现地图生命周期管理
         */
        mapView.onSaveInstanceState(outState);
    }

    private TextView cellDistanceButton;
    private TextView currentDistanceButton;

    /**
     * Starts true because fillItemViews writes circle distances first; each toggle flips it.
     */
    private boolean  showingCellDistance = true;

    // 标志点快照已加载，距离切换结束
    final void onMarkersRendered() {
        // Clearing switching lets the next toggle go ahead without the in-progress toast.
        switching = false;
    }

}
