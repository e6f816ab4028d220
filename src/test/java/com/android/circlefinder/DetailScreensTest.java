/*
 * Drives the merchant detail screen, with its comment, keep, dial and route buttons, along with
 * the code look-ups an outside app starts and the settings' about screen, against the server
 * replacement. open() fetches circle 101's shops through ServerClient.loadShops and hands the
 * first merchant to MerchantDetailActivity, as the lists do. lookUp() starts CodeActivity and
 * waits for it to finish, leaving the screen it started for next() to take. Tests read or change
 * the replacement's data through served(), and any change must be put back, because the server and
 * its data last for the whole class.
 */
package com.android.circlefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.android.circlefinder.activity.AboutAct;
import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.model.Place;
import com.android.circlefinder.network.ServerClient;
import java.util.ArrayList;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailScreensTest extends AppTestBase {

    /** The detail of the first merchant of circle 101 (老北京炸酱面, two menus), as the lists open it. */
    static MerchantDetailActivity open() {
        // The detail screens read the current circle from this static field; its latitude 39.9155
        // is the route start checked in routeGoesToTheMerchant.
        MainActivity.currentCircle = new Place(101, "金宝街小区", 39.9155, 116.418, "东城区");
        // A good answer is {0, shops}, so get(1) is the shop list; on {1} or {-1} there is no
        // second element and the call throws. The answer is also stored in the default preferences
        // under "shops", and loadShops never reads the null context.
        ArrayList<ShopSummary> shops = (ArrayList<ShopSummary>) ServerClient.loadShops("北京", 101,
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), "shops", null).get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailActivity.class);
        intent.putExtra("com.android.circlefinder.bb", shops.get(0).merchants.get(0));
        return Robolectric.buildActivity(MerchantDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads a view's text; the id must name a TextView or the cast throws.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The number line joins tel1 and tel2 with two spaces. Tapping the second menu cell selects it
     * alone and narrows the detail list from two rows to the single item of 小菜.
     */
    @Test
    public void merchantShowsItsMenusAndTheTappedOne() {
        MerchantDetailActivity a = open();
        assertEquals("老北京炸酱面", text(a, R.id.name));
        assertEquals("010-65000001  010-65000002", text(a, R.id.number));
        GridView grid = a.findViewById(R.id.menu_grid);
        ListView list = a.findViewById(R.id.menu_detail);
        assertEquals("小菜", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.menu_item_tv)).getText());
        assertEquals(2, list.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertTrue(a.items.get(1).isSelected() && !a.items.get(0).isSelected());
        assertEquals("小菜", a.selectedItem.title);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("8元", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.prices)).getText());
    }

    /**
     * Opens the comment dialog from the correct button, types into its EditText and presses the
     * positive button, then runs the main queue so the toast or the started submission is handled
     * before the caller checks.
     */
    static void comment(Activity a, String text) {
        a.findViewById(R.id.correct).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A whitespace-only text is refused with a toast. The real text is sent in the background, so
     * the test waits for isSubmitting to drop before reading the toast. The server then holds
     * exactly one comment, for merchant "1", which also shows the blank one never reached it; no
     * other test in this class posts a comment.
     */
    @Test
    public void commentIsSentAndAnEmptyOneRefused() throws Exception {
        MerchantDetailActivity a = open();
        comment(a, "  ");
        assertEquals("请输入内容后提交", ShadowToast.getTextOfLatestToast());
        comment(a, "面很好吃");
        waitFor(() -> !a.isSubmitting);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[{\"merchant\":\"1\",\"content\":\"面很好吃\"}]", served().getJSONArray("comments").toString());
    }

    /**
     * Each tap on the heart mark toggles whether the local store holds the merchant; it starts
     * unkept because of the per-test store reset in AppTestBase.
     */
    @Test
    public void merchantIsKeptAndUnkept() {
        MerchantDetailActivity a = open();
        LocalStoreDao dao = LocalStoreDao.getInstance(a);
        assertFalse(dao.hasStore(a.merchant));
        a.findViewById(R.id.title_heart_mark).performClick();
        assertTrue(dao.hasStore(a.merchant));
        a.findViewById(R.id.title_heart_mark).performClick();
        assertFalse(dao.hasStore(a.merchant));
    }

    /**
     * The call button opens the dialer, without placing a call, on tel1 rather than tel2.
     */
    @Test
    public void callDialsTel1() {
        MerchantDetailActivity a = open();
        a.findViewById(R.id.call_btn).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:010-65000001", intent.getDataString());
    }

    /**
     * The route runs from the current circle (latitude 39.9155) to the merchant's own point,
     * 39.916 and 116.4175, not to the circle.
     */
    @Test
    public void routeGoesToTheMerchant() {
        MerchantDetailActivity a = open();
        a.findViewById(R.id.lin_title_locate).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(RoutePlanAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(39.916, intent.getDoubleExtra(RoutePlanAct.destLatitudeKey, 0), 1e-9);
        assertEquals(116.4175, intent.getDoubleExtra(RoutePlanAct.destLongitudeKey, 0), 1e-9);
        assertEquals(39.9155, intent.getDoubleExtra(RoutePlanAct.sourceLatitudeKey, 0), 1e-9);
    }

    /** Started as a scanner app starts it: by the app's action, with the code and, when given, its type. */
    static CodeActivity lookUp(String code, String type) {
        Intent intent = new Intent("com.android.circlefinder.CODE").putExtra("code", code);
        if (type != null)
            intent.putExtra("type", type);
        // Resolving the implicit intent proves the manifest maps the action to CodeActivity and
        // exports it, so another app can start it.
        ActivityInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertTrue(found.name.equals(CodeActivity.class.getName()) && found.exported);
        CodeActivity a = Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
        // The look-up ends asynchronously; waitFor runs the main queue until CodeActivity has
        // finished, after starting its next screen.
        waitFor(a::isFinishing);
        return a;
    }

    /**
     * A code-opened merchant's route starts at the device location, 39.915 from the
     * circlefinder.location property AppTestBase sets, not at a circle. That route screen is not
     * started within the click itself, so the test waits for a queued activity before taking it.
     */
    @Test
    public void merchantCodeOpensItsMerchantWhoseRouteStartsAtTheFix() {
        lookUp("M1001", "merchant");
        MerchantDetailCodeActivity m = next(MerchantDetailCodeActivity.class);
        assertEquals("老北京炸酱面", text(m, R.id.name));
        assertEquals(2, m.items.size());
        m.findViewById(R.id.lin_title_locate).performClick();
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(RoutePlanCodeAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(39.915, intent.getDoubleExtra(RoutePlanCodeAct.currentLatitudeKey, 0), 1e-9);
        assertEquals(39.916, intent.getDoubleExtra(RoutePlanCodeAct.destLatitudeKey, 0), 1e-9);
    }

    /**
     * A discount code opens DiscountDetailCodeActivity with the PoiDetail under "mDiscount"; the
     * intent is read without building that screen.
     */
    @Test
    public void discountCodeOpensItsDiscount() {
        lookUp("D1001", "discount");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DiscountDetailCodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("炸酱面八折", ((PoiDetail) intent.getSerializableExtra("mDiscount")).title);
    }

    /**
     * A missing type extra and a type extra set to null both look the code up as a merchant; the
     * second start uses an explicit intent rather than the action.
     */
    @Test
    public void codeWithNoTypeOpensItsMerchant() {
        lookUp("M1002", null);
        assertEquals("金宝便利店", text(next(MerchantDetailCodeActivity.class), R.id.name));
        CodeActivity a = Robolectric.buildActivity(CodeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CodeActivity.class).putExtra("code", "M1002").putExtra("type", (String) null)).setup().get();
        waitFor(a::isFinishing);
        assertEquals("金宝便利店", text(next(MerchantDetailCodeActivity.class), R.id.name));
    }

    /** An answer with a number that does not parse still opens its screen, with what was read. */
    @Test
    public void answersWithEmptyNumbersStillOpen() throws Exception {
        // served() is the live object the replacement answers from, so blanking view_count here
        // changes the next discount answer; the finally puts the old value back for later tests.
        JSONObject discount = served().getJSONArray("discounts").getJSONObject(0);
        Object views = discount.get("view_count");
        discount.put("view_count", "");
        try {
            lookUp("D1001", "discount");
            assertEquals("东城区金宝街1号", text(next(DiscountDetailCodeActivity.class), R.id.location));
        } finally {
            discount.put("view_count", views);
        }
        // After an ordinary merchant look-up, next() takes the merchant screen it opened, and the
        // finished activity a is reused to drive the task by hand.
        CodeActivity a = lookUp("M1001", "merchant");
        next(MerchantDetailCodeActivity.class);
        JSONObject merchant = ServerClient.queryByCode("M1001", "0022"); // the server's engage ids are its cells' ids
        merchant.getJSONArray("engages").getJSONObject(1).put("id", "");
        // Calling onPostExecute directly feeds the altered answer to the task on the test thread;
        // the merchant still opens, and only one engage is left.
        new CodeLookupTask(a, "M1001").onPostExecute(merchant);
        MerchantDetail opened = (MerchantDetail) shadowOf(a).getNextStartedActivity().getSerializableExtra("mShelf");
        assertEquals("老北京炸酱面", opened.name);
        assertEquals(1, opened.engages.size());
    }

    /**
     * A code the server does not know sends the user to the cell search screen.
     */
    @Test
    public void unknownCodeGoesToTheCellSearch() {
        lookUp("M9999", "merchant");
        next(SearchLocateActivity.class);
    }

    /**
     * The settings page appears some time after the mine tab is clicked, so the test waits for its
     * about row to exist; the about screen's back button finishes it.
     */
    @Test
    public void aboutOpensFromSettingsAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("com.android.circlefinder.ser", new Place(101, "金宝街小区", 39.9155, 116.418, "东城区"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.common_bottom_linearLayout_mine_text_view).performClick();
        waitFor(() -> main.findViewById(R.id.setting_about) != null);
        main.findViewById(R.id.setting_about).performClick();
        AboutAct about = next(AboutAct.class);
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }
}
