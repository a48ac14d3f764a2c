/*
 * Checks StateLayout switching between loading, empty, network-error and success states.
 * Attributes name a layout resource for each non-content state, and the child added in code
 * becomes the content. setState then leaves one view visible at a time. The retry views inside the
 * empty and error layouts call the listeners registered for them. The shown helper names each
 * visible child, so a one-element list proves the other views are hidden.
 */
package com.lansaza.view.viewStatus;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brivitra.benefit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StateLayoutTest {

    @Test
    public void eachStateShowsOnlyItsViewAndRetriesReachTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.loadingLayoutResId, "@layout/layout_status_layout_manager_loading")
                .addAttribute(R.attr.emptyLayoutResId, "@layout/layout_state_empty")
                .addAttribute(R.attr.netErrorLayoutResId, "@layout/layout_state_net_error")
                .build();
        StateLayout layout = new StateLayout(activity, attrs);
        TextView content = new TextView(activity);
        layout.addView(content);
        // Called by hand after addView because the layout is built in code rather than inflated,
        // so the content child is already present when it runs.
        layout.onFinishInflate();
        activity.setContentView(layout);
        List<String> retries = new ArrayList<>();
        layout.setOnEmptyRetryListener(() -> retries.add("empty"));
        layout.setOnNetErrorRetryListener(() -> retries.add("net"));
        // Even before any setState, the content is hidden.
        assertEquals(View.GONE, content.getVisibility());

        layout.setState(StateLayout.LOADING);
        assertEquals("[loading]", shown(layout, content));

        layout.setState(StateLayout.EMPTY);
        assertEquals("[empty]", shown(layout, content));
        // This click must reach only the empty listener; the recorded retries are checked at the
        // end.
        layout.findViewById(R.id.id_sfl_empty_retry).performClick();

        layout.setState(StateLayout.NET_ERROR);
        assertEquals("[net]", shown(layout, content));
        // The error layout's retry view must reach only the net-error listener.
        layout.findViewById(R.id.id_sfl_net_error_retry).performClick();

        layout.setState(StateLayout.SUCCESS);
        assertEquals("[content]", shown(layout, content));
        // getCurrentState reports the last state set.
        assertEquals(StateLayout.SUCCESS, layout.getCurrentState());
        assertEquals("[empty, net]", retries.toString());
    }

    /** Which of the layout's views are visible. */
    private static String shown(StateLayout layout, View content) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Invisible and gone children are skipped, so only what the user sees is named.
            if (child.getVisibility() != View.VISIBLE) continue;
            // The empty and error views are told apart by their retry ids; any other visible child
            // that is not a ViewStub counts as the loading view.
            if (child == content) shown.add("content");
            else if (child.getId() == R.id.id_sfl_empty_retry) shown.add("empty");
            else if (child.getId() == R.id.id_sfl_net_error_retry) shown.add("net");
            else if (child.getClass() != android.view.ViewStub.class) shown.add("loading");
        }
        return shown.toString();
    }
}
