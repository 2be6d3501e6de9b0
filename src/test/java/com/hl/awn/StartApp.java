// Starts the app the way a user does, from LaunchActivity, against the server stand-in in stubs/server, and prints what the home screen loaded.
package com.hl.awn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.awn.stubserver.StubServer;
import com.hl.awn.ui.activity.HomeActivity;
import com.hl.awn.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String[] HOME = {"/mlsapi/listBanner", "/mlsapi/listInformation", "/mlsapi/listCreative",
            "/mlsapi/listRecommendWorks", "/mlsapi/listGuidance", "/mlsapi/listCooperator"};

    @Test
    public void start() throws InterruptedException {
        StubServer server = StubServer.shared();   // before UrlRequest loads: it points the app here
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        System.out.println("LaunchActivity opened " + next.getComponent().getClassName() + ", finishing: " + launch.get().isFinishing());

        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // OkHttp answers on its own threads and posts back to the main looper.
        for (int i = 0; i < 100 && !answered(server); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        for (int i = 0; i < 10; i++) {   // let the replies reach the screen
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        for (String path : HOME) System.out.println("requested " + path + ": " + server.received(path).size());
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (v == null || !f.isVisible()) continue;
            System.out.println("shown: " + f.getClass().getSimpleName() + " (tag " + f.getTag() + ")");
            System.out.println("  news line: " + text(v, "tvMsg") + " (shown: " + shown(v, "lltMsg") + ")");
            System.out.println("  banner shown: " + shown(v, "flBanner") + ", pages: " + pages(v, "vpBanner"));
            for (String list : new String[]{"rlvRecommendWorks", "rlvGuidance", "rlvCooperation", "rlvActivate", "rlvMenus"})
                System.out.println("  " + list + ": " + items(v, list) + " items");
        }
        server.stop();
    }

    private static boolean answered(StubServer server) {
        for (String path : HOME) if (server.received(path).isEmpty()) return false;
        return true;
    }

    private static View find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static String text(View root, String name) {
        View v = find(root, name);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "-";
    }

    private static boolean shown(View root, String name) {
        View v = find(root, name);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static int pages(View root, String name) {
        View v = find(root, name);
        return v instanceof androidx.viewpager.widget.ViewPager && ((androidx.viewpager.widget.ViewPager) v).getAdapter() != null
                ? ((androidx.viewpager.widget.ViewPager) v).getAdapter().getCount() : 0;
    }

    private static int items(View root, String name) {
        View v = find(root, name);
        return v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? ((RecyclerView) v).getAdapter().getItemCount() : 0;
    }
}
