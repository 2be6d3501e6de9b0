/*
 * Drives the park screens end to end under Robolectric: the home tab's banner and menu, the park
 * news list and article, the lecture hall with its sign-up dialog, the policy lists and
 * declaration form, and recruitment with its application form. Each test builds a screen, clicks
 * views as a user would, waits for the test server's data to show, then checks the shown text and
 * the form fields the server received. The private helpers at the end find fragment views, fill
 * three-field forms, tap list rows after forcing a layout, and simulate drag gestures.
 */
package com.hl.awn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hl.awn.AppTestBase;
import com.hl.awn.R;
import com.hl.awn.ui.activity.HomeActivity;
import com.hl.awn.ui.activity.WebViewCallActivity;
import com.hl.awn.ui.activity.garden.classroom.ClassRoomActivity;
import com.hl.awn.ui.activity.garden.message.GardenActivity;
import com.hl.awn.ui.activity.garden.policy.PolicyActivity;
import com.hl.awn.ui.activity.garden.recruitment.RecruitmentActivity;

import android.app.Dialog;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.hl.awn.ui.activity.garden.classroom.ClassRoomLectureDetailActivity;
import com.hl.awn.ui.activity.garden.classroom.ReviewActivity;
import com.hl.awn.ui.activity.garden.classroom.SpeechContentActivity;
import com.hl.awn.ui.activity.garden.message.GardenPracticeDetailsActivity;
import com.hl.awn.ui.activity.garden.policy.PolicyDeclareActivity;
import com.hl.awn.ui.activity.garden.policy.PolicyDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


import java.util.List;
import java.util.Map;

public class GardenJobsTest extends AppTestBase {
    /** Lets ButterKnife's debounced clicks come back on before the next test. */
    @After
    public void idle() {
        settle();
    }

    @Test
    public void gardenTabShowsBannerAndOpensEachMenuEntry() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.lltGarden).performClick();
        settle();
        // The garden page is the fragment tagged home_garden, which the lltGarden click adds; its
        // view is looked up only after settle() so the fragment exists.
        View root = home.getSupportFragmentManager().findFragmentByTag("home_garden").getView();
        // The banner shows only once its data has arrived; the three banner pages must match three
        // indicator children in lltBanner.
        await(() -> root.findViewById(R.id.flBanner).getVisibility() == View.VISIBLE);
        assertEquals(3, ((ViewPager) root.findViewById(R.id.vpBanner)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.lltBanner)).getChildCount());
        RecyclerView menus = root.findViewById(R.id.rlvMenus);
        // Expected screens in menu order; the third and fourth entries both open
        // WebViewCallActivity, so only the class name is checked, not which page it loads.
        Class<?>[] screens = {GardenActivity.class, ClassRoomActivity.class, WebViewCallActivity.class,
                WebViewCallActivity.class, PolicyActivity.class, RecruitmentActivity.class};
        assertEquals(screens.length, menus.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Each row click must start the screen at the same index; that intent is then used to
            // build the screen, so a screen that cannot set up from its menu intent fails the
            // test.
            menus.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
            settle();
        }
    }

    @Test
    public void parkNewsListPagesAndOpensAnArticleWithItsImages() {
        GardenActivity garden = Robolectric.buildActivity(GardenActivity.class).setup().get();
        // rlt2 is the second tab, whose fragment is tagged garden_Practice.
        garden.findViewById(R.id.rlt2).performClick();
        View page = fragmentView(garden, "garden_Practice");
        RecyclerView list = page.findViewById(R.id.rlv);
        // The first page brings 10 items; dragging up by 600 px loads the next page for 12 in all,
        // so the second request carries offset 2. Offset counts pages here, not items.
        await(() -> list.getAdapter().getItemCount() == 10);
        pull(page.findViewById(R.id.refresh), -600);
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", last("/api/garden/listInformation").get("offset"));
        // Position 11 is the last of the 12 items, so the article opened is item 12.
        click(list, 11);
        GardenPracticeDetailsActivity details = next(garden, GardenPracticeDetailsActivity.class);
        TextView content = details.findViewById(R.id.tvContent);
        await(() -> content.getText().toString().contains("园区资讯 12 正文。"));
        assertEquals("园区资讯 12", text(details, R.id.tvTitle));
        assertEquals("发布时间: 2024-05-01 09:30:00", text(details, R.id.tvTime));
        assertImageFillsWidth(content);
    }

    @Test
    public void lectureHallShowsTheLectureSignsUpAndOpensSpeechDetailAndReviews() {
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class).setup().get();
        room.findViewById(R.id.rlt2).performClick();
        View page = fragmentView(room, "class_room_lecture");
        RecyclerView speakers = page.findViewById(R.id.rlvAdvance);
        RecyclerView reviews = page.findViewById(R.id.rlvReview);
        TextView call = page.findViewById(R.id.call);
        // Waits until the two upcoming speakers, the three past lectures and the contact number
        // have all loaded; the number's view is visible only after that.
        await(() -> speakers.getAdapter().getItemCount() == 2 && reviews.getAdapter().getItemCount() == 3
                && call.getVisibility() == View.VISIBLE);
        assertEquals("主讲嘉宾 1", ((TextView) page.findViewById(R.id.tvAdvanceTitle)).getText().toString());
        assertEquals("025-80000004", call.getText().toString());

        // lltApply opens the sign-up dialog; signUp fills it and checks that the request carries
        // academy id 1 for the current lecture.
        page.findViewById(R.id.lltApply).performClick();
        signUp("/api/academy/signUp", "1");

        // settle() first, so the clicks before it have run out before the phone row is tapped.
        settle();
        page.findViewById(R.id.lltPhone).performClick();
        // The phone row starts an intent whose data is the tel: URI of the number shown above.
        assertEquals("tel:025-80000004", shadowOf(room).getNextStartedActivity().getDataString());
        // Row 1 opens SpeechContentActivity; its title, speaker and body must match that row's
        // data.
        click(speakers, 1);
        SpeechContentActivity speech = next(room, SpeechContentActivity.class);
        await(() -> text(speech, R.id.tvContent).contains("演讲内容 1"));
        assertEquals("演讲主题：侵权应对 1", text(speech, R.id.tvTitle));
        assertEquals("演讲人：专家乙1", text(speech, R.id.tvName));

        // tvReviewMore opens the full list of past lectures; its first row is lecture 2, so
        // signing up from that detail sends academy id 2.
        page.findViewById(R.id.tvReviewMore).performClick();
        ReviewActivity review = next(room, ReviewActivity.class);
        RecyclerView past = review.findViewById(R.id.rlv);
        await(() -> past.getAdapter().getItemCount() == 3);
        click(past, 0);
        ClassRoomLectureDetailActivity detail = next(review, ClassRoomLectureDetailActivity.class);
        RecyclerView detailSpeakers = detail.findViewById(R.id.rlv);
        await(() -> detailSpeakers.getAdapter().getItemCount() == 2);
        assertEquals("第2期：数字版权实务", text(detail, R.id.tvName));
        detail.findViewById(R.id.lltApply).performClick();
        signUp("/api/academy/signUp", "2");
    }

    @Test
    public void policyListsOpenDetailsAndTheDeclarationIsSent() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        RecyclerView laws = policy.findViewById(R.id.rlvLaws);
        RecyclerView notices = policy.findViewById(R.id.rlvAnnouncement);
        // The policy screen loads one page of 10 laws, three notices and the customer-service
        // number; the wait ends only when all three are present.
        await(() -> laws.getAdapter().getItemCount() == 10 && notices.getAdapter().getItemCount() == 3
                && policy.findViewById(R.id.btnCall).getVisibility() == View.VISIBLE);
        assertEquals("客服电话：025-80000005", text(policy, R.id.call));
        // Notices and laws open the same PolicyDetailActivity; each detail must load its own full
        // text, and the law's body also carries one picture at screen width.
        click(notices, 0);
        PolicyDetailActivity detail = next(policy, PolicyDetailActivity.class);
        await(() -> text(detail, R.id.tvContent).contains("通知公告 1 全文。"));
        assertEquals("通知公告 1", text(detail, R.id.tvName));
        click(laws, 0);
        PolicyDetailActivity law = next(policy, PolicyDetailActivity.class);
        await(() -> text(law, R.id.tvContent).contains("政策法规 1 全文。"));
        assertEquals("政策法规 1", text(law, R.id.tvName));
        assertImageFillsWidth(law.findViewById(R.id.tvContent));

        policy.findViewById(R.id.btnDeclare).performClick();
        PolicyDeclareActivity declare = next(policy, PolicyDeclareActivity.class);
        // The declaration form lives in the fragment tagged Policy_Declare; a complete form is
        // sent and the screen finishes, which the await uses as the sign that sending is done.
        View form = fragmentView(declare, "Policy_Declare");
        fill(form, R.id.editName, "申报人", R.id.editPhone, "13950000001", R.id.editContent, "申请奖补");
        form.findViewById(R.id.btn).performClick();
        await(declare::isFinishing);
        // The last declaration maps editName to userName, editPhone to phone and editContent to
        // appeal.
        Map<String, String> sent = last("/api/garden/declaration");
        assertEquals("申报人", sent.get("userName"));
        assertEquals("13950000001", sent.get("phone"));
        assertEquals("申请奖补", sent.get("appeal"));
    }

    @Test
    public void recruitmentListPagesAndTheApplicationIsSent() {
        RecruitmentActivity jobs = Robolectric.buildActivity(RecruitmentActivity.class).setup().get();
        // The recruitment list is found under the tag Policy_Declare and the application form
        // under Policy_web, the tags these screens register.
        View page = fragmentView(jobs, "Policy_Declare");
        RecyclerView list = page.findViewById(R.id.rlv);
        await(() -> list.getAdapter().getItemCount() == 10);
        // 10 items on the first page, 12 after loading more.
        pull(page.findViewById(R.id.refresh), -600);
        await(() -> list.getAdapter().getItemCount() == 12);
        // pulling down after more pages starts again from the first page
        pull(page.findViewById(R.id.refresh), 600);
        await(() -> list.getAdapter().getItemCount() == 10);
        // The refresh requests offset 1, and loading more afterwards asks for offset 2 again
        // rather than 3, so paging restarts from the first page.
        assertEquals("1", last("/mls/recruitmentList.action").get("offset"));
        pull(page.findViewById(R.id.refresh), -600);
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("2", last("/mls/recruitmentList.action").get("offset"));
        settle();
        // rlt2 switches to the application tab.
        jobs.findViewById(R.id.rlt2).performClick();
        View form = fragmentView(jobs, "Policy_web");
        fill(form, R.id.editName, "应聘者", R.id.editPhone, "13950000002", R.id.editContent, "版权专员");
        form.findViewById(R.id.btn).performClick();
        await(jobs::isFinishing);
        // Application fields: editName to name, editPhone to contactPhone, editContent to
        // intentionJob.
        Map<String, String> sent = last("/mls/addToapply.action");
        assertEquals("应聘者", sent.get("name"));
        assertEquals("13950000002", sent.get("contactPhone"));
        assertEquals("版权专员", sent.get("intentionJob"));
    }

    @Test
    public void formsWithAnEmptyFieldAreNotSent() {
        // The server keeps forms from earlier sends, so the test compares counts instead of
        // expecting zero.
        int declared = server.received("/api/garden/declaration").size();
        PolicyDeclareActivity declare = Robolectric.buildActivity(PolicyDeclareActivity.class).setup().get();
        View form = fragmentView(declare, "Policy_Declare");
        // A phone of a single space is rejected like an empty one: whitespace-only input counts as
        // missing.
        fill(form, R.id.editName, "申报人", R.id.editPhone, " ", R.id.editContent, "申请奖补");
        form.findViewById(R.id.btn).performClick();
        // The toast is read straight after the click, with no settle, so validation happens on the
        // click itself.
        assertEquals("请输入联系方式", toast());
        settle();
        fill(form, R.id.editName, "申报人", R.id.editPhone, "13950000003", R.id.editContent, "");
        form.findViewById(R.id.btn).performClick();
        assertEquals("请输入您的诉求", toast());
        settle();
        // The unchanged count shows that neither rejected form reached the server.
        assertEquals(declared, server.received("/api/garden/declaration").size());

        RecruitmentActivity jobs = Robolectric.buildActivity(RecruitmentActivity.class).setup().get();
        jobs.findViewById(R.id.rlt2).performClick();
        View apply = fragmentView(jobs, "Policy_web");
        fill(apply, R.id.editName, "", R.id.editPhone, "13950000004", R.id.editContent, "版权专员");
        apply.findViewById(R.id.btn).performClick();
        assertEquals("请输入姓名", toast());

        // Lecture detail for lecture 3; its sign-up dialog rejects an empty email and stays open.
        ClassRoomLectureDetailActivity detail = Robolectric.buildActivity(ClassRoomLectureDetailActivity.class,
                new Intent().putExtra("first_param", "3")).setup().get();
        detail.findViewById(R.id.lltApply).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvApple).getRootView();
        fill(dialog, R.id.editName, "张三", R.id.editPhone, "13950000005", R.id.editEmail, "");
        dialog.findViewById(R.id.tvApple).performClick();
        assertEquals("请输入您的电子邮箱", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle();
        // Rejected forms must not close their screens, unlike the sent forms in the tests above,
        // which finish.
        assertFalse(jobs.isFinishing() || declare.isFinishing());
    }

    @Test
    public void detailScreensWithoutTheirItemSayWhy() {
        // 999 is an id the server has no item for: the screen shows the not-found toast and leaves
        // the name blank.
        PolicyDetailActivity policy = Robolectric.buildActivity(PolicyDetailActivity.class,
                new Intent().putExtra("first_param", "999")).setup().get();
        await(() -> "没有找到".equals(toast()));
        assertEquals("", text(policy, R.id.tvName));

        // Built without first_param, the lecture detail has no id; applying then toasts an error
        // and opens no dialog. The latest dialog staying the same object as before the click shows
        // that no dialog opened.
        ClassRoomLectureDetailActivity lecture = Robolectric.buildActivity(ClassRoomLectureDetailActivity.class).setup().get();
        settle();
        Dialog before = ShadowDialog.getLatestDialog();
        lecture.findViewById(R.id.lltApply).performClick();
        assertEquals("数据获取错误", toast());
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    /**
     * Fills and submits the sign-up dialog shown last, waits until the server has received a new
     * sign-up and the success toast shows, then checks the sent fields against what was typed and
     * the expected academy id. The wait compares against the count taken before submitting, so
     * earlier sign-ups on the same path cannot satisfy it.
     */
    private static void signUp(String path, String academyId) {
        int before = server.received(path).size();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.findViewById(R.id.tvApple).getRootView();
        fill(root, R.id.editName, "张三", R.id.editPhone, "13950000009", R.id.editEmail, "a@b.cn");
        ((EditText) root.findViewById(R.id.editCompanyName)).setText("样城公司");
        root.findViewById(R.id.tvApple).performClick();
        await(() -> server.received(path).size() > before && "恭喜您，报名成功！".equals(toast()));
        Map<String, String> sent = last(path);
        assertEquals(academyId, sent.get("academyId"));
        assertEquals("张三", sent.get("userName"));
        assertEquals("13950000009", sent.get("phone"));
        assertEquals("a@b.cn", sent.get("email"));
        assertEquals("样城公司", sent.get("companyName"));
    }

    /**
     * settle() comes first because the fragment is often added by the click just before. With no
     * fragment under the tag, the assertion fails with the tag as its message.
     */
    private static View fragmentView(FragmentActivity activity, String tag) {
        settle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.getView();
    }

    /**
     * Sets three EditTexts under root in one call; each id must name an EditText in that tree, or
     * the lookup or cast throws.
     */
    private static void fill(View root, int id1, String v1, int id2, String v2, int id3, String v3) {
        ((EditText) root.findViewById(id1)).setText(v1);
        ((EditText) root.findViewById(id2)).setText(v2);
        ((EditText) root.findViewById(id3)).setText(v3);
    }

    /**
     * Returns the plain string of a TextView; toString drops any spans, so only the characters are
     * compared.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the most recent form sent to path, failing with the path as message when none has
     * been sent.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> forms = server.received(path);
        assertTrue(path, !forms.isEmpty());
        return forms.get(forms.size() - 1);
    }

    /**
     * Scrolls to the row, then forces a 480 by 4000 px layout, because a RecyclerView binds view
     * holders only during layout. Without it, findViewHolderForAdapterPosition returns null for
     * rows not laid out yet; the tall height lets many rows bind at once.
     */
    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The body's picture was fetched and scaled to the screen's width. */
    private static void assertImageFillsWidth(TextView content) {
        ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class);
        // More or fewer than one picture fails here, before the width is checked.
        assertEquals(1, images.length);
        assertEquals(ScreenUtils.getScreenWidth(), images[0].getDrawable().getBounds().width());
    }

    /** A finger dragging the list by dy pixels (down to refresh, up to load more). */
    private static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts low (y 700) when moving up and high (y 100) when moving down, so the
        // whole move stays on screen. For dy -600 the y values are 700, 500, 100 and 100.
        float y = dy < 0 ? 700 : 100;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 3, y + dy, y + dy};
        // All four events share down time t and fall 50 ms apart at x 100; the final argument is
        // the meta state.
        for (int i = 0; i < actions.length; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0));
    }

}
