/*
 * Robolectric tests for the My tab and the screens reached from it: profile editing, avatar
 * upload, phone change, password change, works, certificates, messages and About. Each test logs
 * in through the base class and drives the real activities by clicking their views. It then checks
 * both the text on screen and the request parameters that the shared server object recorded for
 * each path. Small helpers find the My fragment, open the profile, tap rows that open dialogs and
 * read the newest request sent to a path. Clicks are followed by settle or await from the base
 * class before any result is read.
 */
package com.hl.awn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.AppTestBase;
import com.hl.awn.R;
import com.hl.awn.okhttp.response.DetailsResponse;
import com.hl.awn.ui.activity.HomeActivity;
import com.hl.awn.ui.activity.WebViewActivity;
import com.hl.awn.ui.activity.my.AboutActivity;
import com.hl.awn.ui.activity.my.CertificateActivity;
import com.hl.awn.ui.activity.my.CertificateDetailActivity;
import com.hl.awn.ui.activity.my.ChangePwdActivity;
import com.hl.awn.ui.activity.my.MsgActivity;
import com.hl.awn.ui.activity.my.MsgDetailActivity;
import com.hl.awn.ui.activity.my.PersonageActivity;
import com.hl.awn.ui.activity.my.SetActivity;
import com.hl.awn.ui.activity.my.WorkActivity;
import com.hl.awn.ui.fragment.MyFragment;
import com.hl.awn.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyJobsTest extends AppTestBase {
    /**
     * Account that several tests log in to with password 123456; its server data is what the
     * counts below expect: twelve works and three certificates.
     */
    private static final String DEMO = "13800000000";

    /** Home screen with the My tab selected, as after a tap on lltMy. */
    private static HomeActivity myTab() {
        // setup() runs create, start and resume, so the tab bar exists and can take the click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lltMy).performClick();
        settle();
        return home;
    }

    /**
     * Searches the fragments the activity's fragment manager holds and returns the first
     * MyFragment's view, so the tab must already have been opened. If none is found it fails with
     * an AssertionError rather than returning null.
     */
    private static View myView(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MyFragment) return f.getView();
        throw new AssertionError("no My tab");
    }

    /**
     * Clicks the avatar inside await, repeating the click until the home activity has recorded a
     * started activity, so a click that starts nothing is simply retried. next() then takes that
     * intent as a PersonageActivity.
     */
    private static PersonageActivity profile(HomeActivity home) {
        View cvHead = myView(home).findViewById(R.id.cvHead);
        await(() -> {
            cvHead.performClick();
            settle();
            return shadowOf(home).peekNextStartedActivity() != null;
        });
        return next(home, PersonageActivity.class);
    }

    /**
     * Returns the newest dialog ShadowDialog has seen, which callers take to be the one this click
     * opened; a click that opens none leaves an older dialog or null.
     */
    private static Dialog tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the one-line dialog a profile row opens and submits it. */
    private static void enter(Activity a, int row, String value) {
        // The dialog must contain editContent and tvSumbit; with a different layout findViewById
        // returns null and setText or the click throws.
        Dialog d = tap(a, row);
        ((EditText) d.findViewById(R.id.editContent)).setText(value);
        d.findViewById(R.id.tvSumbit).performClick();
        settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }


    /**
     * Body parameters of the newest request recorded for the path; an empty list makes get(-1)
     * throw, so callers wait for at least one request first.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> got = server.received(path);
        return got.get(got.size() - 1);
    }

    /**
     * Item count of the screen's rlv adapter; it throws if no adapter has been set yet.
     */
    private static int rows(Activity a) {
        RecyclerView rlv = a.findViewById(R.id.rlv);
        return rlv.getAdapter().getItemCount();
    }

    /**
     * isShown also needs every ancestor to be visible, so a visible tvNoData inside a hidden
     * parent counts as not shown, and so does a layout without tvNoData.
     */
    private static boolean emptyShown(Activity a) {
        View noData = a.findViewById(R.id.tvNoData);
        return noData != null && noData.isShown();
    }

    @Test
    public void myTabShowsDetailsAndOpensEachEntry() {
        login(DEMO, "123456");
        HomeActivity home = myTab();
        PersonageActivity profile = profile(home);
        assertEquals("演示用户", text(profile, R.id.tvNickName));
        assertEquals(DEMO, text(profile, R.id.tvPhone));
        // entries and screens are parallel arrays: the click on entries[i] must start screens[i].
        int[] entries = {R.id.imgSet, R.id.rltWork, R.id.rltCertificate, R.id.rltMsg, R.id.rltAbout};
        Class<?>[] screens = {SetActivity.class, WorkActivity.class, CertificateActivity.class, MsgActivity.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            myView(home).findViewById(entries[i]).performClick();
            settle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileEditsEveryFieldOnTheServer() {
        // A new account for each editing test keeps its changes away from the demo user's data
        // that other tests assert on.
        server.addUser("13920000001", "pw1111");
        login("13920000001", "pw1111");
        PersonageActivity p = profile(myTab());
        enter(p, R.id.lltNickName, "小白");
        enter(p, R.id.lltName, "白一");
        enter(p, R.id.lltCard, "320100199002020022");
        enter(p, R.id.lltEmail, "b@example.com");
        enter(p, R.id.lltAddress, "南京");
        // The sex row opens a custom dialog, so the option view inside it is clicked instead of a
        // dialog button.
        tap(p, R.id.lltSex).findViewById(R.id.tvWoman).performClick();
        settle();
        // The birthday row opens an AlertDialog date picker; the positive button accepts its
        // preset date, which is expected to be today in yyyy-MM-dd form.
        AlertDialog picker = (AlertDialog) tap(p, R.id.lltBirthday);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("女", text(p, R.id.tvSex));
        assertEquals(today, text(p, R.id.tvBirthday));
        // Re-open the profile from fresh details: every field came back from the server.
        PersonageActivity again = profile(myTab());
        assertEquals("小白", text(again, R.id.tvNickName));
        assertEquals("白一", text(again, R.id.tvName));
        assertEquals("女", text(again, R.id.tvSex));
        assertEquals(today, text(again, R.id.tvBirthday));
        assertEquals("320100199002020022", text(again, R.id.tvCard));
        assertEquals("b@example.com", text(again, R.id.tvEmail));
        assertEquals("南京", text(again, R.id.tvAddress));
        // A blank entry is refused and nothing is sent.
        int sent = server.received("/mlsapi/users/updateMember.action").size();
        enter(again, R.id.lltNickName, "  ");
        assertEquals("请输入内容", toast());
        assertEquals(sent, server.received("/mlsapi/users/updateMember.action").size());
    }

    @Test
    public void profileUploadsAPickedAvatar() throws Exception {
        server.addUser("13920000002", "pw2222");
        login("13920000002", "pw2222");
        PersonageActivity p = profile(myTab());
        p.findViewById(R.id.cvHead).performClick();
        settle();
        // The picker intent is recorded together with its request code; receiveResult matches on
        // that same intent to hand the chosen image back to the activity.
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        assertNotNull(pick);
        // A 4x4 PNG written to the cache directory gives the picker result a real file that the
        // activity can open.
        File image = new File(p.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Upload and profile update happen off the click, so the test waits until updateMember has
        // been received at least once.
        await(() -> !server.received("/mlsapi/users/updateMember.action").isEmpty());
        String key = last("/mlsapi/users/updateMember.action").get("userUrl");
        // The key is passed as the failure message so a wrong value is shown in the report.
        assertTrue(key, key.contains("/files/"));
        // A fresh My tab passes its loaded details to the profile in the first_param extra;
        // comparing userUrl there shows the saved key came back from the server.
        DetailsResponse.DataBean details = (DetailsResponse.DataBean) profile(myTab()).getIntent().getSerializableExtra("first_param");
        assertEquals(key, details.getUserUrl());
    }

    @Test
    public void profileChangesTheBoundPhone() {
        server.addUser("13920000003", "pw3333");
        login("13920000003", "pw3333");
        PersonageActivity p = profile(myTab());
        Dialog sheet = tap(p, R.id.lltPhone);
        EditText phone = sheet.findViewById(R.id.editPhone), img = sheet.findViewById(R.id.editImgCode),
                sms = sheet.findViewById(R.id.editCode);
        phone.setText("13920000004");
        sheet.findViewById(R.id.tvImg).performClick();
        TextView shown = sheet.findViewById(R.id.tvImg);
        // The image code arrives asynchronously; once tvImg shows four digits they are typed back,
        // so the entry matches what the app displays.
        await(() -> shown.getText().toString().matches("\\d{4}"));
        img.setText(shown.getText());
        sheet.findViewById(R.id.tvCode).performClick();
        // smsCode stays null until the server has issued a code for that number.
        await(() -> server.smsCode("13920000004") != null);
        // A wrong SMS code is refused and the number stays.
        sms.setText("000000".equals(server.smsCode("13920000004")) ? "111111" : "000000");
        sheet.findViewById(R.id.tvSumbit).performClick();
        await(() -> "验证码错误".equals(toast()));
        assertEquals("13920000003", text(p, R.id.tvPhone));
        // The sheet is opened again and every field refilled; the image code read from the first
        // sheet is reused.
        sheet = tap(p, R.id.lltPhone);
        ((EditText) sheet.findViewById(R.id.editPhone)).setText("13920000004");
        ((EditText) sheet.findViewById(R.id.editImgCode)).setText(shown.getText());
        ((EditText) sheet.findViewById(R.id.editCode)).setText(server.smsCode("13920000004"));
        sheet.findViewById(R.id.tvSumbit).performClick();
        await(() -> "13920000004".equals(text(p, R.id.tvPhone)));
        assertEquals("修改成功", toast());
        // Logging in with the new number and the unchanged password shows the account itself moved
        // to that number.
        login("13920000004", "pw3333");
    }

    @Test
    public void settingsChangeThePassword() {
        server.addUser("13920000005", "old555");
        login("13920000005", "old555");
        HomeActivity home = myTab();
        myView(home).findViewById(R.id.imgSet).performClick();
        SetActivity set = next(home, SetActivity.class);
        set.findViewById(R.id.rltChangePwd).performClick();
        ChangePwdActivity c = next(set, ChangePwdActivity.class);
        ((EditText) c.findViewById(R.id.editOldPwd)).setText("old555");
        ((EditText) c.findViewById(R.id.editNewPwd)).setText("new555");
        ((EditText) c.findViewById(R.id.editSurePwd)).setText("new555");
        c.findViewById(R.id.tvSumbit).performClick();
        // ChangePwdActivity finishes on success; waiting for that and then logging in with new555
        // checks the password really changed.
        await(c::isFinishing);
        login("13920000005", "new555");
    }

    @Test
    public void changePasswordRefusesBlankAndWrongOldOnes() {
        server.addUser("13920000006", "old666");
        login("13920000006", "old666");
        // Built directly, without passing through the settings screen.
        ChangePwdActivity c = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        ((EditText) c.findViewById(R.id.editOldPwd)).setText("   ");
        c.findViewById(R.id.tvSumbit).performClick();
        // The checks run in order: a blank old password is refused first, then a missing
        // confirmation, and only with all three fields filled does a request reach the server.
        settle();
        assertEquals("请输入原始密码", toast());
        ((EditText) c.findViewById(R.id.editOldPwd)).setText("wrong");
        ((EditText) c.findViewById(R.id.editNewPwd)).setText("new666");
        c.findViewById(R.id.tvSumbit).performClick();
        settle();
        assertEquals("请输入确认新密码", toast());
        ((EditText) c.findViewById(R.id.editSurePwd)).setText("new666");
        c.findViewById(R.id.tvSumbit).performClick();
        await(() -> "原密码错误".equals(toast()));
        // A refusal from the server leaves the screen open.
        assertFalse(c.isFinishing());
    }

    @Test
    public void worksListTheUsersWorksOrTheEmptyPage() {
        login(DEMO, "123456");
        WorkActivity works = Robolectric.buildActivity(WorkActivity.class).setup().get();
        // The list loads asynchronously, so the demo account's twelve works are awaited rather
        // than counted at once.
        await(() -> rows(works) == 12);
        assertFalse(emptyShown(works));
        server.addUser("13920000007", "pw7777");
        login("13920000007", "pw7777");
        // An account with no works gets the empty view and its message instead of rows.
        WorkActivity none = Robolectric.buildActivity(WorkActivity.class).setup().get();
        await(() -> emptyShown(none));
        assertEquals("您暂无作品", text(none, R.id.tvNoData));
    }

    @Test
    public void certificatesListOpenDetailsOrTheEmptyPage() {
        login(DEMO, "123456");
        CertificateActivity list = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        await(() -> rows(list) == 3);
        RecyclerView rlv = list.findViewById(R.id.rlv);
        // A measure and layout pass gives the RecyclerView child views; without it getChildAt
        // returns null.
        rlv.measure(0, 0);
        rlv.layout(0, 0, 1080, 1920);
        // Child 1 is the second certificate, so the URL opened must end with id=2 after the
        // current token.
        rlv.getChildAt(1).findViewById(R.id.item_rlt).performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("second_param").startsWith("https://"));
        assertTrue(web.getStringExtra("second_param").endsWith("?token=" + Utils.getToken() + "&id=2"));
        // The detail screen takes the certificate id as a string extra and lists the single item
        // for it.
        CertificateDetailActivity detail = Robolectric.buildActivity(CertificateDetailActivity.class,
                new Intent().putExtra("first_param", "2")).setup().get();
        await(() -> rows(detail) == 1);
        RecyclerView one = detail.findViewById(R.id.rlv);
        one.measure(0, 0);
        one.layout(0, 0, 1080, 1920);
        assertEquals("晨读故事 2", ((TextView) one.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        server.addUser("13920000008", "pw8888");
        login("13920000008", "pw8888");
        CertificateActivity none = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        await(() -> emptyShown(none));
    }

    @Test
    public void messagesPageRefreshAndOpenOneAsRead() throws Exception {
        server.addUser("13920000009", "pw9999");
        login("13920000009", "pw9999");
        MsgActivity msgs = Robolectric.buildActivity(MsgActivity.class).setup().get();
        await(() -> rows(msgs) == 10);
        MaterialRefreshLayout layout = msgs.findViewById(R.id.refresh);
        // The refresh layout's listener is read by reflection from its declared field, so
        // load-more and refresh can be called without a swipe gesture.
        Field f = MaterialRefreshLayout.class.getDeclaredField("listener");
        f.setAccessible(true);
        MaterialRefreshListener pull = (MaterialRefreshListener) f.get(layout);
        // Trace: the first page filled 10 rows, loading offset 2 adds the remaining 2 for 12 in
        // all.
        pull.onRefreshLoadMore(layout);
        await(() -> rows(msgs) == 12);
        assertEquals("2", last("/mlsapi/message/messageList").get("offset"));
        pull.onRefreshLoadMore(layout);          // past the end: the list stays
        settle();
        // offset counts pages, so the third request is sent as 3 and, returning nothing, leaves
        // the count at 12.
        assertEquals("3", last("/mlsapi/message/messageList").get("offset"));
        assertEquals(12, rows(msgs));
        // Refresh asks again for offset 1 and replaces the list with its first 10 rows, dropping
        // the 2 loaded later.
        pull.onRefresh(layout);
        await(() -> "1".equals(last("/mlsapi/message/messageList").get("offset")));
        settle();
        assertEquals(10, rows(msgs));
        RecyclerView rlv = msgs.findViewById(R.id.rlv);
        rlv.measure(0, 0);
        rlv.layout(0, 0, 1080, 1920);
        // Child 2 is the third message, still unread, so its red dot shows before it is opened.
        assertTrue(rlv.getChildAt(2).findViewById(R.id.imgRed).getVisibility() == View.VISIBLE);
        rlv.getChildAt(2).findViewById(R.id.item_llt).performClick();
        MsgDetailActivity detail = next(msgs, MsgDetailActivity.class);
        // The detail content is fetched, so its title is awaited before the time is read.
        await(() -> text(detail, R.id.tvName).equals("系统消息 3"));
        assertEquals("2024-06-01", text(detail, R.id.tvTime));
        // Read on the server too: a fresh list shows it without the red dot.
        MsgActivity again = Robolectric.buildActivity(MsgActivity.class).setup().get();
        await(() -> rows(again) == 10);
        RecyclerView rlv2 = again.findViewById(R.id.rlv);
        rlv2.measure(0, 0);
        rlv2.layout(0, 0, 1080, 1920);
        assertTrue(rlv2.getChildAt(2).findViewById(R.id.imgRed).getVisibility() != View.VISIBLE);
        // Only the opened message lost its dot; its neighbour at index 1 still shows one.
        assertTrue(rlv2.getChildAt(1).findViewById(R.id.imgRed).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aboutShowsVersionsAndLogsOut() {
        login(DEMO, "123456");
        // Home and settings are built first so the logout can be seen to finish them too.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The server reports 1.1 while the app is 1.0, which is why the update dot is expected to
        // be visible.
        await(() -> "1.1".equals(text(about, R.id.tvVersionUpdata)));
        assertEquals("1.0", text(about, R.id.tvVersion));
        assertEquals(View.VISIBLE, about.findViewById(R.id.tvVersionUpdataRed).getVisibility());
        // Exact 720 by 1480 measure specs give the layout real sizes; he_layout must stay under a
        // quarter of the height, 1480 / 4 = 370 px, while the second child gets a positive height.
        about.layout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY));
        about.layout.layout(0, 0, 720, 1480);
        assertTrue(about.layout.getChildAt(1).getHeight() > 0 && about.findViewById(R.id.he_layout).getHeight() < 1480 / 4);
        about.findViewById(R.id.btn).performClick();
        await(about::isFinishing);
        assertTrue(home.isFinishing() && settings.isFinishing());   // no logged-in screen stays behind
        assertFalse(Utils.isLogin());
        // After logout the About screen starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
