package com.hl.awn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hl.awn.AppTestBase;
import com.hl.awn.R;
import com.hl.awn.ui.activity.copyright.music.MusicActivity;
import com.hl.awn.ui.activity.copyright.music.MusicDetailActivity;
import com.hl.awn.ui.activity.copyright.music.MusicPlayActivity;
import com.hl.awn.ui.activity.copyright.music.MusicRecommendTypeActivity;
import com.hl.awn.ui.activity.copyright.music.MusicTypeActivity;
import com.hl.awn.ui.activity.copyright.video.VideoActivity;
import com.hl.awn.ui.activity.copyright.video.VideoDetailActivity;
import com.hl.awn.utils.Utils;
import com.hl.music.MusicPlayView;
import com.hl.music.audio.MusicControllerImp;
import com.hl.music.audio.MusicPlayerService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

public class MediaJobsTest extends AppTestBase {

    @Test
    public void musicFromTheTypesToThePlayer() {
        // Opens the audio prefecture, id 1, the way the app's entry point does, then waits for the
        // type tabs, the five sections and the banner.
        MusicActivity music = openPrefecture("audio", "音频", "1", MusicActivity.class);
        RecyclerView titles = music.findViewById(R.id.rlvTitle), sections = music.findViewById(R.id.rlv);
        // 推荐 + the two audio sub types; five sections (love, man, girl, history, everyone); the banner
        await(() -> titles.getAdapter().getItemCount() == 3 && sections.getAdapter().getItemCount() == 5
                && music.findViewById(R.id.flBanner).getVisibility() == View.VISIBLE);
        java.util.List<java.util.Map<String, String>> banners = server.received("/mlsapi/listBanner");
        // The latest banner request must carry the id passed in, 1, as mainTypeId.
        assertEquals("1", banners.get(banners.size() - 1).get("mainTypeId"));

        tap(titles, 0); // 推荐, the page the user is on
        assertNull(shadowOf(music).getNextStartedActivity());
        // a type: paged by 10
        tap(titles, 1);
        MusicTypeActivity type = next(music, MusicTypeActivity.class);
        RecyclerView typeList = type.findViewById(R.id.rlv);
        await(() -> typeList.getAdapter().getItemCount() == 10);
        // Loading more adds the second page: 10 items become 12.
        loadMore(type.findViewById(R.id.refresh));
        await(() -> typeList.getAdapter().getItemCount() == 12);
        // Row 11 is the twelfth item, and its id 12 travels to the next screen as first_param.
        tap(typeList, 11);
        assertEquals("12", shadowOf(type).getNextStartedActivity().getStringExtra("first_param"));

        // a section: its header opens the recommended type, its rows open the detail
        settle();
        // Section 0 must already be laid out for findViewByPosition to return it; its
        // rltRcommendWorks header opens the recommended list.
        sections.getLayoutManager().findViewByPosition(0).findViewById(R.id.rltRcommendWorks).performClick();
        MusicRecommendTypeActivity recommend = next(music, MusicRecommendTypeActivity.class);
        assertEquals("猜你喜欢", ((TextView) recommend.findViewById(R.id.he_ce_text)).getText().toString());
        assertEquals(12, ((RecyclerView) recommend.findViewById(R.id.rlv)).getAdapter().getItemCount());
        // Row 0 of section 0's nested list opens that work's detail.
        tap((RecyclerView) sections.getLayoutManager().findViewByPosition(0).findViewById(R.id.rlv), 0);
        MusicDetailActivity detail = next(music, MusicDetailActivity.class);
        await(() -> text(detail, R.id.tvName).equals("晨读故事 1"));
        assertEquals("作者：作者1", text(detail, R.id.tvAuthor));
        assertTrue(text(detail, R.id.tv).contains("作品简介 1"));

        // program tab: 25 tracks in pages of 20, sort
        detail.findViewById(R.id.rltProgram).performClick();
        settle();
        RecyclerView tracks = detail.findViewById(R.id.rlvMusic), pages = detail.findViewById(R.id.rlvAnthology);
        // 25 tracks in pages of 20 give 2 page choices, while the track list first shows all 25.
        assertEquals("(共25个声音)", text(detail, R.id.tvTotal));
        assertEquals(25, tracks.getAdapter().getItemCount());
        assertEquals(2, pages.getAdapter().getItemCount());
        detail.findViewById(R.id.lltAnthology).performClick();
        settle();
        // Choosing the second page leaves 25 - 20 = 5 tracks and hides the page picker.
        tap(pages, 1);
        assertEquals(5, tracks.getAdapter().getItemCount());
        assertEquals(View.GONE, detail.findViewById(R.id.flAnthology).getVisibility());
        detail.findViewById(R.id.lltSort).performClick();
        settle();
        // Sorting reverses the shown page. The tap targets the row's imgPlay view, which starts
        // the player.
        tap(tracks, 0, R.id.imgPlay);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(MusicPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(24, play.getIntExtra("second_param", -1));   // page 2 reversed: its first row is track 25
    }

    @Test
    public void musicPlayerPlaysSeeksChangesSpeedAndTrack() {
        // The service is created directly and registered for its intent, so the player's bind to
        // MusicPlayerService connects to this instance's binder.
        MusicPlayerService service = Robolectric.buildService(MusicPlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RuntimeEnvironment.getApplication(), MusicPlayerService.class),
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlayerService.class), service.onBind(null));
        ActivityController<MusicDetailActivity> shown = Robolectric.buildActivity(MusicDetailActivity.class,
                new Intent().putExtra("first_param", "13")).setup();   // 民乐小品 1: five tracks
        await(() -> text(shown.get(), R.id.tvName).equals("民乐小品 1"));
        shown.get().findViewById(R.id.rltProgram).performClick();
        settle();
        MusicDetailActivity detail = shown.recreate().get();   // turned: both tabs come back with the work
        await(() -> text(detail, R.id.tvName).equals("民乐小品 1") && text(detail, R.id.tv).contains("作品简介"));
        detail.findViewById(R.id.rltProgram).performClick();
        settle();
        RecyclerView tracks = detail.findViewById(R.id.rlvMusic);
        assertEquals("(共5个声音)", text(detail, R.id.tvTotal));
        assertEquals(5, tracks.getAdapter().getItemCount());
        // Each of the five track URLs is registered with ShadowMediaPlayer as 65000 ms long with
        // no preparation delay, so playback can start and the end time reads 01:05. Each URL is
        // the server address with /maLanShanTvApi replaced by the track's file path.
        for (int k = 1; k <= 5; k++)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url().replace("/maLanShanTvApi", "/files/audio-13-" + k + ".mp3")),
                    new ShadowMediaPlayer.MediaInfo(65000, 0));
        tap(tracks, 1, R.id.imgPlay);
        MusicPlayActivity player = next(detail, MusicPlayActivity.class);
        // idle(100) lets the media preparation and the screen updates run.
        idle(100);
        assertEquals("民乐小品 1 第2集", text(player, R.id.tvName));
        assertEquals("01:05", text(player, R.id.tvEndTime));
        assertTrue(MusicControllerImp.musicController.isPlaying());
        // Track 2 of work 13 has id 13002; the later checks for 13005 and 13004 follow the same
        // work-times-1000-plus-track pattern.
        assertEquals(13002, MusicControllerImp.musicController.getCurrentId());

        // play button pauses, then plays on
        player.findViewById(R.id.imgPlay).performClick();
        assertTrue(MusicControllerImp.musicController.isPause());
        player.findViewById(R.id.imgPlay).performClick();
        assertTrue(MusicControllerImp.musicController.isPlaying());

        // seek by the bar, while playback goes on under the finger
        SeekBar bar = player.findViewById(R.id.sbProgress);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(bar);
        bar.setProgress(30000);
        seek.onProgressChanged(bar, 30000, true);
        // The finger stays down through 600 ms of playback before release.
        idle(600);
        seek.onStopTrackingTouch(bar);
        assertEquals("00:30", text(player, R.id.tvStartTime));
        idle(10);
        // After 10 ms more, the position must lie in [30000, 30500). That window is narrower than
        // the 600 ms held, so play must resume from the bar's value at release.
        long at = MusicControllerImp.musicController.getPlayedDuration();
        assertTrue("" + at, at >= 30000 && at < 30500);

        // next / previous wrap around the list
        player.findViewById(R.id.imgBack).performClick();
        idle(100);
        assertEquals("民乐小品 1 第1集", text(player, R.id.tvName));
        // From track 1, back wraps to track 5 (id 13005), and next from track 5 wraps to track 1.
        player.findViewById(R.id.imgBack).performClick();
        idle(100);
        assertEquals("民乐小品 1 第5集", text(player, R.id.tvName));
        assertEquals(13005, MusicControllerImp.musicController.getCurrentId());
        player.findViewById(R.id.imgNext).performClick();
        idle(100);
        assertEquals("民乐小品 1 第1集", text(player, R.id.tvName));

        // speed dialog
        player.findViewById(R.id.tvSpeed).performClick();
        Dialog speed = ShadowDialog.getLatestDialog();
        // Row 4 of the speed list is x1.5; choosing it sets the controller's tempo and closes the
        // dialog.
        tap(speed.findViewById(R.id.list), 4);
        assertEquals("x1.5", text(player, R.id.tvSpeed));
        assertEquals(1.5f, MusicControllerImp.musicController.getTemp(), 0.001);
        assertTrue(!speed.isShowing());

        // play list dialog
        player.findViewById(R.id.imgList).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        // Row 3's play button switches to the fourth track, id 13004.
        tap(list.findViewById(R.id.list), 3, R.id.imgPlay);
        idle(100);
        assertEquals("民乐小品 1 第4集", text(player, R.id.tvName));
        assertEquals(13004, MusicControllerImp.musicController.getCurrentId());

        // the player let go (as when its screen closes), a play tap binds it again
        MusicPlayView view = player.findViewById(R.id.musicPlay);
        // Released twice, so a second release of an already released player is exercised before
        // the play tap has to bind again.
        view.clearMusic();
        view.clearMusic();
        player.findViewById(R.id.imgPlay).performClick();
        idle(100);
        assertTrue(MusicControllerImp.musicController.isPlaying());
    }

    @Test
    public void videoFromTheTypesToAnEpisode() {
        // Video prefecture id 2: two type tabs and the banner.
        VideoActivity video = openPrefecture("video", "视频", "2", VideoActivity.class);
        RecyclerView titles = video.findViewById(R.id.rlvTitle);
        await(() -> titles.getAdapter().getItemCount() == 2 && video.findViewById(R.id.flBanner).getVisibility() == View.VISIBLE);
        assertEquals("视频", text(video, R.id.tvTitle));
        // list() returns null until a type fragment has a view, hence the null check inside the
        // await.
        await(() -> list(video) != null && list(video).getAdapter().getItemCount() == 10);
        RecyclerView first = list(video);
        // The first type's fragment, tagged video_fragmet0, is looked up again for each call: one
        // load-more turns 10 items into 12.
        loadMore(video.getSupportFragmentManager().findFragmentByTag("video_fragmet0").getView().findViewById(R.id.refresh));
        await(() -> first.getAdapter().getItemCount() == 12);
        loadMore(video.getSupportFragmentManager().findFragmentByTag("video_fragmet0").getView().findViewById(R.id.refresh));
        settle();   // past the end: nothing more
        assertEquals(12, first.getAdapter().getItemCount());
        // Refresh drops back to the first page of 10 items, requested with offset 1.
        refresh(video.getSupportFragmentManager().findFragmentByTag("video_fragmet0").getView().findViewById(R.id.refresh));
        await(() -> first.getAdapter().getItemCount() == 10);
        assertEquals("1", last("/api/JinFengVideo/newsList.action").get("offset"));
        tap(titles, 1);   // 动画: three works
        await(() -> list(video).getAdapter().getItemCount() == 3);
        tap(list(video), 0);
        // The started intent is built into VideoDetailActivity here, and the controller is kept
        // for the recreate below.
        ActivityController<VideoDetailActivity> shown = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(video).getNextStartedActivity()).setup();
        VideoDetailActivity detail = shown.get();
        await(() -> text(detail, R.id.tvName).equals("小熊动画 1"));
        assertEquals("00:12", text(detail, R.id.tvDuration));
        assertEquals("2024-03-01", text(detail, R.id.tvTime));
        assertTrue(text(detail, R.id.tv).contains("作品简介 1"));

        detail.findViewById(R.id.rltProgram).performClick();
        settle();
        RecyclerView series = detail.findViewById(R.id.rlvVideo);
        await(() -> series.getAdapter().getItemCount() == 2);
        // Tapping episode row 1 switches to episode 2 in place: the title gains 第2集, and the
        // player's URL ends with the work id from first_param followed by -2.mp4.
        tap(series, 1);
        idle(10);
        assertEquals("小熊动画 1 第2集", text(detail, R.id.tvName));
        assertTrue(((cn.jzvd.JzvdStd) detail.findViewById(R.id.video_player)).jzDataSource.getCurrentUrl().toString()
                .endsWith("video-" + detail.getIntent().getStringExtra("first_param") + "-2.mp4"));

        // turned: the detail's tabs and the type list come back with their items
        VideoDetailActivity turned = shown.recreate().get();
        await(() -> text(turned, R.id.tv).contains("作品简介 1"));
        turned.findViewById(R.id.rltProgram).performClick();
        await(() -> ((RecyclerView) turned.findViewById(R.id.rlvVideo)).getAdapter().getItemCount() == 2);
        // A second VideoActivity is built from the first one's intent so it can be recreated; its
        // visible type list must refill to 10 both before and after.
        ActivityController<VideoActivity> types = Robolectric.buildActivity(VideoActivity.class, video.getIntent()).setup();
        await(() -> list(types.get()) != null && list(types.get()).getAdapter().getItemCount() == 10);
        VideoActivity turnedTypes = types.recreate().get();
        await(() -> list(turnedTypes) != null && list(turnedTypes).getAdapter().getItemCount() == 10);
    }

    @Test
    public void detailsOfAWorkTheServerDoesNotKnowStayEmpty() {
        // 999 names no work and no label on the server; each screen is built with it and left to
        // settle.
        MusicDetailActivity music = Robolectric.buildActivity(MusicDetailActivity.class, new Intent().putExtra("first_param", "999")).setup().get();
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, new Intent().putExtra("first_param", "999")).setup().get();
        VideoActivity label = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("first_param", "999")).setup().get();
        settle();
        assertEquals(0, ((RecyclerView) label.findViewById(R.id.rlvTitle)).getAdapter().getItemCount());   // a label with no types
        assertEquals("", text(music, R.id.tvName));
        assertEquals("", text(music, R.id.tv));
        assertEquals("", text(video, R.id.tvName));
        assertEquals("", text(video, R.id.tv));
    }

    // ---- helpers

    private static java.util.Map<String, String> last(String path) {
        // Most recent form sent to path; with none received, get(-1) throws
        // IndexOutOfBoundsException.
        java.util.List<java.util.Map<String, String>> forms = server.received(path);
        return forms.get(forms.size() - 1);
    }

    /**
     * Starts from a bare Activity and calls Utils.goPrefecture with the prefecture's type, name
     * and id. Returns the screen of the expected class that the call started, built by next.
     */
    private static <T extends Activity> T openPrefecture(String type, String name, String id, Class<T> expected) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.goPrefecture(from, type, name, id);   // as DealFragment calls it
        return next(from, expected);
    }

    /**
     * Returns the list in the first fragment that is not hidden and has a view; returns null when
     * none has a view yet, as can happen right after setup.
     */
    private static RecyclerView list(VideoActivity video) {
        for (androidx.fragment.app.Fragment f : video.getSupportFragmentManager().getFragments())
            if (!f.isHidden() && f.getView() != null) return f.getView().findViewById(R.id.rlv);
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Advances the paused main looper's clock by ms and runs each task due by then.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void tap(RecyclerView list, int position) {
        // Part 0 means the row itself is tapped.
        tap(list, position, 0);
    }

    /** Taps a row of a list (or the view of the row that takes taps) as a user does once the list shows it. */
    private static void tap(RecyclerView list, int position, int part) {
        list.scrollToPosition(position);
        // Width is fixed at 1080 px, and height may grow up to 1920 px; layout then uses the
        // measured height, so only rows that fit get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row was not laid out; the failure message names its position.
        assertTrue("row " + position + " not shown", row != null);
        (part == 0 ? row.itemView : row.itemView.findViewById(part)).performClick();
        // Runs the main looper's queued work, so the click's results, such as started screens or
        // dialogs, exist when the call returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list up at its end (the refresh layout's load-more). */
    private static void loadMore(MaterialRefreshLayout refresh) {
        // No gesture is simulated; only the listener's load-more callback runs.
        listener(refresh).onRefreshLoadMore(refresh);
    }

    /** Pulls the list down (the refresh layout's refresh). */
    private static void refresh(MaterialRefreshLayout refresh) {
        listener(refresh).onRefresh(refresh);
    }

    /**
     * Reads the layout's private listener field by reflection; a missing field or denied access
     * becomes an AssertionError with that cause. If no listener was set, this returns null and the
     * callers throw NullPointerException.
     */
    private static MaterialRefreshListener listener(MaterialRefreshLayout refresh) {
        try {
            Field f = MaterialRefreshLayout.class.getDeclaredField("listener");
            f.setAccessible(true);
            return (MaterialRefreshListener) f.get(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
