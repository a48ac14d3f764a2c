package com.lansaza.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The monthly turnover chart: the axis in rounded units, a label per month, bars grown to scale. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChartViewTest {

    @Test
    public void barsGrowToTheirValuesOnAnAxisInHundreds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartView chart = new ChartView(activity, Robolectric.buildAttributeSet().build());
        chart.setData(Arrays.asList(300.0, 700.0));
        chart.setMonthList(Arrays.asList("5月", "6月"));
        chart.setOnDraw(true);
        chart.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 320, 300);
        chart.start();
        chart.getAnimation().initialize(320, 300, 320, 300);
        chart.getAnimation().setStartTime(0);
        chart.getAnimation().getTransformation(500, new Transformation());

        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 300, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);

        // the largest bar (700) over two grid lines rounds each step up to 400, shown in 百元
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) texts.add(drawn.getDrawnTextEvent(i).text);
        assertEquals("[5月, 6月, 0, 4, 8]", texts.toString());
        // bars stand on the zero line (150 dp from the top) and rise in proportion to 800 over 180 px
        assertEquals(2, drawn.getRoundRectPaintHistoryCount());
        float low = drawn.getDrawnRoundRect(0).rect.top, high = drawn.getDrawnRoundRect(1).rect.top;
        assertEquals(150 - 180 * 300 / 800f, low, 0.01f);
        assertEquals(150 - 180 * 700 / 800f, high, 0.01f);
        assertTrue(drawn.getDrawnRoundRect(1).rect.left > drawn.getDrawnRoundRect(0).rect.right);
    }
}
