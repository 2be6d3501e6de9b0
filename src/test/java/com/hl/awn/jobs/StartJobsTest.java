/*
 * Robolectric tests for start-up, the home tabs and the screens they open, web pages, permission
 * requests, the HTTP layer and the version update. Activities are built directly and driven by
 * clicks, key events and the main looper's clock. The HTTP tests send requests through
 * ClientInterManager with a Handler that stores each CommonResponse under its message what value.
 * send takes a new what for every call and collect waits for that key, so replies from different
 * requests never mix. Binding a free port and closing it again gives an address nothing listens
 * on, used to make connections fail.
 */
package com.hl.awn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.android.huangl.myokhttp.BaseRequest;
import com.android.huangl.myokhttp.HttpClientUtils;
import com.hl.awn.AppTestBase;
import com.hl.awn.R;
import com.hl.awn.base.DemoApplication;
import com.hl.awn.manager.PermissionManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.ui.activity.HomeActivity;
import com.hl.awn.ui.activity.LaunchActivity;
import com.hl.awn.ui.activity.WebViewActivity;
import com.hl.awn.ui.activity.WebViewCallActivity;
import com.hl.awn.ui.activity.copyright.music.MusicDetailActivity;
import com.hl.awn.ui.activity.garden.message.GardenActivity;
import com.hl.awn.ui.activity.login.MainActivity;
import com.hl.awn.ui.activity.my.AboutActivity;
import com.hl.awn.ui.activity.search.SearchActivity;
import com.hl.awn.utils.Utils;
import com.hl.awn.version.Version_update;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class StartJobsTest extends AppTestBase {

    @Test
    public void launchOpensHomeAfterThreeSeconds() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The clock is advanced by hand: at 2900 ms nothing has started, and 200 ms more passes
        // the three-second mark, when HomeActivity starts and the launch screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(launch).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        next(launch, HomeActivity.class);
        assertTrue(launch.isFinishing());

        // A second launch gets back and is destroyed before the delay runs out; idling 3100 ms
        // afterwards shows the delayed start was dropped.
        ActivityController<LaunchActivity> left = Robolectric.buildActivity(LaunchActivity.class).setup();
        left.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        left.pause().stop().destroy();   // left within the 3 s: home does not open after all
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());
    }

    @Test
    public void tabsShowEachPageOnceAndBackTwiceLeaves() {
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = shown.get();
        int[] tabs = {R.id.lltCopyright, R.id.lltProtection, R.id.lltGarden, R.id.lltHome, R.id.lltCopyright};
        String[] tags = {"home_copyright", "home_protection", "home_garden", "home_home", "home_copyright"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            settle();
            assertTrue(home.findViewById(tabs[i]).isSelected());
            assertEquals(tags[i], visibleTag(home));
        }
        // turned: the screen comes back on the home page, with the pages it had; the old one is let go
        shown.recreate();
        assertFalse(((DemoApplication) RuntimeEnvironment.getApplication()).getActivitys().contains(home));
        // recreate made a new instance, so home is read again from the controller before further
        // use.
        home = shown.get();
        assertEquals("home_home", visibleTag(home));
        home.findViewById(R.id.lltCopyright).performClick();
        settle();
        assertEquals("home_copyright", visibleTag(home));
        View register = home.getSupportFragmentManager().findFragmentByTag("copyright_register").getView();
        assertEquals("http://portal.example/app/版权-登记.html", shadowOf((WebView) register.findViewById(R.id.web)).getLastLoadedUrl());
        // a page whose view is made again shows its content once
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("home_protection");
        int parts = ((ViewGroup) page.getView()).getChildCount();
        // commitNow runs each transaction at once, so the view is destroyed and made again before
        // its child count is compared with the earlier one.
        home.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(parts, ((ViewGroup) page.getView()).getChildCount());

        home.findViewById(R.id.lltMy).performClick();   // logged out: the login screen, the tab stays
        next(home, MainActivity.class);
        assertEquals("home_copyright", visibleTag(home));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is handled and keeps the screen; only the second one finishes it.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void myTabOpensWhenLoggedIn() {
        login("13800000000", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lltMy).performClick();
        settle();
        // With a login the My tab shows home_my instead of starting the login screen.
        assertEquals("home_my", visibleTag(home));
    }

    @Test
    public void homeTabShowsTheServerSectionsAndOpensScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = home.getSupportFragmentManager().findFragmentByTag("home_home").getView();
        // Every section is filled from the server, so the test waits until each block and the
        // banner are shown and the activate list has items.
        await(() -> page.findViewById(R.id.lltCooperation).isShown() && page.findViewById(R.id.lltGuidance).isShown()
                && page.findViewById(R.id.lltRecommendWorks).isShown() && page.findViewById(R.id.lltMsg).isShown()
                && page.findViewById(R.id.flBanner).isShown() && count(page, R.id.rlvActivate) > 0);
        assertFalse(((TextView) page.findViewById(R.id.tvMsg)).getText().toString().isEmpty());
        // The server data gives four activate items and six menu entries.
        assertEquals(4, count(page, R.id.rlvActivate));
        assertEquals(6, count(page, R.id.rlvMenus));
        assertTrue(count(page, R.id.rlvRecommendWorks) > 0 && count(page, R.id.rlvGuidance) > 0 && count(page, R.id.rlvCooperation) > 0);

        item(page, R.id.rlvActivate, 0).performClick();     // a creative work opens its detail
        assertEquals(MusicDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The first menu entry opens GardenActivity.
        item(page, R.id.rlvMenus, 0).performClick();
        assertEquals(GardenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        settle();
        page.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        settle();
        page.findViewById(R.id.menu1).performClick();         // through the event bus to the copyright tab
        settle();
        assertEquals("home_copyright", visibleTag(home));
    }

    @Test
    public void webPagesShowTheirUrlAndTheCallBarDials() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = home.getSupportFragmentManager().findFragmentByTag("home_home").getView();
        item(page, R.id.rlvMenus, 2).performClick();          // 金融服务
        WebViewCallActivity call = next(home, WebViewCallActivity.class);
        // The call screen loads the page URL of the chosen menu entry into its WebView.
        assertEquals("http://portal.example/app/金融服务.html", shadowOf((WebView) call.findViewById(R.id.web)).getLastLoadedUrl());
        // btnCall is awaited before its text and click are checked.
        await(() -> call.findViewById(R.id.btnCall).isShown());
        assertEquals("客服电话：025-80000005", ((TextView) call.findViewById(R.id.call)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);   // dialing needs no permission
        call.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI carries the same number that the call bar's text shows.
        assertEquals("tel:025-80000005", dial.getDataString());

        Intent open = new Intent(app, WebViewActivity.class)   // as CertificateActivity opens it
                .putExtra("first_param", "证书详情").putExtra("second_param", "http://portal.example/portalApp/x.html?id=7");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals("http://portal.example/portalApp/x.html?id=7", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        // hasText searches the whole view tree, so the title is found wherever the layout puts it.
        assertTrue(hasText(web.getWindow().getDecorView(), "证书详情"));
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void callPermissionIsAskedOnlyWhenNotGranted() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // Each outcome is recorded as text, so the order and request codes of every callback can
        // be compared at the end.
        PermissionManager.PermissionCall record = new PermissionManager.PermissionCall() {
            @Override public void result(int code) { calls.add("granted " + code); }
            @Override public void faild(int code) { calls.add("denied " + code); }
        };
        String[] perms = {Manifest.permission.CALL_PHONE};

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Without a request code, an already granted permission is reported as 100 and no request
        // goes to the system.
        PermissionManager.getInstance().getPermission(screen, record, perms);
        assertEquals("[granted 100]", calls.toString());
        assertNull(shadowOf(screen).getLastRequestedPermission());

        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        // With a denied permission a system request is made under code 7, and that code comes back
        // in the denied callback.
        PermissionManager.getInstance().getPermission(screen, 7, record, perms);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(7, perms, new int[]{PackageManager.PERMISSION_DENIED});
        // answered here by hand, request 7 stays open to the system, which refuses the next one on this screen
        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        PermissionManager.getInstance().getPermission(again, 8, record, perms);
        again.onRequestPermissionsResult(8, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        again.onRequestPermissionsResult(8, perms, new int[]{PackageManager.PERMISSION_GRANTED});   // answered once only
        // Three callbacks in all: granted 100, denied 7 and a single granted 8, though request 8
        // was answered twice.
        assertEquals("[granted 100, denied 7, granted 8]", calls.toString());
    }

    @Test
    public void requestsCarryTheRulesAndErrorsBecomeCodes() throws Exception {
        // seen maps each path to the token header and the body joined by a space; a
        // ConcurrentHashMap because the server thread writes while the test thread reads.
        Map<String, String> seen = new ConcurrentHashMap<>();
        // Port 0 lets the system choose a free port; a backlog of 0 means the default.
        HttpServer own = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        own.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            seen.put(path, ex.getRequestHeaders().getFirst("token") + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // /bad answers with a body that is not JSON, /old with code 102, every other path with
            // code 200.
            String body = path.equals("/bad") ? "<html>" : path.equals("/old") ? "{\"code\":102,\"msg\":\"登录失效\"}" : "{\"code\":200,\"msg\":\"ok\"}";
            // /slow sleeps 2.5 s, longer than the one-second read timeout set below.
            if (path.equals("/slow")) sleepQuietly(2500);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The client may have given up on a slow reply, so a failure while writing the
            // response is ignored.
            try {
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
            } catch (java.io.IOException ignored) { }
        });
        own.start();
        String base = "http://127.0.0.1:" + own.getAddress().getPort();
        int closed;
        // The socket is closed at once, leaving a port nothing listens on, so a request there is
        // refused.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        // The one-second read timeout makes /slow fail; the finally block puts it back to ten
        // seconds.
        HttpClientUtils.getInstance().setTimeRead(1).setTimeUnit(TimeUnit.SECONDS).init(null);
        try {
            WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class).setup().get();
            assertEquals(200, send(screen, base + "/plain", false).getCode());
            // Before login the token header is absent and prints as null, and the body carries
            // fromAndroid=1.
            assertTrue(seen.get("/plain"), seen.get("/plain").startsWith("null ") && seen.get("/plain").contains("fromAndroid=1"));
            // Worked codes: a body that cannot be parsed gives 1003, a refused connection 1002 and
            // a read timeout 1001 below.
            assertEquals(1003, send(screen, base + "/bad", false).getCode());
            assertEquals(1002, send(screen, "http://127.0.0.1:" + closed + "/x", false).getCode());
            String standIn = System.clearProperty("awn.server");   // the app's own server: over TLS
            // url_http is read with the awn.server property cleared and the property set again
            // right after, so only this check sees the app's own server address.
            String appServer = UrlRequest.url_http();
            System.setProperty("awn.server", standIn);
            assertTrue(appServer.startsWith("https://"));

            // dialog set to true shows a loading dialog while the request runs; its reply is
            // stored under what 5.
            ClientInterManager.getInstance().upload(screen, new BaseRequest(base + "/slow"), new CommonResponse(), 5, true, "slow", collector);
            // Idling the main looper lets the dialog be shown before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog loading = ShadowDialog.getLatestDialog();   // shown while the request runs
            assertTrue(loading.isShowing());
            assertEquals(1001, collect(5).getCode());
            // The loading dialog is dismissed once the timeout reply has arrived.
            assertFalse(loading.isShowing());

            login("13800000000", "123456");
            assertEquals(200, send(screen, base + "/plain", false).getCode());
            // After login the token header equals Utils.getToken().
            assertTrue(seen.get("/plain").startsWith(Utils.getToken() + " "));
            ClientInterManager.getInstance().upload(screen, new BaseRequest(base + "/old"), new CommonResponse(), 3, false, "old", collector);
            // Waits until the server has seen /old and the login screen has been started.
            await(() -> seen.containsKey("/old") && shadowOf(screen).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            settle();
            assertNull(replies.get(3));                     // code 102 reaches no screen
        } finally {
            // Restores the ten-second read timeout and stops the server even when an assertion
            // fails.
            HttpClientUtils.getInstance().setTimeRead(10).init(null);
            own.stop(0);
        }
    }

    @Test
    public void versionUpdateDownloadsWithProgressAndInstalls() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        await(() -> about.findViewById(R.id.tvVersionUpdataRed).isShown());
        // Allows package installs and registers an installer activity matching content URIs of the
        // APK MIME type, so the install intent can resolve.
        shadowOf(about.getPackageManager()).setCanRequestPackageInstalls(true);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallActivity");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addDataScheme("content");
        try {
            // addDataType declares a checked exception for a malformed type; it is rethrown as an
            // AssertionError.
            apk.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(installer, apk);

        about.findViewById(R.id.rltVersionUpdata).performClick();
        // The download runs off the click; awaitStarted waits until the install intent is
        // recorded.
        Intent install = awaitStarted(about);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI from the app's FileProvider authority, not as a
        // file path.
        assertEquals("com.hl.awn.fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("update.apk"));
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertFalse(popup.isShowing());   // the progress popup closes when done
        // Progress of 99 or more is taken as a finished download.
        assertTrue(((android.widget.ProgressBar) popup.getContentView().findViewById(R.id.updateversion_progress)).getProgress() >= 99);

        int closed;   // a failed download says so and the app goes on
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        // A download pointed at the closed port must toast its failure and leave no popup open.
        new Version_update(about, about.findViewById(R.id.rltVersionUpdata)).download("http://127.0.0.1:" + closed + "/update.apk");
        await(() -> "下载失败".equals(toast()));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    // --- helpers ---

    private final Map<Integer, CommonResponse> replies = new ConcurrentHashMap<>();
    /**
     * Runs handleMessage on the main looper and stores each response under msg.what; a repeated
     * what replaces the earlier reply.
     */
    private final Handler collector = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            replies.put(msg.what, (CommonResponse) msg.obj);
        }
    };
    /**
     * Starts at 100 and grows with each send, so it never meets the fixed whats 3 and 5 used
     * directly.
     */
    private int nextWhat = 100;

    /**
     * Takes the next what, sends the request with this handler and returns the reply stored under
     * that what.
     */
    private CommonResponse send(Activity screen, String url, boolean dialog) {
        int what = nextWhat++;
        ClientInterManager.getInstance().upload(screen, new BaseRequest(url), new CommonResponse(), what, dialog, "test", collector);
        return collect(what);
    }

    /**
     * Waits for the key before reading it, so the returned reply is never null.
     */
    private CommonResponse collect(int what) {
        await(() -> replies.containsKey(what));
        return replies.get(what);
    }

    private static Intent awaitStarted(Activity activity) {
        // peek does not remove the intent, so waiting leaves it in place for the get that follows.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the one visible fragment whose tag starts with home_, fails if a second one is
     * visible, and returns null when none is.
     */
    private static String visibleTag(HomeActivity home) {
        String tag = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getTag() != null && f.getTag().startsWith("home_")) {
                assertNull("two pages shown", tag);
                tag = f.getTag();
            }
        }
        return tag;
    }

    private static int count(View page, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findViewById(id)).getAdapter();
        // Gives 0 while the list has no adapter, so it can be polled before the data has loaded.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View item(View page, int id, int position) {
        RecyclerView list = page.findViewById(id);
        // 1080 px wide and at most 4000 px tall; the layout creates holders only for items that
        // fit, so a later position fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    private static boolean hasText(View v, String text) {
        // Depth-first search for a TextView whose text equals the string exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void sleepQuietly(long ms) {
        // Restores the interrupt flag rather than dropping the interruption.
        try { Thread.sleep(ms); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
}
