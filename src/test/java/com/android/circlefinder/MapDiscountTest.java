/*
 * Drives the circle's shop screens under Robolectric: a shop list is opened from the server's shop
 * answer, its merchants are shown on a map, a discount is opened, viewed, shared, collected and
 * routed to, a discount reached by its code is routed to after a location wait, and the route and
 * point-picking screens are exercised. Each test relies on the circle, city and search position
 * that the @Before method stores in static fields before any activity is built. Helpers open the
 * list, read texts, fake touches and check that a route overlay is on the map with its saved zoom
 * and centre. Results that arrive after background work are awaited with waitFor instead of being
 * asserted at once.
 */
package com.android.circlefinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.database.StoreDatabaseHelper;
import com.android.circlefinder.model.Place;
import com.android.circlefinder.network.ServerClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.RouteOverlay;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MapDiscountTest extends AppTestBase {
    /**
     * Extra key under which a screen receives its item: a shop for the list, a merchant for its
     * detail, a discount (PoiDetail) for its detail.
     */
    static final String KEY = "com.android.circlefinder.bb";

    @Before
    public void circle() throws Exception {
        // Reset before every test because the fields are static and would otherwise keep what an
        // earlier test left in them.
        MainActivity.currentCircle = new Place(101, "金宝街小区", 39.9155, 116.4180, "东城区");
        MainActivity.cityName = "北京";
        // This search position is the route start that the code-reached discount's route is later
        // expected to be centred on (39.915, 116.404).
        SearchLocateActivity.latitude = 39.915;
        SearchLocateActivity.longitude = 116.404;
    }

    /** The circle's shop with merchants (discounts false) or with discounts, opened in its list as the app does. */
    static FunsListActivity shopList(boolean discounts) {
        // Element 1 of the returned Vector is the shop list; element 0 is the status, which is 0
        // for a good answer.
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<ShopSummary> shops = (ArrayList<ShopSummary>) ServerClient.loadShops("北京", 101,
                app.getSharedPreferences("t", 0), "shops", app).get(1);
        for (ShopSummary shop : shops)
            if (shop.poiDetails.isEmpty() != discounts) {
                // setup() carries the activity through create, start and resume, so its list
                // starts loading before the wait below.
                FunsListActivity list = Robolectric.buildActivity(FunsListActivity.class,
                        new Intent(app, FunsListActivity.class).putExtra(KEY, shop)).setup().get();
                // Rows are filled in later, so callers can read getChildAt only after this.
                waitFor(() -> ((ListView) list.findViewById(R.id.listView)).getChildCount() > 0);
                return list;
            }
        // Fails the test outright when the server has no shop of the asked kind.
        throw new AssertionError("no such shop");
    }

    /**
     * Throws ClassCastException when the view with that id is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every marker is a picture of its merchant's item view. */
    static boolean markersDrawn(ShowPosInMap map) {
        try {
            // OverlayItem keeps its marker in a private field, so it is read by reflection.
            Field marker = OverlayItem.class.getDeclaredField("marker");
            marker.setAccessible(true);
            for (Object item : map.posOverlay.getAllItem())
                if (!(marker.get(item) instanceof BitmapDrawable))
                    return false;
            return true;
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field turns into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_UP);
    }

    /** A touch that stays in place and ends in the given action: up for a tap, cancel when the system takes it back. */
    static void touch(View view, int end) {
        // Both events share one down time and the same point (10, 10), with no move between them,
        // so the view cannot read them as a drag; the end comes 50 ms later.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, end, 10, 10, 0));
    }

    /** The walking route from start to end is on the map, which is zoomed in to its span and centred on its start. */
    static void assertRoute(MapView map, RouteOverlay route, double lat, double lng) {
        assertTrue(map.getOverlays().contains(route));
        assertTrue(route.getLatSpanE6() > 0 && route.getLonSpanE6() > 0);
        // The map's zoom and centre are read from the state it saves, under "mapview.zoom" and
        // "mapview.center".
        Bundle state = new Bundle();
        map.onSaveInstanceState(state);
        assertTrue(state.getInt("mapview.zoom") > 12);
        // The centre is stored as degrees times a million in ints: latitude 39.916 gives 39916000,
        // cut by the cast rather than rounded.
        assertArrayEquals(new int[] { (int) (lat * 1e6), (int) (lng * 1e6) }, state.getIntArray("mapview.center"));
    }

    @Test
    public void merchantsOnMap() {
        FunsListActivity list = shopList(false);
        list.findViewById(R.id.btnMap).performClick();
        ShowPosInMap map = next(ShowPosInMap.class);
        // One overlay item is expected per merchant of the shown shop.
        ArrayList<MerchantDetail> merchants = map.cellInfo.merchants;
        assertEquals(merchants.size(), map.posOverlay.getAllItem().size());
        // Markers are pictures of the item views, drawn after the map opens.
        waitFor(() -> markersDrawn(map));
        View item = map.itemViews.get(0);
        assertEquals(merchants.get(0).name, text(item, R.id.shop_name));
        assertEquals(merchants.get(0).circleDistance, text(item, R.id.distance));
        // The two distances must differ, otherwise switching could not be seen in the item's text.
        assertNotEquals(merchants.get(0).circleDistance, merchants.get(0).currentDistance);
        TextView place = map.findViewById(R.id.distance_place), current = map.findViewById(R.id.distance_current);
        // Switching to the current position's distance changes the item text and gives the two
        // tabs different background colours.
        current.performClick();
        assertEquals(merchants.get(0).currentDistance, text(item, R.id.distance));
        assertNotEquals(((ColorDrawable) place.getBackground()).getColor(), ((ColorDrawable) current.getBackground()).getColor());
        // Waits for the switch to end, so the next click finds nothing in progress.
        waitFor(() -> !map.switching);
        current.performClick(); // already shown: no switch
        assertTrue(!map.switching);
        // Starts a switch back; the click right after it lands while that switch is still running
        // and is refused with a toast.
        place.performClick();
        current.performClick(); // while the markers are still being drawn
        assertEquals("正在切换距离", ShadowToast.getTextOfLatestToast());
        place.performClick();
        // Since the refused click changed nothing, the place distance is the one shown.
        assertEquals(merchants.get(0).circleDistance, text(item, R.id.distance));
        waitFor(() -> !map.switching);
        // Tapping overlay item 1 opens the detail of merchant 1, matched by id.
        assertTrue(map.posOverlay.onTap(1));
        MerchantDetailActivity detail = next(MerchantDetailActivity.class);
        assertEquals(merchants.get(1).id, ((MerchantDetail) detail.getIntent().getSerializableExtra(KEY)).id);
    }

    @Test
    public void discountDetail() throws Exception {
        FunsListActivity list = shopList(true);
        ListView rows = list.findViewById(R.id.listView);
        View row = rows.getChildAt(3); // "全城特惠", D1002, "周边", D1001
        assertEquals("炸酱面八折", text(row, R.id.name));
        assertEquals("1km", text(row, R.id.distance));
        // The view count is read before the discount is opened so its rise by one can be checked
        // once the detail has been shown.
        int views = ServerClient.queryByCode("D1001", "0023").getInt("view_count");
        rows.performItemClick(row, 3, 0); // the row beside its texts
        // getNextStartedActivity takes this intent off the queue, so the screen that next()
        // returns below is the one the name click starts.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DiscountDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("炸酱面八折", ((PoiDetail) opened.getSerializableExtra(KEY)).title);
        row.findViewById(R.id.name).performClick();
        DiscountDetailActivity detail = next(DiscountDetailActivity.class);
        // The detail's pager holds two pages.
        assertEquals(2, detail.viewPager.getAdapter().getCount());
        touch(detail.viewPager, MotionEvent.ACTION_CANCEL); // no tap: no overlay
        // The overlay counts as open only when popupShown is set and popupLayout is attached to
        // rootLayout; both are checked each time.
        assertTrue(!detail.popupShown && detail.popupLayout.getParent() == null);
        tap(detail.viewPager);
        assertTrue(detail.popupShown && detail.popupLayout.getParent() == detail.rootLayout);
        tap(detail.popupViewPager);
        assertTrue(!detail.popupShown && detail.popupLayout.getParent() == null);
        tap(detail.viewPager);
        detail.onBackPressed(); // closes the overlay, not the screen
        assertTrue(!detail.popupShown && detail.popupLayout.getParent() == null && !detail.isFinishing());
        // Advances the main looper 1100 ms so tasks posted within that time run; the remaining
        // time must then read as days with at least three digits, hours, minutes and seconds, and
        // the text itself is the failure message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(text(detail.rootLayout, R.id.remaining), text(detail.rootLayout, R.id.remaining).matches("\\d{3,}天\\d+时\\d+分\\d+秒"));
        detail.findViewById(R.id.share).performClick();
        // Sharing starts a chooser rather than a given app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        detail.findViewById(R.id.collect).performClick();
        // Collecting stores exactly one row with this title in the local discount table.
        assertEquals(1, new StoreDatabaseHelper(detail).getReadableDatabase()
                .query("discount", null, "title=?", new String[] { "炸酱面八折" }, null, null, null).getCount());
        // Opening the detail raised the server's view count by exactly one.
        waitFor(() -> ServerClient.queryByCode("D1001", "0023").optInt("view_count") == views + 1);
        detail.findViewById(R.id.rounting).performClick();
        RoutePlanAct route = next(RoutePlanAct.class);
        waitFor(() -> route.routeOverlay != null);
        // The walk starts at the discount's position given here.
        assertRoute(route.mapView, route.routeOverlay, 39.916, 116.4175);
    }

    @Test
    public void discountByCodeLocatesThenRoutes() {
        Application app = RuntimeEnvironment.getApplication();
        // The code and its type as extras make the code screen open the matching discount's
        // detail.
        Robolectric.buildActivity(CodeActivity.class, new Intent(app, CodeActivity.class)
                .putExtra("code", "D1002").putExtra("type", "discount")).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        DiscountDetailCodeActivity detail = next(DiscountDetailCodeActivity.class);
        assertEquals("全城咖啡买一送一", text(detail.rootLayout, R.id.title));
        touch(detail.viewPager, MotionEvent.ACTION_CANCEL); // no tap: no overlay
        assertTrue(!detail.popupShown && detail.popupLayout.getParent() == null);
        tap(detail.viewPager);
        // The back key is sent as a raw key event here, where the other test calls onBackPressed.
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // closes the overlay, not the screen
        assertTrue(!detail.popupShown && detail.popupLayout.getParent() == null && !detail.isFinishing());
        System.clearProperty("circlefinder.location"); // no fix: the wait times out
        try {
            // A short timeout so the failed location wait ends quickly; the toast is then shown
            // and no screen is started.
            detail.timeoutMillis = 600;
            detail.findViewById(R.id.rounting).performClick();
            waitFor(() -> "获取位置失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, shadowOf(app).getNextStartedActivity());
        } finally {
            // Restored even when an assertion fails, so later tests still get a location fix.
            System.setProperty("circlefinder.location", HERE);
        }
        detail.findViewById(R.id.rounting).performClick(); // again, with a fix
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        RoutePlanCodeAct route = next(RoutePlanCodeAct.class);
        waitFor(() -> route.routeOverlay != null);
        // With a fix, the route starts at the search position set in the @Before method.
        assertRoute(route.mapView, route.routeOverlay, 39.915, 116.404);
    }

    @Test
    public void routeScreens() {
        Context app = RuntimeEnvironment.getApplication();
        RouteMapActivity routeMap = Robolectric.buildActivity(RouteMapActivity.class, new Intent(app, RouteMapActivity.class)
                .putExtra(RouteMapActivity.destLatitudeKey, 39.916).putExtra(RouteMapActivity.destLongitudeKey, 116.4175)).setup().get();
        routeMap.findViewById(R.id.foot_walk_tv).performClick();
        // The chosen walking tab is coloured 0xFF00BFFF.
        assertEquals(0xFF00BFFF, ((ColorDrawable) routeMap.findViewById(R.id.foot_walk_tv).getBackground()).getColor());
        // The last known position is stored as strings under these preference names before the
        // point screen is built.
        app.getSharedPreferences("com.android.circlefinder.util.SP_NAME_LA_LO", 0).edit()
                .putString("com.android.circlefinder.util.SP_KEY_LA", "39.9155")
                .putString("com.android.circlefinder.util.SP_KEY_LN", "116.418").commit();
        RoutePointAct point = Robolectric.buildActivity(RoutePointAct.class, new Intent(app, RoutePointAct.class)).setup().get();
        // Kept so the finally block can restore the server address for the later tries and tests.
        String server = System.getProperty("circlefinder.server");
        System.setProperty("circlefinder.server", "http://127.0.0.1:1"); // the geocoder cannot be reached
        try {
            point.findViewById(R.id.pointmap_head_right).performClick();
            waitFor(() -> "获取选择的城市信息失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("circlefinder.server", server);
        }
        // A failed lookup leaves the point screen open for another try.
        assertTrue(!point.isFinishing());
        point.findViewById(R.id.pointmap_head_right).performClick(); // tried again
        waitFor(point::isFinishing);
        Intent result = shadowOf(point).getResultIntent();
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(point).getResultCode());
        assertEquals("北京市", result.getStringExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_CITY"));
        assertEquals("北京市东城区金宝街小区", result.getStringExtra("com.android.circlefinder.RoutePointAct.INTENT_KEY_FORMATTED_ADDRESS"));
        // Index 0 of the returned point is its latitude, compared within 1e-6.
        assertEquals(39.9155, result.getDoubleArrayExtra("com.android.circlefinder.RoutePointAct.GEOPOINT")[0], 1e-6);
    }
}
