/*
 * Builds a row of seven columns at construction, based on the current date. showWeekOf steps a
 * cloned calendar back to Monday. For each column it then adds a weekday label and a fixed-size
 * day number, moving one day forward per column. The week shown stays the one in which the view
 * was created.
 */
package com.lansaza.view.calendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One-row calendar of the current week, Monday to Sunday: each column shows the weekday and the
 * day of the month, today's day marked with a filled circle.
 */
public class WeekCalendar extends LinearLayout {

    /**
     * Labels are indexed by column with Monday first, so index i matches the day reached after i
     * steps from Monday.
     */
    private static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        showWeekOf(Calendar.getInstance());
    }

    private void showWeekOf(Calendar today) {
        removeAllViews();
        // Cloning keeps today unchanged for the isToday test while day is moved.
        Calendar day = (Calendar) today.clone();
        // Back to the Monday of this week (Calendar counts Sunday as 1).
        int fromMonday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Example: Wednesday is 4, so (4+5)%7 = 2 days back; Sunday is 1, so (1+5)%7 = 6 days back
        // to the previous Monday. add carries the change across month and year ends.
        day.add(Calendar.DAY_OF_MONTH, -fromMonday);
        // 30dp in pixels gives each day number a square box, so the oval mark draws as a circle.
        int circle = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        for (int i = 0; i < 7; i++) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView weekday = new TextView(getContext());
            weekday.setText(WEEKDAYS[i]);
            weekday.setTextColor(Color.parseColor("#FF999999"));
            weekday.setGravity(Gravity.CENTER);
            column.addView(weekday, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            TextView date = new TextView(getContext());
            date.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            date.setGravity(Gravity.CENTER);
            // Comparing year and day of year, not day of month, keeps the same number in a
            // neighbouring month from being marked.
            boolean isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            if (isToday) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(Color.parseColor("#FF1E88E5"));
                date.setBackground(mark);
                date.setTextColor(Color.WHITE);
            } else {
                date.setTextColor(Color.parseColor("#FF333333"));
            }
            column.addView(date, new LayoutParams(circle, circle));

            // Zero width with weight 1 shares the row's width equally among the seven columns.
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
