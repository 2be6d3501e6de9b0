/*
 * Checks that BaseRecyclerViewAdapter reads the caller's own list and reports clicks on registered
 * child views. It puts a real RecyclerView in a Robolectric activity, backed by an anonymous
 * adapter that fills text1 and registers text2 as clickable, and lays it out at 480×800. It then
 * inserts into the list, notifies, lays out again and clicks text2 in the row at adapter position
 * 2. The item-click listener must receive the adapter, that exact child view and position 2, and
 * the row must show the item that the insertion shifted there.
 */
package com.hl.awn.view.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerViewAdapterTest {

    @Test
    public void tapOnRegisteredChildReportsItsRowAndView() {
        // setup() takes the activity through create, start and resume, so setContentView below
        // attaches the RecyclerView to a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ArrayList copy is mutable, so list.add below works; the fixed-size list from
        // Arrays.asList alone would throw UnsupportedOperationException on add.
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // simple_list_item_2 is a platform layout holding two TextViews, text1 and text2, which
        // the two overrides rely on.
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(activity, list, android.R.layout.simple_list_item_2) {
            @Override
            public void bindData(BaseRecyclerViewHolder holder, Object item, int position) {
                holder.setText(android.R.id.text1, (String) item);
            }

            @Override
            public void bindAction(BaseRecyclerViewHolder holder, Object item, int position) {
                // Registering text2 here is what lets the performClick further down reach the
                // item-click listener with text2 as the reported view.
                holder.addOnClickListener(android.R.id.text2);
            }
        };
        // The lambda can only capture effectively final locals, so the adapter, view and position
        // are stored in array slots for the asserts.
        Object[] clicked = new Object[3];
        adapter.setOnItemClickListener((a, view, position) -> {
            clicked[0] = a;
            clicked[1] = view;
            clicked[2] = position;
        });
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv, new FrameLayout.LayoutParams(480, 800));
        // Measuring and laying out by hand at the same 480×800 makes the RecyclerView create and
        // bind its rows now, so the test can reach them without waiting for a layout pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);

        // The adapter reads the caller's list, so an item added to it shows after a notify.
        list.add(0, "z");
        adapter.notifyDataSetChanged();
        // notifyDataSetChanged only marks the rows stale; this second measure and layout rebinds
        // them, so all four items (z, a, b, c) are laid out and fit in 800 px.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals(4, rv.getChildCount());

        // After "z" goes in at index 0 the list reads z, a, b, c, so adapter position 2 holds "b".
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        View child = row.findViewById(android.R.id.text2);
        child.performClick();

        assertSame(adapter, clicked[0]);
        assertSame(child, clicked[1]);
        // clicked[2] holds a boxed Integer, so assertEquals compares it with the boxed 2 through
        // equals.
        assertEquals(2, clicked[2]);
        assertEquals("b", ((android.widget.TextView) row.findViewById(android.R.id.text1)).getText().toString());
    }
}
