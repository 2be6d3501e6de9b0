package com.hl.awn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.hl.awn.AppTestBase;
import com.hl.awn.R;
import com.hl.awn.ui.activity.AgreementActivity;
import com.hl.awn.ui.activity.PrivacyActivity;
import com.hl.awn.ui.activity.login.ForgetPwdActivity;
import com.hl.awn.ui.activity.login.MainActivity;
import com.hl.awn.ui.activity.login.SetPwdActivity;
import com.hl.awn.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.time.Duration;

public class AccountJobsTest extends AppTestBase {
    private static final String IMG = "/jinxi/user/getCode.action";

    @Test
    public void passwordLoginStoresTheSession() {
        server.addUser("13900000001", "abc123");
        login("13900000001", "abc123");
        assertEquals("13900000001", Utils.getPhone());
        assertEquals("13900000001", Utils.getSysUser().getUserPhone());
        assertFalse(Utils.getToken().isEmpty());
        assertEquals("" + Utils.getSysUser().getId(), Utils.getId());
    }

    @Test
    public void smsLoginWithImageCodeAndCountdown() {
        server.addUser("13900000002", "abc123");
        MainActivity a = loginScreen();
        type(a, R.id.editMsgPhone, "13900000002");
        // leaving the phone field fetches the image code
        a.findViewById(R.id.editMsgPhone).requestFocus();
        a.findViewById(R.id.editMsgImgCode).requestFocus();
        TextView img = a.findViewById(R.id.tvMsgImg);
        await(() -> img.getText().toString().matches("\\d{4}"));
        type(a, R.id.editMsgImgCode, img.getText().toString());
        TextView sms = a.findViewById(R.id.tvMsgCode);
        click(a, R.id.tvMsgCode);
        await(() -> server.smsCode("13900000002") != null && sms.getText().toString().endsWith("s"));
        assertEquals("验证码已发送", toast());
        assertTrue(sms.getText().toString().matches("(5\\d|60)s"));
        assertFalse(sms.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", sms.getText().toString());
        assertTrue(sms.isEnabled());

        type(a, R.id.editMsgCode, server.smsCode("13900000002"));
        click(a, R.id.btnMsg);
        await(a::isFinishing);
        assertEquals("13900000002", Utils.getPhone());
        assertEquals("13900000002", Utils.getSysUser().getUserPhone());
    }

    /** SMS login for a phone the server doesn't know, then setting its password on the screen it opens. */
    @Test
    public void smsLoginOfNewPhoneRegistersThenSetPasswordLogsIn() {
        MainActivity a = loginScreen();
        smsCodes(a, R.id.editMsgPhone, "13900000003", R.id.editMsgImgCode, R.id.tvMsgImg, R.id.tvMsgCode);
        type(a, R.id.editMsgCode, server.smsCode("13900000003"));
        click(a, R.id.btnMsg);
        await(a::isFinishing);
        assertEquals(1, server.received("/mlsapi/user/register.action").stream()
                .filter(f -> "13900000003".equals(f.get("userPhone"))).count());

        SetPwdActivity set = next(a, SetPwdActivity.class);
        assertEquals("13900000003", ((TextView) set.findViewById(R.id.tvPhone)).getText().toString());
        type(set, R.id.editPwd, "pw0003");
        type(set, R.id.editPwdAgain, "pw0003");
        click(set, R.id.btn);
        await(set::isFinishing);
        assertEquals("13900000003", Utils.getPhone());
        assertEquals("13900000003", Utils.getSysUser().getUserPhone());
        assertFalse(Utils.getToken().isEmpty());
        login("13900000003", "pw0003");
    }

    @Test
    public void forgotPasswordChangesIt() {
        server.addUser("13900000004", "old004");
        MainActivity a = loginScreen();
        click(a, R.id.tvAccoutLogin);
        click(a, R.id.tvForgetPwd);
        ForgetPwdActivity f = next(a, ForgetPwdActivity.class);
        smsCodes(f, R.id.editPhone, "13900000004", R.id.editImgCode, R.id.tvMsgImg, R.id.tvMsgCode);
        type(f, R.id.editMsgCode, server.smsCode("13900000004"));
        type(f, R.id.editPwd, "new004");
        type(f, R.id.editPwdAgain, "new004");
        click(f, R.id.btn);
        await(f::isFinishing);
        login("13900000004", "new004");
        assertEquals("13900000004", Utils.getPhone());
    }

    @Test
    public void agreementAndPrivacyShowTheBundledPages() throws Exception {
        MainActivity a = loginScreen();
        click(a, R.id.tvAgreement);
        assertPage(next(a, AgreementActivity.class), "agreement.html");
        click(a, R.id.tvPrivacy);
        assertPage(next(a, PrivacyActivity.class), "privacy.html");
    }

    @Test
    public void passwordPageChecksAndEyeToggle() {
        MainActivity a = loginScreen();
        ViewFlipper pages = a.findViewById(R.id.flipper);
        click(a, R.id.tvAccoutLogin);
        assertEquals(1, pages.getDisplayedChild());
        click(a, R.id.tvMsgLogin);
        assertEquals(0, pages.getDisplayedChild());
        click(a, R.id.tvAccoutLogin);
        EditText pwd = a.findViewById(R.id.editAccoutPwd);
        pwd.setText("secret");
        click(a, R.id.imgAccoutSee);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        assertEquals(6, pwd.getSelectionEnd());
        click(a, R.id.imgAccoutSee);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());

        type(a, R.id.editAccoutPhone, "1380000");
        click(a, R.id.btnAccout);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.editAccoutPhone, "13800000000");
        pwd.setText("  ");
        click(a, R.id.btnAccout);
        assertEquals("请输入密码", toast());
        pwd.setText("wrong!");
        click(a, R.id.btnAccout);
        await(() -> "密码错误".equals(toast()));
        assertFalse(a.isFinishing());
        click(a, R.id.imgAccoutDelete);
        assertEquals("", ((TextView) a.findViewById(R.id.editAccoutPhone)).getText().toString());
    }

    @Test
    public void smsPageRejectsBadPhoneAndWrongCodes() {
        MainActivity a = loginScreen();
        int asked = server.received(IMG).size();
        type(a, R.id.editMsgPhone, "12345");
        a.findViewById(R.id.editMsgPhone).requestFocus();
        a.findViewById(R.id.editMsgImgCode).requestFocus();
        settle();
        assertNull(toast());
        click(a, R.id.tvMsgImg);
        assertEquals("请输入正确的手机号", toast());
        assertEquals(asked, server.received(IMG).size());

        type(a, R.id.editMsgPhone, "13900000005");
        click(a, R.id.tvMsgCode);
        assertEquals("请输入图形验证码", toast());
        click(a, R.id.tvMsgImg);
        TextView img = a.findViewById(R.id.tvMsgImg);
        await(() -> img.getText().toString().matches("\\d{4}"));
        type(a, R.id.editMsgImgCode, "x" + img.getText());
        click(a, R.id.tvMsgCode);
        await(() -> "图形验证码错误".equals(toast()));
        assertTrue(a.findViewById(R.id.tvMsgCode).isEnabled());
        assertNull(server.smsCode("13900000005"));

        type(a, R.id.editMsgImgCode, img.getText().toString());
        click(a, R.id.btnMsg);
        assertEquals("请输入短信验证码", toast());
        click(a, R.id.tvMsgCode);
        await(() -> server.smsCode("13900000005") != null);
        type(a, R.id.editMsgCode, "000000".equals(server.smsCode("13900000005")) ? "111111" : "000000");
        click(a, R.id.btnMsg);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void setAndForgetPasswordRejectUnequalPasswords() {
        server.addUser("13900000006", "");
        MainActivity a = loginScreen();
        click(a, R.id.tvForgetPwd);
        ForgetPwdActivity f = next(a, ForgetPwdActivity.class);
        click(f, R.id.tvMsgImg);
        assertEquals("请输入正确的手机号", toast());
        smsCodes(f, R.id.editPhone, "13900000006", R.id.editImgCode, R.id.tvMsgImg, R.id.tvMsgCode);
        type(f, R.id.editMsgCode, server.smsCode("13900000006"));
        type(f, R.id.editPwd, "one111");
        type(f, R.id.editPwdAgain, "two222");
        click(f, R.id.btn);
        assertEquals("两次新密码不一致", toast());
        assertFalse(f.isFinishing());

        SetPwdActivity s = Robolectric.buildActivity(SetPwdActivity.class,
                new android.content.Intent().putExtra("first_param", "13900000006")).setup().get();
        click(s, R.id.btn);
        assertEquals("请输入新密码", toast());
        type(s, R.id.editPwd, "one111");
        type(s, R.id.editPwdAgain, "two222");
        click(s, R.id.btn);
        assertEquals("两次新密码不一致", toast());
        settle();
        assertFalse(s.isFinishing());
        assertTrue(server.received("/mlsapi/user/setPassword").stream()
                .noneMatch(m -> "13900000006".equals(m.get("userPhone"))));
    }


    private static MainActivity loginScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** Taps for the image code, types it, and has the SMS code sent. */
    private static void smsCodes(Activity a, int phone, String number, int imgCode, int img, int sms) {
        type(a, phone, number);
        click(a, img);
        TextView code = a.findViewById(img);
        await(() -> code.getText().toString().matches("\\d{4}"));
        type(a, imgCode, code.getText().toString());
        click(a, sms);
        await(() -> server.smsCode(number) != null);
    }

    private static void assertPage(Activity page, String asset) throws Exception {
        WebView web = page.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:") && url.endsWith("/android_asset/" + asset));
        try (InputStream in = page.getAssets().open(asset)) {
            assertNotNull(in);
            assertTrue(in.available() > 0);
        }
    }
}
