/*
 * Lays out a two-column grid of a sectioned adapter whose rows are headers or items, with an extra
 * view added above the data. The checks cover the row order, which layout each kind of row
 * inflates, and the grid spans: section headers take both columns and items take one. The added
 * view shifts every data row down one adapter position.
 */
package com.design.library;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.design.library.entity.SectionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A sectioned list: header rows from the header layout, full width in a grid, items in between. */
@RunWith(RobolectricTestRunner.class)
public class BaseSectionQuickAdapterTest {

    static class Row extends SectionEntity {
        /**
         * isHeader is set in the constructor, and bindSectionHeader or convert picks up that
         * choice.
         */
        final String text;

        Row(boolean header, String text) {
            this.isHeader = header;
            this.text = text;
        }
    }

    static class MonthAdapter extends BaseSectionQuickAdapter<Row, BaseViewHolder> {
        MonthAdapter(List<Row> data) {
            // Given the text2 checks below, the first layout serves items and the second serves
            // section headers.
            super(android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_2, data);
        }

        @Override
        protected void bindSectionHeader(BaseViewHolder helper, Row item) {
            helper.setText(android.R.id.text1, "【" + item.text + "】");
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            helper.setText(android.R.id.text1, ((Row) item).text);
        }
    }

    @Test
    public void sectionHeadersUseTheirLayoutAndSpanTheGrid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        list.setLayoutManager(grid);
        MonthAdapter adapter = new MonthAdapter(new ArrayList<>(Arrays.asList(
                new Row(true, "一月"), new Row(false, "订单 1"), new Row(false, "订单 2"),
                new Row(true, "二月"), new Row(false, "订单 3"))));
        list.setAdapter(adapter);
        TextView top = new TextView(activity);
        top.setText("合计");
        // The added view takes adapter position 0. 一月 moves to 1, 订单 1 to 2 and 二月 to 4, which are
        // the positions used in the span checks.
        adapter.addHeaderView(top);
        activity.setContentView(list);
        // A height of 2000 fits all six rows as children, so texts sees every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        assertEquals("[合计, 【一月】, 订单 1, 订单 2, 【二月】, 订单 3]", texts(list).toString());
        // section headers come from the header layout (it has a second text line)
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(android.R.id.text2).getVisibility());
        assertEquals(null, list.getChildAt(2).findViewById(android.R.id.text2));
        // A section header spans both of the grid's 2 columns. An item spans 1.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(4));
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Items are a bare TextView, and section headers have text1 inside.
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(android.R.id.text1);
            // A row with neither, such as a container holding the added view, falls back to its
            // first child.
            if (text == null) text = (TextView) ((android.view.ViewGroup) row).getChildAt(0);
            texts.add(text.getText().toString());
        }
        return texts;
    }
}
