/*
 * Drives the app's start, search, home, list, news and notification paths under Robolectric, one
 * user path per test. Each test builds its activities or service, then moves the main looper
 * forward (idle, runOneTask) or polls with waitFor while background work answers, and checks
 * labels, adapter rows, started intents, toasts and stored preferences. SearchLocateActivity and
 * ShopListFragment keep state in static fields, so reset clears them before every test. Tests that
 * change the location property or the JSON that served() returns put it back in a finally block,
 * so later tests see the usual data.
 */
package com.android.circlefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.model.Place;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** The start, home, list and news paths. */
public class StartHomeTest extends AppTestBase {
    Application app;
    Intent launch;

    @Before
    public void reset() throws Exception {
        app = RuntimeEnvironment.getApplication();
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Static fields outlive each activity, so a city, fix or result list left by one test
        // would otherwise be seen by the next.
        SearchLocateActivity.currentCity = SearchLocateActivity.cityName = null;
        SearchLocateActivity.latitude = SearchLocateActivity.longitude = 0;
        SearchLocateActivity.cellResults.clear();
        ShopListFragment.refreshing = false;
    }

    /**
     * Moves the main looper's clock forward and runs every task that falls due in that time;
     * idle(0) runs only tasks that are already due.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list's row showing the text (lists are not laid out here). */
    static View row(ListView list, int id, String shown) {
        var adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (row.findViewById(id) != null && shown.equals(text(row, id)))
                return row;
        }
        throw new AssertionError("no row " + shown);
    }

    /**
     * Returns only once locationReady is set. The no-fix test builds its activity directly
     * instead, because it does not wait on this flag.
     */
    SearchLocateActivity start(Intent intent) {
        SearchLocateActivity a = Robolectric.buildActivity(SearchLocateActivity.class, intent).setup().get();
        waitFor(() -> a.locationReady);
        return a;
    }

    void guided() {
        // commit writes the flag at once, before the activity built next reads it, so a start here
        // launches no guide.
        app.getSharedPreferences("LocalConfig", Context.MODE_PRIVATE).edit().putBoolean("HAS_GUIDERED", true).commit();
    }

    @Test
    public void firstStartLocatesSettlesCityListsNearbyCellsAndGuidesOnce() throws Exception {
        assertEquals(SearchLocateActivity.class.getName(), launch.getComponent().getClassName());
        SearchLocateActivity a = start(launch);
        idle(1);
        // idle(1) above gave the start time to open the guide; it must be a for-result start of
        // GuiderActivity.
        IntentForResult guide = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(GuiderActivity.class.getName(), guide.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(guide.intent, Activity.RESULT_OK, new Intent());
        // This is the dialog shown during the city list. The loop below runs one main-looper task
        // at a time until progressDialog holds another object, sleeping 5 ms whenever the looper
        // is idle. The assertTrue in the loop's update part fails the test after 10 s.
        ProgressDialog cities = a.progressDialog;
        // One message at a time, until the nearby query starts.
        for (long end = System.currentTimeMillis() + 10000; a.progressDialog == cities; assertTrue(System.currentTimeMillis() < end))
            if (shadowOf(Looper.getMainLooper()).isIdle())
                Thread.sleep(5);
            else
                shadowOf(Looper.getMainLooper()).runOneTask();
        // Right after the switch the adapter must still be empty, because its rows change only
        // later on the main thread.
        shown(a, 0);
        waitFor(() -> a.adapter.getCount() == 3);
        assertEquals("北京", a.cityLabel.getText().toString());
        assertEquals("金宝街小区", text(a.adapter.getView(0, null, null), R.id.cell_name));
        assertEquals("4km", text(a.adapter.getView(2, null, null), R.id.distance)); // 建外小区, 4.7 km east
        // The second start below must start no activity at all, which proves the guide is shown
        // only once.
        shadowOf(app).clearNextStartedActivities();
        SearchLocateActivity again = start(launch);
        idle(1);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(again.adapter != null && !again.isFinishing());
    }

    @Test
    public void fixInACityWithNoCellsNamesItAndSaysSo() {
        guided();
        System.setProperty("circlefinder.location", "-33.857,151.215"); // the geocoder's nearest: 悉尼市
        try {
            SearchLocateActivity a = start(launch);
            idle(1);
            waitFor(() -> "您目前的城市没有小区开通服务！".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("悉尼", a.cityLabel.getText().toString());
            assertEquals(0, a.adapter.getCount());
        } finally {
            // Puts back HERE so the other tests get their usual fix.
            System.setProperty("circlefinder.location", HERE);
        }
    }

    @Test
    public void failedCityListIsNotTakenForACityWithoutCells() throws Exception {
        guided();
        JSONObject data = served();
        // The entry is removed here and restored in finally, whatever the outcome.
        Object cities = data.remove("cities"); // the server fails the city list
        try {
            SearchLocateActivity a = start(launch);
            idle(1);
            waitFor(() -> a.progressDialog != null && !a.progressDialog.isShowing());
            // After the dialog closes there must be no "no cells" toast, and the label must keep
            // its prompt instead of naming a city.
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals("选择城市", a.cityLabel.getText().toString());
        } finally {
            data.put("cities", cities);
        }
    }

    /** Half a second on, the query's answer is in, but the list the adapter shows changes only on the main thread. */
    static void shown(SearchLocateActivity a, int rows) throws InterruptedException {
        Thread.sleep(500);
        assertEquals(rows, a.adapter.getCount());
    }

    @Test
    public void cityChosenByHandThenCellsSearchedByKeyword() throws Exception {
        SearchLocateActivity a = start(new Intent(app, SearchLocateActivity.class).putExtra("WECLOME", 0));
        waitFor(() -> a.adapter.getCount() == 3);
        a.cityLabel.performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Tapping the city label must start the picker with request code 33.
        assertEquals(33, pick.requestCode);
        SelectCityActivity s = Robolectric.buildActivity(SelectCityActivity.class, pick.intent).setup().get();
        // The click goes to the row's text view, not performItemClick on the list.
        row((ListView) s.findViewById(R.id.city_list), R.id.item_city_text_view, "上海")
                .findViewById(R.id.item_city_text_view).performClick();
        shadowOf(a).receiveResult(pick.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("上海", a.cityLabel.getText().toString());
        a.searchEdit.setText("陆家嘴");
        waitFor(() -> !a.progressDialog.isShowing());
        assertEquals(1, a.adapter.getCount());
        assertEquals("陆家嘴花园", text(a.adapter.getView(0, null, null), R.id.cell_name));
        a.searchEdit.setText("金宝"); // a Beijing cell, not found in Shanghai
        // Half a second after a keyword with no match in Shanghai, the earlier row is still shown.
        // Only once the dialog closes does the count drop to 0.
        shown(a, 1);
        waitFor(() -> !a.progressDialog.isShowing());
        assertEquals(0, a.adapter.getCount());
    }

    @Test
    public void noFixTimesOutOnTheSearchScreen() {
        guided();
        // With the property unset, the stub LocationClient never delivers a fix.
        System.clearProperty("circlefinder.location");
        try {
            SearchLocateActivity a = Robolectric.buildActivity(SearchLocateActivity.class, launch).setup().get();
            idle(1);
            waitFor(() -> a.timeoutMs == 7000); // the city list is in, the fix is awaited
            assertTrue(a.progressDialog.isShowing());
            // Seven seconds on reaches the 7000 ms timeout. The dialog must close, and the
            // activity must stay open and ask for a manual choice.
            idle(7);
            assertTrue(!a.progressDialog.isShowing() && !a.isFinishing());
            assertEquals("定位失败,请手动选择", a.cityLabel.getText().toString());
        } finally {
            System.setProperty("circlefinder.location", HERE);
        }
    }

    @Test
    public void pickedCellOpensHomeIsSavedAndReopensOnNextStart() {
        guided();
        SearchLocateActivity a = start(launch);
        idle(1);
        waitFor(() -> a.adapter.getCount() == 3);
        ((ListView) a.findViewById(R.id.list_railway)).performItemClick(null, 0, 0);
        assertEquals("金宝街小区", text(next(MainActivity.class).getWindow().getDecorView(), R.id.city_name_tv));
        assertEquals("金宝街小区", LocalStoreDao.getInstance(app).listCellHistory().get(0).name);
        // Cleared so the check at the end can prove the later start set it from the saved history.
        MainActivity.currentCircle = null;
        SearchLocateActivity later = Robolectric.buildActivity(SearchLocateActivity.class, launch).setup().get();
        idle(1);
        // Once a cell is in history, a start finishes the search screen and opens MainActivity
        // with cell 101.
        assertTrue(later.isFinishing());
        next(MainActivity.class);
        assertEquals(101, MainActivity.currentCircle.id);
    }

    /**
     * Kept so tests can drive the home activity's lifecycle (pause, resume, destroy) and read the
     * activity itself.
     */
    ActivityController<MainActivity> home;

    ShopListFragment home() {
        // Sets the static fix a search-screen start would have left, then opens home for cell 101
        // in 北京.
        SearchLocateActivity.latitude = 39.915;
        SearchLocateActivity.longitude = 116.404;
        home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("CITYNAME", "北京")
                .putExtra("com.android.circlefinder.ser", new Place(101, "金宝街小区", 39.9155, 116.418, ""))).setup();
        ShopListFragment f = (ShopListFragment) home.get().getFragmentManager().findFragmentById(R.id.details);
        // Returns once the grid has rows and is enabled again after its first load.
        waitFor(() -> f.adapter.getCount() > 0 && f.gridView.isEnabled());
        return f;
    }

    @Test
    public void homeGridShowsShopsAndNewsHeaderOpensNews() {
        ShopListFragment f = home();
        assertEquals(3, f.adapter.getCount()); // 外卖, 超市 and the discounts
        assertEquals("超市", text(f.adapter.getView(1, null, f.gridView), R.id.tv_shopName));
        // The header text arrives after the grid, so the test waits for it.
        waitFor(() -> f.headerText.getText().toString().contains("停水检修"));
        f.headerLayout.performClick();
        assertEquals("金宝街小区停水通知", text(next(NewsActivity.class).getWindow().getDecorView(), R.id.newstitle));
    }

    static void pull(ShopListFragment f) {
        // The items are emptied first, so the count after the reload shows that the list was
        // refilled.
        f.items.clear();
        f.adapter.notifyDataSetChanged();
        long t = SystemClock.uptimeMillis();
        // All four events share one timestamp: a down at y 10, two moves to y 400 and an up. Right
        // after them the grid must be disabled for the refresh.
        f.refreshGrid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 0; i < 2; i++)
            f.refreshGrid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 400, 0));
        f.refreshGrid.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 400, 0));
        assertTrue(!f.gridView.isEnabled());
    }

    @Test
    public void pullingTheGridReloadsIt() {
        ShopListFragment f = home();
        pull(f);
        waitFor(() -> f.gridView.isEnabled());
        assertEquals(3, f.adapter.getCount());
        // Pulled again while another task holds the queue, and the screen is left before the reload runs.
        CountDownLatch busy = new CountDownLatch(1);
        // AsyncTask.execute runs on the serial executor, so the reload started by the next pull
        // queues behind this task until busy.countDown().
        AsyncTask.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
            }
        });
        pull(f);
        home.pause().stop().destroy();
        busy.countDown();
        waitFor(() -> f.gridView.isEnabled());
        // Even though the screen was destroyed before the reload ran, it must still fill all 3
        // items.
        assertEquals(3, f.items.size());
    }

    @Test
    public void cellChangedFromHistoryReloadsHome() {
        Place other = new Place(102, "东四小区", 39.93, 116.417, "");
        other.address = "北京";
        // Stores a second cell in history so the history screen has 东四小区 to list.
        LocalStoreDao.getInstance(app).addCellHistory(other);
        ShopListFragment f = home();
        f.getView().findViewById(R.id.map_iv).performClick();
        IntentForResult pick = shadowOf(home.get()).getNextStartedActivityForResult();
        CellHistoryActivity h = Robolectric.buildActivity(CellHistoryActivity.class, pick.intent).setup().get();
        row((ListView) h.findViewById(R.id.cell_history_list), R.id.tv_city, "东四小区")
                .findViewById(R.id.tv_city).performClick();
        // The result is delivered between pause and resume, as Android orders onActivityResult
        // before onResume.
        home.pause();
        shadowOf(home.get()).receiveResult(pick.intent, shadowOf(h).getResultCode(), shadowOf(h).getResultIntent());
        home.resume();
        assertEquals("东四小区", text(f.getView(), R.id.city_name_tv));
        waitFor(() -> f.adapter.getCount() == 2 && f.gridView.isEnabled()); // 外卖 and 优惠 serve cell 102
        assertEquals(102, MainActivity.currentCircle.id);
    }

    @Test
    public void shopOpensItsMerchantAndDiscountListsWithDistances() {
        ShopListFragment f = home();
        f.gridView.performItemClick(null, 0, 0);
        ListView list = (ListView) next(FunsListActivity.class).findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // Shops open by clicking position 0, discounts by position 2; each list row shows its own
        // distance.
        assertEquals("1km", text(row(list, R.id.shop_name, "老北京炸酱面"), R.id.distance));
        f.gridView.performItemClick(null, 2, 2);
        list = (ListView) next(FunsListActivity.class).findViewById(R.id.listView);
        assertEquals(4, list.getAdapter().getCount()); // two headers, two discounts
        assertEquals("4km", text(row(list, R.id.name, "全城咖啡买一送一"), R.id.distance));
    }

    @Test
    public void callIconsDialEachRowsOwnNumber() {
        home().gridView.performItemClick(null, 0, 0);
        FunsListActivity funs = next(FunsListActivity.class);
        ListView list = (ListView) funs.findViewById(R.id.listView);
        // Each pair holds a shop name and the dial URI its own call icon must send. Two rows are
        // checked, so a button that dialled another row's number would fail.
        for (String[] shop : new String[][] { { "老北京炸酱面", "tel:010-65000001" }, { "东四快餐", "tel:010-65000004" } }) {
            row(list, R.id.shop_name, shop[0]).findViewById(R.id.btnCall).performClick();
            Intent dial = shadowOf(funs).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(shop[1], dial.getDataString());
        }
    }

    @Test
    public void listTabShowsSavedMerchantsByCategory() {
        ShopListFragment f = home();
        LocalStoreDao dao = LocalStoreDao.getInstance(app);
        // Waits until module types are stored, then saves the first merchant of the 超市 item.
        waitFor(() -> dao.listModuleTypes() != null);
        dao.addStore(f.items.get(1).merchants.get(0));
        home.get().findViewById(R.id.common_bottom_linearLayout_list_text_view).performClick();
        // idle(0) runs the tasks posted by the tab click.
        idle(0);
        ListView list = (ListView) home.get().findViewById(R.id.viewed_list);
        // Two rows: the 超市 category header, then the card of the saved merchant.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("超市", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        View card = list.getAdapter().getView(1, null, list);
        assertEquals("金宝便利店", text(card, R.id.name));
        assertEquals("1km", text(card, R.id.distance));
    }

    @Test
    public void newsServicePollsAndNotifies() throws Exception {
        MainActivity.currentCircle = new Place(102, "东四小区", 39.93, 116.417, "");
        MainActivity.cityName = "北京";
        // The notification must carry the news item, and the "news" preferences must keep the date
        // of the item just shown.
        NewsService service = Robolectric.buildService(NewsService.class).create().startCommand(0, 1).get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).size() == 1);
        assertEquals("东四小区便民集市", ((NewsInfo) opened(manager).getSerializableExtra("com.android.circlefinder.bb")).title);
        assertEquals("2024-05-02 09:00", app.getSharedPreferences("news", Context.MODE_PRIVATE).getString("date", ""));
        idle(180); // the next poll finds the same item: nothing new, and another poll is scheduled
        // A pending message 2 on the service's handler shows that the next poll is scheduled.
        waitFor(() -> service.handler.hasMessages(2));
        JSONArray news = served().getJSONArray("news");
        // Adds a newer item for cell 102. The finally block removes it, since it is the last
        // entry.
        news.put(new JSONObject().put("id", 7).put("cell", 102).put("title", "东四小区新开菜站")
                .put("content", "<p>菜站今日开业。</p>").put("date", "2024-06-01 08:00"));
        try {
            idle(180);
            // The stored date moves to the new item's date, and the notification now opens that
            // item.
            waitFor(() -> "2024-06-01 08:00".equals(app.getSharedPreferences("news", Context.MODE_PRIVATE).getString("date", "")));
            NewsActivity item = Robolectric.buildActivity(NewsActivity.class, opened(manager)).setup().get();
            assertEquals("东四小区新开菜站", text(item.getWindow().getDecorView(), R.id.newstitle));
        } finally {
            news.remove(news.length() - 1);
        }
    }

    /** What the notification opens. */
    static Intent opened(NotificationManager manager) {
        // Takes the first notification's PendingIntent and reads the Intent saved in it through
        // its shadow.
        return shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }
}
