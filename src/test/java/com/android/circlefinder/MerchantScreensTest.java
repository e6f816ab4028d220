/*
 * Walks the account and merchant screens against a local server restarted from its data file
 * before each test: logging in from the settings tab lists the client's merchants, sharing from
 * settings, bad logins, registering with the code sent, feedback, and a merchant that is swiped
 * and deleted, edited, added, or refused for empty fields and failed uploads. Screens are built
 * with Robolectric and driven by id through use, which types or clicks. A result goes from one
 * screen to the one that started it only through back, which waits for the first to finish. fill
 * works every picker and dialog of the merchant form in a set order, and submit waits for the form
 * to close before handing its result to the list.
 */
package com.android.circlefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.android.circlefinder.activity.ConfirmRegisterActivity;
import com.android.circlefinder.activity.FeedbackAct;
import com.android.circlefinder.activity.LoginActivity;
import com.android.circlefinder.activity.RegisterActivity;
import com.android.circlefinder.database.LocalStoreDao;
import com.android.circlefinder.merchantlist.Merchant;
import com.android.circlefinder.merchantlist.MerchantListActivity;
import com.android.circlefinder.merchantlist.MerchantRegisterActivity;
import com.android.circlefinder.model.Place;
import com.android.circlefinder.network.ServerClient;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Login, register, feedback, and the client's own merchants: listed, deleted, edited, added. */
public class MerchantScreensTest extends AppTestBase {

    @Before
    public void freshServer() { // each test starts from the data file
        // Stopping first makes the start a new server, so a merchant deleted or added by an
        // earlier test is gone.
        stopServer();
        startServer();
    }

    @Test
    public void loginFromSettingsListsTheClientsMerchantsWithTheirReviewState() {
        // MainActivity is started with a Place under this extra, here an empty one.
        Intent start = new Intent().putExtra("com.android.circlefinder.ser", new Place());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        use(main, R.id.common_bottom_linearLayout_mine_text_view);
        // The settings content appears only after the tab switch, so its login entry is waited
        // for.
        waitFor(() -> main.findViewById(R.id.setting_login) != null);
        use(main, R.id.setting_login);
        LoginActivity login = next(LoginActivity.class);
        use(login, R.id.et_phone, "13800000000", R.id.et_password, "123456", R.id.commit);
        // Login's result reaches the main screen, which then starts the merchant list.
        back(login, main);
        ListView list = next(MerchantListActivity.class).findViewById(R.id.lv_orderlist);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // A row reads as the merchant's title and its review state, joined by a space.
        assertEquals("老北京炸酱面 审核通过", row(list, 0));
    }

    @Test
    public void shareFromSettingsSendsText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("com.android.circlefinder.ser", new Place())).setup().get();
        use(main, R.id.common_bottom_linearLayout_mine_text_view);
        waitFor(() -> main.findViewById(R.id.setting_share) != null);
        use(main, R.id.setting_share);
        // The chooser carries the share intent itself under EXTRA_INTENT; its type and text are
        // checked in one string.
        Intent share = shadowOf(getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain Share to others.", share.getType() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void badLoginIsRefusedWithItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        use(login, R.id.commit);
        // Empty fields are refused at once with a toast, before any request.
        assertEquals("用户名和密码不能为空！", getTextOfLatestToast());
        use(login, R.id.et_phone, "13800000000", R.id.et_password, "654321", R.id.commit);
        // A wrong password is refused only after the server answers, hence the wait.
        waitFor(() -> "登陆失败，用户名或密码不正确！".equals(getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registeredPhoneCanLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        use(login, R.id.go_register);
        RegisterActivity register = next(RegisterActivity.class);
        use(register, R.id.et_phone, "13911112222", R.id.et_password, "abc123", R.id.commit);
        waitFor(() -> shadowOf(getApplication()).peekNextStartedActivity() != null);
        ConfirmRegisterActivity confirm = next(ConfirmRegisterActivity.class);
        // The code the server sent arrives in the extra "confirm" and is typed back.
        use(confirm, R.id.code_input, confirm.getIntent().getStringExtra("confirm"), R.id.commit); // the code sent
        // Results are handed back step by step: confirmation to registration, then registration to
        // login.
        back(confirm, register);
        back(register, login);
        // The registered phone is filled into the login form, so committing needs only the
        // password already there.
        assertEquals("13911112222", text(login, R.id.et_phone));
        use(login, R.id.commit);
        waitFor(login::isFinishing);
        // A successful login finishes with the client id in its result.
        assertTrue(shadowOf(login).getResultIntent().getStringExtra("clientid").length() > 0);
    }

    @Test
    public void feedbackIsSent() {
        FeedbackAct feedback = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        use(feedback, R.id.feedback, "更多小区", R.id.feedback_submit);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", getTextOfLatestToast());
    }

    @Test
    public void merchantSlidOpenAndDeleted() {
        // The merchants() helper builds the list for client "1", which has one merchant in the
        // data file.
        ListView list = merchants().findViewById(R.id.lv_orderlist);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        for (int i = 0; i < 4; i++) { // a swipe to the left: down, move, move, up
            // Action codes 0, 2, 2, 1 are DOWN, MOVE, MOVE, UP; x goes 300, 240, 180, 120 over 0
            // to 60 ms, 10 px below the row's top.
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, i == 0 ? 0 : i == 3 ? 1 : 2, 300 - 60 * i, row.getTop() + 10, 0));
        }
        assertTrue("slid open", row.getScrollX() > 0);
        // The holder revealed by the swipe deletes the merchant.
        row.findViewById(R.id.holder).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("已删除商铺 老北京炸酱面", getTextOfLatestToast());
        // The deletion reached the server too: client "1" has no merchants left.
        assertTrue(ServerClient.loadMerchants("1").isEmpty());
    }

    @Test
    public void merchantOpenedForEditingIsEdited() throws Exception {
        MerchantListActivity activity = merchants();
        ListView list = activity.findViewById(R.id.lv_orderlist);
        waitFor(() -> list.getChildCount() == 1);
        // Clicking a row opens the form for editing that merchant.
        list.performItemClick(list.getChildAt(0), 0, 0);
        MerchantRegisterActivity form = next(MerchantRegisterActivity.class);
        assertEquals("修改商铺", text(form, R.id.header_text));
        fill(form, "老北京面馆");
        submit(form, activity, "编辑商铺成功");
        waitFor(() -> row(list, 0).equals("老北京面馆 审核通过")); // the same row, edited
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the README's start draws: the photo's preview decodes the file
    public void newMerchantIsAdded() throws Exception {
        MerchantListActivity activity = merchants();
        use(activity, R.id.btn_right);
        MerchantRegisterActivity form = next(MerchantRegisterActivity.class);
        assertEquals("添加商铺", text(form, R.id.header_text));
        fill(form, "金宝小馆");
        // The preview must hold a bitmap decoded from the picked file, checked by the width the
        // assertion expects.
        assertEquals(1, ((BitmapDrawable) ((ImageView) form.findViewById(R.id.im_photo)).getDrawable()).getBitmap().getWidth());
        // Eight fields joined by "|" in this order, each trimmed.
        assertEquals("北京市东城区金宝街小区|金宝街小区|外卖|中餐|1000m|9:00|21:00|炸酱面 15元", text(form, R.id.tv_address,
                R.id.city, R.id.tv_zone, R.id.tv_range, R.id.f_range, R.id.business_st, R.id.business_en, R.id.tv_menu));
        submit(form, activity, "添加商铺成功");
        ListView list = activity.findViewById(R.id.lv_orderlist);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // A new merchant is appended as the second row and awaits review.
        assertEquals("金宝小馆 未审核通过", row(list, 1));
        Merchant added = ServerClient.loadMerchants("1").get(1);
        // The remarks hold the uploaded photo's address on the local server, with a numeric name;
        // on failure the remarks are the message.
        assertTrue(added.getRemarks(), (added.getCity() + added.getRemarks()).matches("北京http://127.0.0.1:\\d+/upload/\\d+"));
    }

    @Test
    public void emptyRequiredFieldsAndAFailedUploadAreRefusedWithTheirMessages() throws Exception {
        use(merchants(), R.id.btn_right);
        MerchantRegisterActivity form = next(MerchantRegisterActivity.class);
        use(form, R.id.value_photo); // a photo the media store no longer holds is not taken
        shadowOf(form).receiveResult(shadowOf(getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI, "404")));
        // Pairs of the expected toast and the field then filled with "x"; 0 stands for the photo.
        // Each submit reports only the first empty field: the first gives the name message and
        // fills item_name, the next gives the address message, and so on.
        Object[] steps = { "店铺名称不能为空！", R.id.item_name, "详细地址不能为空！", R.id.tv_address, "所属分类不能为空！", R.id.tv_zone,
                "请添加店铺图片！", 0, "营业范围不能为空！", R.id.tv_range, "服务直径不能为空！", R.id.f_range, "店铺简介不能为空！", R.id.fd_describe,
                "营业开始时间不能为空！", R.id.business_st, "营业结束时间不能为空！", R.id.business_en, "配送条件不能为空！", R.id.item_pis_con,
                "电话1不能为空！", R.id.item_phone_1 };
        for (int i = 0; i < steps.length; i += 2) {
            use(form, R.id.btn_submit);
            assertEquals(steps[i], getTextOfLatestToast());
            // The step after each message is always an Integer here, so the cast holds.
            if ((Integer) steps[i + 1] == 0) {
                pickPhoto(form);
            } else {
                use(form, steps[i + 1], "x");
            }
        }
        String server = System.getProperty("circlefinder.server");
        System.setProperty("circlefinder.server", server + "/none"); // the upload is answered 404
        use(form, R.id.btn_submit);
        waitFor(() -> "上传图片失败".equals(getTextOfLatestToast()));
        // Restored before the server is stopped, so the next failure comes from no server being
        // there.
        System.setProperty("circlefinder.server", server);
        stopServer(); // the photo cannot be uploaded: one submission at a time, the failure told
        // Two submits in one call: the second comes while the upload is under way and only gets a
        // toast.
        use(form, R.id.btn_submit, R.id.btn_submit);
        assertEquals("正在上传图片", getTextOfLatestToast());
        waitFor(() -> "上传图片失败".equals(getTextOfLatestToast()));
        // A failed upload keeps the form open.
        assertFalse(form.isFinishing());
    }

    static MerchantListActivity merchants() {
        ServerClient.loadModuleTypes(getApplication()); // as MainActivity does: module types stored
        // The list screen is built only once the module types are stored locally.
        waitFor(() -> LocalStoreDao.getInstance(getApplication()).listModuleTypes() != null);
        // Client "1" is the one whose merchants the server holds.
        return Robolectric.buildActivity(MerchantListActivity.class, new Intent().putExtra("clientid", "1")).setup().get();
    }

    /** Types each text into the view before it; clicks each view not followed by a text. */
    static void use(Activity screen, Object... steps) {
        for (int i = 0; i < steps.length; i++) {
            // Each step not taken as a text must be an Integer view id, or the cast fails.
            View view = screen.findViewById((Integer) steps[i]);
            // The ++i skips the text just typed: use(login, R.id.et_phone, "13800000000",
            // R.id.commit) types the phone, then clicks commit.
            if (i + 1 < steps.length && steps[i + 1] instanceof String) {
                ((TextView) view).setText((String) steps[++i]);
            } else {
                view.performClick();
            }
        }
    }

    static String text(Activity activity, int... ids) {
        String texts = "";
        for (int id : ids) {
            // Each text gets a leading "|", and the first one is dropped on return; with no ids,
            // substring(1) on the empty string throws.
            texts += "|" + ((TextView) activity.findViewById(id)).getText().toString().trim();
        }
        return texts.substring(1);
    }

    static String row(ListView list, int position) {
        // A fresh row view is built from the adapter, so any position can be read, whether or not
        // it is laid out on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.confirm_content)).getText();
    }

    /** Once the activity finishes, its result goes to the one that started it, as the system does. */
    static void back(Activity from, Activity to) {
        waitFor(from::isFinishing);
        // The finished screen's own start intent serves as the request that the result answers.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Clicks the view (again while the app is busy) until a dialog opens. */
    static AlertDialog dialog(Activity form, int id) {
        // The latest dialog is recorded first, so only a newly opened dialog ends the wait.
        Object before = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            if (ShadowDialog.getLatestDialog() != before) {
                return true;
            }
            // Clicked again on every try until a new dialog appears.
            use(form, id);
            return false;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks the item of the dialog the view opens and presses its button (0: none). */
    static void choose(Activity form, int id, int item, int button) {
        AlertDialog dialog = dialog(form, id);
        // Picks the item by its position in the list.
        shadowOf(dialog).clickOnItem(item);
        if (button != 0) {
            // The button is clicked only when one is given; for 0 the item click alone is enough.
            dialog.getButton(button).performClick();
            waitFor(() -> !dialog.isShowing()); // the click is handed on through the dialog's handler
        }
    }

    /** Fills the whole form as a user does, through its pickers and dialogs. */
    static void fill(MerchantRegisterActivity form, String name) throws Exception {
        use(form, R.id.tv_address);
        RoutePointAct map = next(RoutePointAct.class);
        // Points are E6 ints: 39915600 and 116417900 are 39.9156 and 116.4179 degrees.
        map.selectedPoint = new GeoPoint(39915600, 116417900); // tapped on the map
        use(map, R.id.pointmap_head_right);
        // The address must be set before the districts are chosen, so the steps keep this order.
        back(map, form);
        choose(form, R.id.value_district, 0, AlertDialog.BUTTON_NEGATIVE); // once the districts near it are found
        choose(form, R.id.value_zone, 0, 0);
        choose(form, R.id.value_category, 0, AlertDialog.BUTTON_NEGATIVE);
        choose(form, R.id.value_range, 1, 0);
        choose(form, R.id.value_start_time, 9, 0);
        choose(form, R.id.value_end_time, 21, 0);
        AlertDialog menu = dialog(form, R.id.value_menu);
        ((EditText) shadowOf(menu).getView()).setText("炸酱面 15元");
        menu.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !menu.isShowing());
        pickPhoto(form);
        // The remaining plain text fields are typed last.
        use(form, R.id.item_name, name, R.id.fd_describe, "面", R.id.item_pis_con, "20", R.id.item_phone_1, "010");
    }

    /** The picker's answer: the media store's Uri of a small PNG it holds. */
    static void pickPhoto(Activity form) throws Exception {
        ContentValues values = new ContentValues();
        values.put(Media.DISPLAY_NAME, "shop.png");
        values.put(Media.MIME_TYPE, "image/png");
        // The media store gives a new row, whose DATA column names the file to write.
        Uri uri = form.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = form.getContentResolver().query(uri, new String[] { Media.DATA }, null, null, null)) {
            c.moveToFirst();
            File png = new File(c.getString(0));
            // The folder may not exist yet, so it is made before the write.
            png.getParentFile().mkdirs();
            Files.write(png.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        }
        use(form, R.id.value_photo);
        // The photo button starts a picker, checked to be an ACTION_PICK intent.
        Intent picker = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // The picker's answer is the inserted row's Uri.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static void submit(MerchantRegisterActivity form, MerchantListActivity list, String message) {
        use(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        // The toast is read only after the form finishes, when the result message has been shown.
        assertEquals(message, getTextOfLatestToast());
        back(form, list);
    }
}
