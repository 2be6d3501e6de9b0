package com.hl.awn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.hl.awn.AppTestBase;
import com.hl.awn.R;
import com.hl.awn.ui.activity.HomeActivity;
import com.hl.awn.ui.activity.copyright.PrefectureActiviry;
import com.hl.awn.ui.activity.copyright.music.MusicActivity;
import com.hl.awn.ui.activity.copyright.music.MusicDetailActivity;
import com.hl.awn.ui.activity.copyright.picture.PictureActivity;
import com.hl.awn.ui.activity.copyright.video.VideoActivity;
import com.hl.awn.ui.activity.copyright.video.VideoDetailActivity;
import com.hl.awn.ui.activity.login.SearchActivity1;
import com.hl.awn.ui.activity.protection.SponsorProtectionActivity;
import com.hl.awn.ui.activity.search.SearchActivity;
import com.hl.awn.view.KingoitFlowLayout;
import com.hl.awn.view.searchview.MySearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

public class CopyrightJobsTest extends AppTestBase {

    /**
     * Lets pending work settle both before and after the tab click, so the tab's fragment is
     * attached by the time a caller looks it up with fragmentView.
     */
    private static HomeActivity homeOnTab(int tabId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        settle();
        home.findViewById(tabId).performClick();
        settle();
        return home;
    }

    /**
     * A missing tag fails the test with the tag in its message instead of a NullPointerException;
     * the returned root view can still be null if the fragment has no view.
     */
    private static View fragmentView(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no fragment " + tag, fragment != null);
        return fragment.getView();
    }

    /**
     * An off-screen RecyclerView has no size, so findViewHolderForAdapterPosition gives null;
     * measuring and laying it out at 480 by 8000 pixels makes it bind the top rows, which tapRow
     * then clicks.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView rlv = root.findViewById(id);
        rlv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rlv.layout(0, 0, 480, 8000);
        return rlv;
    }

    /**
     * Call list() on the same RecyclerView first; a position that is not bound gives a null holder
     * and an exception here.
     */
    private static void tapRow(RecyclerView rlv, int position) {
        rlv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Submits the query as the keyboard's search key would, through the search action on the
     * search view's inner EditText, rather than by any button.
     */
    private static void search(Activity activity, String text) {
        EditText edit = ((MySearchView) activity.findViewById(R.id.search)).getEdit();
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A user's pull on the refresh layout: down (dy > 0) refreshes, up loads more. */
    private static void pull(MaterialRefreshLayout refresh, float dy) {
        long t = SystemClock.uptimeMillis();
        // A drag up starts lower on the screen: with dy -300 the finger goes from y 500 to 200
        // (load more), and with dy 300 it goes from 100 to 400 (refresh).
        float y0 = dy > 0 ? 100 : 500;
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, y0 + dy, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y0 + dy, 0));
    }


    /**
     * Re-reads the adapter on every call, which is why it works as an await condition while pages
     * arrive.
     */
    private static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rlv)).getAdapter().getItemCount();
    }

    @Test
    public void copyrightTabShowsRegistrationAndTrade() {
        HomeActivity home = homeOnTab(R.id.lltCopyright);
        View register = fragmentView(home, "copyright_register");
        assertEquals("http://portal.example/app/版权-登记.html", shadowOf((WebView) register.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals("025-80000002", ((TextView) register.findViewById(R.id.call)).getText().toString());
        // The call button dials the number shown in the call field, as a tel: intent.
        register.findViewById(R.id.btnCall).performClick();
        assertEquals("tel:025-80000002", shadowOf(home).getNextStartedActivity().getDataString());
        settle();

        home.findViewById(R.id.tv2).performClick();
        settle();
        View deal = fragmentView(home, "copyright_deal");
        assertEquals(View.VISIBLE, deal.findViewById(R.id.flBanner).getVisibility());
        RecyclerView titles = list(deal, R.id.rlvTitle);
        // The title row starts at 0, so the first tap targets the recommended page itself and
        // starts nothing.
        assertEquals(4, titles.getAdapter().getItemCount()); // the seed and the three main types
        tapRow(titles, 0); // 推荐, the page the user is on
        assertNull(shadowOf(home).getNextStartedActivity());
        tapRow(titles, 1); // 音频 (id 1, audio)
        Intent music = shadowOf(home).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), music.getComponent().getClassName());
        // The label id travels as a string in first_param, and VideoActivity also gets the label's
        // name in second_param.
        assertEquals("1", music.getStringExtra("first_param")); // the label id, as MusicActivity reads it
        tapRow(titles, 2);
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra("first_param"));
        assertEquals("视频", video.getStringExtra("second_param"));
        tapRow(titles, 3);
        assertEquals(PictureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        RecyclerView groups = list(deal, R.id.rlv);
        assertEquals(4, groups.getAdapter().getItemCount());
        // The click goes to the inner rlt view of the first group row, not to the row itself.
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlt).performClick();
        PrefectureActiviry prefecture = next(home, PrefectureActiviry.class);
        // Paging traced: the first page shows 10 works, a pull up loads the remaining 2 for 12,
        // and a pull down reloads only the first page, back to 10.
        await(() -> count(prefecture) == 10);
        MaterialRefreshLayout refresh = prefecture.findViewById(R.id.refresh);
        pull(refresh, -300);
        await(() -> count(prefecture) == 12); // label 1 has 12 works
        pull(refresh, 300);
        await(() -> count(prefecture) == 10);
        // The first work of label 1 opens MusicDetailActivity with that work's id "1".
        tapRow(list(prefecture.getWindow().getDecorView(), R.id.rlv), 0);
        Intent detail = shadowOf(prefecture).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("first_param"));
    }

    @Test
    public void picturesPageWithRefreshAndLoadMore() {
        PictureActivity pictures = Robolectric.buildActivity(PictureActivity.class).setup().get();
        await(() -> count(pictures) == 10);
        MaterialRefreshLayout refresh = pictures.findViewById(R.id.refresh);
        pull(refresh, -300);
        await(() -> count(pictures) == 12);
        // A second load-more past the last page must leave 12; await cannot wait for "no change",
        // so the test settles and asserts instead.
        pull(refresh, -300); // nothing past the last page: the list stays
        settle();
        assertEquals(12, count(pictures));
        pull(refresh, 300);
        await(() -> count(pictures) == 10);
    }

    @Test
    public void searchOpensTheMatchingDetail() {
        SearchActivity searching = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // This query returns 12 hits, and the first of them is a video, so its row opens
        // VideoDetailActivity.
        search(searching, "城市");
        await(() -> count(searching) == 12);
        tapRow(list(searching.getWindow().getDecorView(), R.id.rlv), 0);
        Intent video = shadowOf(searching).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        search(searching, "");
        settle();
        assertEquals(12, count(searching)); // an empty query sends nothing and keeps the hits
    }

    @Test
    public void searchInsideALabelComesFromThePrefectureScreen() {
        // The label is given by its name in first_param, its id "2" in second_param and its media
        // type in third_param.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrefectureActiviry.class)
                .putExtra("first_param", "民乐").putExtra("second_param", "2").putExtra("third_param", "audio");
        PrefectureActiviry prefecture = Robolectric.buildActivity(PrefectureActiviry.class, intent).setup().get();
        await(() -> count(prefecture) == 3);
        prefecture.findViewById(R.id.search).performClick();
        SearchActivity searching = next(prefecture, SearchActivity.class);
        // Searching from a label screen only looks inside that label, so this query finds 1 work
        // and another label's title finds 0.
        search(searching, "小品 2");
        await(() -> count(searching) == 1);
        search(searching, "晨读"); // another label's works are not found here
        settle();
        assertEquals(0, count(searching));
    }

    @Test
    public void searchHistoryIsKeptAcrossRestarts() {
        SearchActivity1 first = Robolectric.buildActivity(SearchActivity1.class).setup().get();
        search(first, "晨读");
        // Right after submitting, the result list stays hidden while the history block is shown;
        // once results arrive the history block is hidden and the list shown.
        assertEquals(View.GONE, first.findViewById(R.id.rlv).getVisibility());
        await(() -> first.findViewById(R.id.lltRecord).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, first.findViewById(R.id.rlv).getVisibility());
        search(first, "山水");
        // A repeated query is neither added again nor moved: the history ends with 2 entries, and
        // the later query "山水" is first.
        search(first, "晨读"); // already kept: not added twice
        settle();
        // History is stored in the "sw_sp" preferences under "hawk_search_data", which is how a
        // fresh SearchActivity1 shows the same tags.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("sw_sp", Context.MODE_PRIVATE).contains("hawk_search_data"));

        SearchActivity1 again = Robolectric.buildActivity(SearchActivity1.class).setup().get();
        KingoitFlowLayout tags = again.findViewById(R.id.kingoit_flow_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals("山水", ((TextView) tags.getChildAt(0)).getText().toString());
        // Deleting empties the shown tags at once, and the third instance proves the stored
        // history was cleared too.
        again.findViewById(R.id.imgDelete).performClick();
        assertEquals(0, tags.getChildCount());
        SearchActivity1 cleared = Robolectric.buildActivity(SearchActivity1.class).setup().get();
        assertEquals(0, ((KingoitFlowLayout) cleared.findViewById(R.id.kingoit_flow_layout)).getChildCount());
    }

    @Test
    public void protectionTabReportsAnInfringement() {
        HomeActivity home = homeOnTab(R.id.lltProtection);
        View protection = fragmentView(home, "home_protection");
        assertEquals("http://portal.example/app/监测维权.html", shadowOf((WebView) protection.findViewById(R.id.web)).getLastLoadedUrl());
        protection.findViewById(R.id.tvKeFu).performClick();
        assertEquals("tel:025-80000001", shadowOf(home).getNextStartedActivity().getDataString());
        settle();
        protection.findViewById(R.id.tvSponsor).performClick();
        SponsorProtectionActivity sponsor = next(home, SponsorProtectionActivity.class);

        // Forms sent to this path by other tests are counted first, so only this submission is
        // checked.
        int before = server.received("/mlsapi/copyright/addActivist").size();
        ((EditText) sponsor.findViewById(R.id.editWorksName)).setText("晨读故事 1");
        ((EditText) sponsor.findViewById(R.id.editPhone)).setText("13930000001");
        ((EditText) sponsor.findViewById(R.id.editDemand)).setText("下架盗版");
        sponsor.findViewById(R.id.tvSumbit).performClick();
        // The sponsor screen finishes only after a submission succeeds, which makes finishing the
        // signal that the form was sent.
        await(sponsor::isFinishing);
        List<Map<String, String>> forms = server.received("/mlsapi/copyright/addActivist");
        assertEquals(before + 1, forms.size());
        Map<String, String> form = forms.get(forms.size() - 1);
        assertEquals("晨读故事 1", form.get("worksName"));
        assertEquals("13930000001", form.get("phone"));
        assertEquals("下架盗版", form.get("demand"));
    }

    @Test
    public void sponsorFormAsksForEachRequiredField() {
        SponsorProtectionActivity sponsor = Robolectric.buildActivity(SponsorProtectionActivity.class).setup().get();
        int before = server.received("/mlsapi/copyright/addActivist").size();
        ((EditText) sponsor.findViewById(R.id.editWorksName)).setText("   "); // blanks only count as empty
        String[] toasts = {"请输入作品名称", "请输入联系方式", "请输入您的诉求"};
        int[] fields = {R.id.editWorksName, R.id.editPhone, R.id.editDemand};
        // Each pass clicks submit while the next required field is still empty, expects that
        // field's toast, and then fills the field. After the loop all three are filled but submit
        // is never pressed again, so no form is sent and the screen stays open.
        for (int i = 0; i < fields.length; i++) {
            sponsor.findViewById(R.id.tvSumbit).performClick();
            settle();
            assertEquals(toasts[i], toast());
            ((EditText) sponsor.findViewById(fields[i])).setText("x");
        }
        assertEquals(before, server.received("/mlsapi/copyright/addActivist").size());
        assertTrue(!sponsor.isFinishing());
    }
}
