/*
 * Draws a monthly bar chart of a list of amounts on a Canvas. The y axis runs from zero up to a
 * rounded scale, with a unit label picked from the data's maximum. Callers pass values through
 * setData and labels through setMonthList, turn drawing on with setOnDraw(true), and call start().
 * start() runs an animation that grows each bar from zero to its value and redraws on every frame.
 * All drawing passes share one Paint and the exp and unit fields, so the order of the steps in
 * onDraw matters.
 */
package com.lansaza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lansaza.view.utils.DoubleUtil;
import com.lansaza.view.utils.Screen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartView extends View {
	private int unit;
	private String unitStr;
	/**
	 * Digit count that drawYLabels strips from each label; it is written by roundValue, and is set
	 * to 0 for values below 100.
	 */
	private int exp;
	private double maxValue;
	private List<Double> data;
	private List<String> months;
	private int tickCount = 0;
	private int gridCount = 2;
	/**
	 * Field initializers run after super(), so getContext() already returns the constructor's
	 * context here.
	 */
	private final int originX = dip2px(getContext(), 50);
	private final int originY = dip2px(getContext(), 150);
	private int width;
	private int height;
	private boolean onDraw = false;
	@SuppressWarnings("unused")
	private float textSize;
	private final int bottomPadding = dip2px(getContext(), 120);
	private HistogramAnimation animation;
	private Paint mPaint;
	/**
	 * Heights the bars are drawn at right now: zero after setData, then moved toward data by
	 * HistogramAnimation.
	 */
	private double[] current;

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		data = new ArrayList<Double>();
		months = new ArrayList<String>();
		mPaint = new Paint();
		textSize = sp2px(context, 14);
	}

	/**
	 * data must be non-empty, since Collections.max throws on an empty list; the new animation is
	 * only started by start().
	 */
	public void setData(List<Double> data) {
		this.data = data;
		maxValue = Collections.max(data);
		current = new double[data.size()];
		for (int i = 0; i < data.size(); i++) {
			current[i] = 0;
		}
		animation = new HistogramAnimation();
		animation.setDuration(500);
	}

	public void setMonthList(List<String> months) {
		this.months = months;
	}

	public void setOnDraw(boolean onDraw) {
		this.onDraw = onDraw;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// width comes from the screen width reported by Screen minus 1.5 originX, not from the
		// measure spec; with originX 100px on a 1080px screen it is 930px.
		Screen.updateMetrics(getContext());
		this.width = Screen.getInstance().widthPixels - 3 * originX / 2;
		this.height = MeasureSpec.getSize(heightMeasureSpec)
				- dip2px(getContext(), 0);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Nothing is drawn until setOnDraw(true). The Paint state carries from one step to the
		// next: the ticks reuse the baseline's colour and 3px stroke, and the y labels and bars
		// keep the 12sp bold text set by drawMonthLabels.
		if (onDraw) {
			drawBaseline(canvas, mPaint);
			drawTicks(canvas, mPaint);
			drawGridLines(canvas, mPaint);
			drawMonthLabels(canvas, mPaint);
			drawYLabels(canvas, mPaint);
			drawBars(canvas, mPaint);
		}
	}

	private void drawBaseline(Canvas canvas, Paint mPaint) {
		mPaint.setColor(Color.parseColor("#c0c0c0"));
		mPaint.setStrokeWidth(3);
		mPaint.setAntiAlias(true);
		canvas.drawLine(originX, originY, originX + width, originY, mPaint);
	}

	// Rounds the value up to its order of magnitude and picks the matching unit label
	private int roundValue(float value) {
		// Finds exp, the smallest power of ten with value < 10^(exp+1), then rounds up to a
		// multiple of 10^exp. For 350: 35 is not under 10 but 3.5 is, so exp=2 and ceil(3.5)*100
		// gives 400 with unit 100. For 7: exp=1, giving 10.
		int i = 1;
		exp = 0;
		do {
			i = i * 10;
			exp++;
		} while (!(value / i < 10));
		switch (exp) {
		case 1:
			if (value % 10 != 0) {
				value = ((int) Math.ceil(value / 10)) * 10;
			}
			unit = 0;
			exp = 0;
			unitStr = "元";
			break;
		case 2:
			if (value % 100 != 0) {
				value = ((int) Math.ceil(value / 100)) * 100;
			}
			unit = 100;
			unitStr = "百元";
			break;
		case 3:
			if (value % 1000 != 0) {
				value = ((int) Math.ceil(value / 1000)) * 1000;
			}
			unit = 1000;
			unitStr = "千元";
			break;
		case 4:
			if (value % 10000 != 0) {
				value = ((int) Math.ceil(value / 10000)) * 10000;
			}
			unit = 10000;
			unitStr = "万元";
			break;
		case 5:
			if (value % 100000 != 0) {
				value = ((int) Math.ceil(value / 100000)) * 100000;
			}
			unit = 100000;
			unitStr = "十万元";
			break;
		case 6:
			if (value % 1000000 != 0) {
				value = ((int) Math.ceil(value / 1000000)) * 1000000;
			}
			unit = 1000000;
			unitStr = "百万元";
			break;
		case 7:
			if (value % 10000000 != 0) {
				value = ((int) Math.ceil(value / 10000000)) * 10000000;
			}
			unit = 10000000;
			unitStr = "千万元";
			break;
		case 8:
			if (value % 100000000 != 0) {
				value = ((int) Math.ceil(value / 100000000)) * 100000000;
			}
			unit = 100000000;
			unitStr = "亿元";
			break;
		case 9:
			if (value % 1000000000 != 0) {
				value = ((int) Math.ceil(value / 1000000000)) * 1000000000;
			}
			unit = 1000000000;
			unitStr = "十亿元";
			break;
		// At 10^10 or above, the value is returned unrounded and unit, unitStr and exp keep their
		// previous labels.
		default:
			break;
		}
		return (int) value;
	}

	private void drawYLabels(Canvas canvas, Paint mPaint) {
		// Runs before drawBars in onDraw, so a zero maximum is already replaced when the bars
		// compute their scale. For example 5/2=2.5 rounds to 10, giving labels 0, 10 and 20.
		if (maxValue == 0) {
			maxValue = 5;
		}
		// Both operands are int, so the division truncates before the result is widened to float.
		float stepY = (height - bottomPadding) / gridCount;
		float value = roundValue((float) (maxValue / gridCount));
		mPaint.setColor(Color.parseColor("#B8B8B8"));
		for (int i = 0; i < gridCount + 1; i++) {
			if (i == 0) {
				float fontWidth = mPaint.measureText("0");
				canvas.drawText("0", (originX - fontWidth) / 2, originY - i
						* stepY, mPaint);
			} else {
				// Drops the last exp digits, so the labels read in the chosen unit: with value 400
				// and exp 2, row 1 prints "4" and row 2 prints "8".
				int value1 = (int) value * i;
				float fontWidth = mPaint.measureText(String.valueOf(value1)
						.substring(0,
								String.valueOf(value1).length() - exp));
				canvas.drawText(
						String.valueOf(value1).substring(0,
								String.valueOf(value1).length() - exp),
						(originX - fontWidth) / 2, originY - i * stepY, mPaint);
			}
		}
	}

	private void drawGridLines(Canvas canvas, Paint mPaint) {
		mPaint.setStrokeWidth(dip2px(getContext(), 0.8f));
		mPaint.setColor(Color.parseColor("#e6e6e6"));
		// The top line sits at originY - (height - bottomPadding), the same height a bar reaches
		// at maxScaleValue, so the lines line up with the y labels.
		float stepY = (height - bottomPadding) / gridCount;
		for (int i = 0; i < gridCount; i++) {
			canvas.drawLine(originX, originY - (i + 1) * stepY, originX + width,
					originY - (i + 1) * stepY, mPaint);
		}
	}

	private void drawBars(Canvas canvas, Paint mPaint) {
		if (data == null) {
			return;
		}
		// Integer division by the bar count; the leftover pixels are left unused at the right end.
		float stepX = width / data.size();
		float dataColumnWidth = dip2px(getContext(), 18);
		int value = roundValue((float) (maxValue / gridCount));
		// Full-scale value, e.g. 400*2 = 800. A bar of 350 with a 300px plot height is then
		// 131.25px tall.
		float maxScaleValue = value * gridCount;
		if (current != null && current.length > 0) {
			for (int i = 0; i < current.length; i++) {
				mPaint.setColor(Color.parseColor("#ffaa00"));
				// Each bar is dataColumnWidth wide and centred in its column, and its bottom stays
				// 20px above the baseline. The large corner radii round off its ends.
				canvas.drawRoundRect(
						new RectF(originX + i * stepX + (stepX - dataColumnWidth) / 2,
								(float) (originY - ((height - bottomPadding) * current[i]) / maxScaleValue),
								originX + i * stepX + (stepX - dataColumnWidth) / 2 + dataColumnWidth, originY - 20),
						180, 180, mPaint);
			}
		}
	}

	private void drawTicks(Canvas canvas, Paint mPaint) {
		float stepX = width / data.size();
		// Draws tickCount marks; tickCount starts at 0 and nothing in this class changes it.
		for (int i = 0; i < tickCount; i++) {
			canvas.drawLine(originX + i * stepX, originY, originX + i * stepX,
					originY + dip2px(getContext(), 4), mPaint);
		}
	}

	private void drawMonthLabels(Canvas canvas, Paint mPaint) {
		mPaint.setColor(Color.parseColor("#B8B8B8"));
		mPaint.setTextSize(sp2px(getContext(), 12));
		mPaint.setFakeBoldText(true);
		float stepX = width / data.size();
		// Label i is centred in bar i's column, so months and data are paired by index.
		for (int i = 0; i < months.size(); i++) {
			float monthWidth = mPaint.measureText(""
					+ months.get(i));
			canvas.drawText("" + months.get(i),
					originX + i * stepX + (stepX - monthWidth) / 2, originY
							+ dip2px(getContext(), 15), mPaint);
		}
	}

	@SuppressWarnings("unused")
	private void drawTitle(Canvas canvas, Paint paint) {
		mPaint.setColor(Color.parseColor("#949494"));
		mPaint.setTextSize(textSize);
		mPaint.setFakeBoldText(true);
		// unitStr is only set by roundValue, so a label pass must run first or the bracketed unit
		// shows null.
		canvas.drawText("月交易额", dip2px(getContext(), 30),
				dip2px(getContext(), 20), paint);
		paint.setColor(Color.parseColor("#B8B8B8"));
		mPaint.setTextSize(sp2px(getContext(), 12));
		canvas.drawText("（" + unitStr + "）", dip2px(getContext(), 30),
				dip2px(getContext(), 40), paint);
	}
	
	@SuppressWarnings("unused")
	private void drawTable(Canvas canvas, Paint mPaint) {
		mPaint.setStrokeWidth(dip2px(getContext(), 0.8f));
		mPaint.setColor(Color.parseColor("#e6e6e6"));
		RectF frame = new RectF();
		// The default Paint style is FILL, so the grey frame is filled, and the white rect inset
		// by 0.5dp leaves only a thin border visible. Two horizontal lines split it into three
		// rows and one vertical line splits it into two columns.
		frame.left = originX / 2;
		frame.top = originY + dip2px(getContext(), 30);
		frame.right = width + originX;
		frame.bottom = originY + dip2px(getContext(), 130);
		canvas.drawRoundRect(frame, 10, 10, mPaint);
		mPaint.setColor(Color.WHITE);
		RectF borderRect = new RectF();
		borderRect.left = originX / 2 + dip2px(getContext(), 0.5f);
		borderRect.top = originY + dip2px(getContext(), 30) + dip2px(getContext(), 0.5f);
		borderRect.right = width + originX - dip2px(getContext(), 0.5f);
		borderRect.bottom = originY + dip2px(getContext(), 130) - dip2px(getContext(), 0.5f);
		canvas.drawRoundRect(borderRect, 10, 10, mPaint);
		mPaint.setStrokeWidth(dip2px(getContext(), 0.8f));
		mPaint.setColor(Color.parseColor("#e6e6e6"));
		canvas.drawLine(originX / 2, originY + dip2px(getContext(), 30) + dip2px(getContext(), 100)/3, width + originX, originY + dip2px(getContext(), 30) + dip2px(getContext(), 100)/3, mPaint);
		canvas.drawLine(originX / 2, originY + dip2px(getContext(), 30) + dip2px(getContext(), 100) * 2/3, width + originX, originY + dip2px(getContext(), 30) + dip2px(getContext(), 100) * 2/3, mPaint);
		canvas.drawLine((width + originX + originX/2)/2, originY + dip2px(getContext(), 30), (width + originX + originX/2)/2, originY + dip2px(getContext(), 130), mPaint);
		mPaint.setTextSize(sp2px(getContext(), 12));
		for (int i = 0; i < months.size();i++) {
			// The first three months fill the left column top to bottom and later months fill the
			// right. Each amount is right-aligned 10dp inside its column; data must have at least
			// as many entries as months.
			if (i < 3) {
				mPaint.setColor(Color.parseColor("#666666"));
				canvas.drawText(months.get(i) + "月", originX / 2 + dip2px(getContext(), 10), originY + dip2px(getContext(), 40) + dip2px(getContext(), 100) * i/3 + dip2px(getContext(), 12), mPaint);
				mPaint.setColor(Color.parseColor("#ffaa00"));
				canvas.drawText("¥" + DoubleUtil.formatDouble(data.get(i)),
						(width + originX + originX / 2) / 2
								- mPaint.measureText("¥"
										+ DoubleUtil.formatDouble(data
												.get(i))) - dip2px(getContext(), 10),
						originY + dip2px(getContext(), 40) + dip2px(getContext(), 100) * i/3 + dip2px(getContext(), 12), mPaint);
			} else {
				mPaint.setColor(Color.parseColor("#666666"));
				canvas.drawText(months.get(i) + "月", (width + originX + originX / 2) / 2 + dip2px(getContext(), 10),
						originY + dip2px(getContext(), 40) + dip2px(getContext(), 100) * (i - 3)/3 + dip2px(getContext(), 12), mPaint);
				mPaint.setColor(Color.parseColor("#ffaa00"));
				canvas.drawText("¥" + DoubleUtil.formatDouble(data.get(i)),
						width + originX - mPaint.measureText("¥"
								+ DoubleUtil.formatDouble(data.get(i))) - dip2px(getContext(), 10),
						originY + dip2px(getContext(), 40) + dip2px(getContext(), 100) * (i - 3)/3 + dip2px(getContext(), 12), mPaint);
			}
		}
	}

	int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds positive values to the nearest pixel: 50dp at density 2.0 is 100.5,
		// which truncates to 100.
		return (int) (dipValue * scale + 0.5f);
	}

	int sp2px(Context context, float spValue) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * scale + 0.5f);
	}

	// Grows the bars from zero up to their data values
	private class HistogramAnimation extends Animation {
		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			if (interpolatedTime < 1.0f) {
				for (int i = 0; i < current.length; i++) {
					// Intermediate heights are truncated to whole values; the final frame copies
					// the exact data so the bars end at their true height.
					current[i] = (int) (data.get(i) * interpolatedTime);
				}
			} else {
				for (int i = 0; i < current.length; i++) {
					current[i] = data.get(i);
				}
			}
			invalidate();
		}
	}

	public void start() {
		// setData must come first, since it creates the animation.
		this.startAnimation(animation);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
