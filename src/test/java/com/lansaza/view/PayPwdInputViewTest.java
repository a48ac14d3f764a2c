/*
 * Checks PayPwdInputView as a six-digit password box. When the sixth digit arrives, it compares
 * the text with the password given to setExpectedPassword. A match calls onPasswordCorrect with
 * the password; any other six digits call onPasswordMismatch. Digits beyond six are dropped. A
 * second test draws the view on a Canvas that records drawLine paints, to show the dividers take
 * the divideLineColor attribute.
 */
package com.lansaza.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PayPwdInputViewTest {

    @Test
    public void theSixthDigitChecksTheExpectedPassword() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayPwdInputView box = new PayPwdInputView(activity, Robolectric.buildAttributeSet().build());
        final List<String> heard = new ArrayList<>();
        box.setExpectedPassword("135790", new PayPwdInputView.onPasswordListener() {
            @Override
            public void onPasswordCorrect(String password) {
                heard.add("correct " + password);
            }

            @Override
            public void onPasswordMismatch() {
                heard.add("mismatch");
            }
        });

        // Five digits trigger no check; appending the sixth makes 135790 and fires the correct
        // callback.
        box.setText("13579");
        box.append("0");
        // Seven digits are cut to the first six, 135791. That differs from the expected password
        // and reports a mismatch.
        box.setText("1357912");
        assertEquals("135791", box.getPasswordString());
        assertEquals("[correct 135790, mismatch]", heard.toString());
    }

    @Test
    public void theDividersTakeTheirOwnColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayPwdInputView box = new PayPwdInputView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.divideLineColor, "#FFFF0000").build());
        final List<Integer> lineColours = new ArrayList<>();
        // onDraw is called directly with a Canvas whose drawLine only records the paint colour, so
        // no bitmap is needed.
        box.onDraw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lineColours.add(paint.getColor());
            }
        });
        // Five dividers separate the six digit cells.
        assertEquals(5, lineColours.size());
        // 0xFFFF0000 is the opaque red given as #FFFF0000 in the attribute.
        assertEquals(0xFFFF0000, (int) lineColours.get(0));
    }
}
