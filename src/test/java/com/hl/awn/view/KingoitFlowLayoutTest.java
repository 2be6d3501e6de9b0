package com.hl.awn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KingoitFlowLayoutTest {

    @Test
    public void tagsWrapIntoANewRowWhenTheRowIsFull() {
        KingoitFlowLayout layout = new KingoitFlowLayout(RuntimeEnvironment.getApplication());
        List<String> tags = Arrays.asList("first tag", "second tag", "third tag");
        List<String> clicked = new ArrayList<>();
        layout.showTag(tags, (text, list) -> clicked.add(text));
        assertEquals(3, layout.getChildCount());

        // Room for about two tags in a row.
        View first = layout.getChildAt(0);
        first.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = first.getMeasuredWidth() * 2 + first.getMeasuredWidth() / 2;
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, width, layout.getMeasuredHeight());

        View second = layout.getChildAt(1), third = layout.getChildAt(2);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        assertEquals(0, third.getLeft());
        assertTrue(third.getTop() >= first.getBottom());
        assertEquals(third.getBottom(), layout.getMeasuredHeight());

        third.performClick();
        assertEquals(Arrays.asList("third tag"), clicked);
    }
}
