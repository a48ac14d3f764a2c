/*
 * An EditText that hides its cursor and background and draws its text as maxCount cells. In box
 * mode it draws a frame, dividers and a highlighted cell at the caret; in underline mode it draws
 * one underline per cell. Either way, one filled dot is drawn per entered character. Text changes
 * update the dot count and caret cell and trigger a redraw. Once setExpectedPassword has supplied
 * a value and listener, each change that brings the text to maxCount characters is compared with
 * it and reported.
 */
package com.lansaza.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 支付密码输入框
 */
@SuppressLint("AppCompatCustomView")
public class PayPwdInputView extends EditText {
	/**
	 * Called only once an expected password is set and the text reaches maxCount characters;
	 * onPasswordCorrect gets the trimmed text.
	 */
	public interface onPasswordListener {
		void onPasswordCorrect(String password);

		void onPasswordMismatch();
	}

	private int height; // 密码框的高
	private int width; // 密码框的宽
	private int radius = 10; // 实心密码的半径
	private int cellWidth; // 每个格子的宽度
	private float lineCenterX; // 底线的x坐标
	private float halfCellWidth;
	private float halfHeight;
	private int filledCount = 0; // 密码个数
	private int maxCount = 6;
	private int circleColor = Color.BLACK; // 实心密码的颜色
	private int bottomLineColor = Color.GRAY; // 底线颜色
	private int divideLineColor = Color.GRAY; // 分割线颜色
	private int borderColor = Color.GRAY;
	private int underlineLength; // 底线的长度
	/**
	 * Corner radius for the frame and the highlighted cell; it stays 0 unless the attribute sets
	 * it.
	 */
	private int rectAngle;
	private int divideLineWidth = 2; // 分割线宽度
	private int focusedColor = Color.BLUE;
	/** 输入框绘制类型，直线，矩形 */
	private int psdType;
	private RectF rectF = new RectF();
	private RectF focusedRect = new RectF();
	private Paint dotPaint; // 画笔
	private Paint underlinePaint; // 画笔
	private Paint borderPaint; // 画笔
	private Paint dividePaint; // 画笔

	/** 显示矩形密码框 */
	private static final int TYPE_BOX = 0;

	/** 显示底线密码 */
	private static final int TYPE_UNDERLINE = 1;

	private onPasswordListener passwordListener;
	private String expectedPassword = null;
	private Context mContext;
	/**
	 * Caret index after the last edit; it picks which cell drawFocusedCell highlights.
	 */
	private int position = 0;

	public PayPwdInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		// Attributes are read before the paints are built and the length filter is set, so the
		// configured colours, divider width and maxCount are used.
		readAttributes(attrs); // 读取自定义属性
		initPaints(); // 初始化画笔
		setBackgroundColor(Color.TRANSPARENT);
		setCursorVisible(false);
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxCount) });
	}

	/**
	 * 读取自定义属性配置
	 */
	private void readAttributes(AttributeSet attrs) {
		// 获取自定义属性值
		TypedArray type = mContext.obtainStyledAttributes(attrs,
				R.styleable.PayPwdInputView);
		maxCount = type.getInt(R.styleable.PayPwdInputView_maxCount, maxCount);
		circleColor = type.getColor(
				R.styleable.PayPwdInputView_circleColor, circleColor);
		bottomLineColor = type.getColor(
				R.styleable.PayPwdInputView_bottomlineColor, bottomLineColor);
		radius = type.getDimensionPixelOffset(
				R.styleable.PayPwdInputView_radius, radius);
		divideLineWidth = type.getDimensionPixelSize(
				R.styleable.PayPwdInputView_divideLineWidth, divideLineWidth);
		divideLineColor = type.getColor(
				R.styleable.PayPwdInputView_divideLineColor, divideLineColor);
		psdType = type.getInt(R.styleable.PayPwdInputView_psdType, psdType);
		rectAngle = type.getDimensionPixelOffset(
				R.styleable.PayPwdInputView_rectAngle, rectAngle);
		focusedColor = type.getColor(
				R.styleable.PayPwdInputView_focusedColor, focusedColor);
		type.recycle();
	}

	/**
	 * 初始化画笔
	 */
	private void initPaints() {
		dotPaint = createPaint(5, Paint.Style.FILL, circleColor);
		underlinePaint = createPaint(2, Paint.Style.FILL, bottomLineColor);
		borderPaint = createPaint(3, Paint.Style.STROKE, borderColor);
		dividePaint = createPaint(divideLineWidth, Paint.Style.FILL, divideLineColor);
	}

	private Paint createPaint(int width, Paint.Style style, int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(width);
		paint.setStyle(style);
		paint.setColor(color);
		paint.setAntiAlias(true);
		return paint;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		height = h;
		width = w;
		// For a width of 600 and 6 cells: cellWidth 100, halfCellWidth 50 (computed in int),
		// underlineLength 600/8 = 75.
		cellWidth = width / maxCount;
		halfCellWidth = width / maxCount / 2;
		halfHeight = h / 2;
		underlineLength = width / (maxCount + 2);
		// 设置矩形框的边界
		rectF.set(0, 0, width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Any psdType other than the two constants draws only the dots.
		switch (psdType) {
		// 矩形的方式画的密码框
		case TYPE_BOX:
			drawBox(canvas);
			drawFocusedCell(canvas, position);
			break;
		case TYPE_UNDERLINE:
			// 绘制密码下面的横线
			drawUnderlines(canvas);
			break;
		}

		drawDots(canvas); // 绘制实心点
	}

	private void drawBox(Canvas canvas) {
		canvas.drawRoundRect(rectF, rectAngle, rectAngle, borderPaint);
		// maxCount - 1 dividers fall on the inner cell boundaries.
		for (int i = 0; i < maxCount - 1; i++) {
			canvas.drawLine(cellWidth * (i + 1), 0, cellWidth * (i + 1), height,
					dividePaint);
		}
	}

	private void drawFocusedCell(Canvas canvas, int i) {
		// Once every cell is filled the position is maxCount, so no cell is highlighted.
		if (i > maxCount - 1) {
			return;
		}
		focusedRect.set(i * cellWidth, 0, (i + 1) * cellWidth, height);
		canvas.drawRoundRect(focusedRect, rectAngle, rectAngle,
				createPaint(3, Paint.Style.STROKE, focusedColor));
	}

	private void drawUnderlines(Canvas canvas) {
		// 绘制每个密码的下画线
		for (int i = 0; i < maxCount; i++) {
			// Centres each underline under its cell: cell 0 centre 50, half length 75/2 = 37,
			// giving a line from 13 to 87.
			lineCenterX = halfCellWidth + i * 2 * halfCellWidth;
			canvas.drawLine(lineCenterX - underlineLength / 2, height,
					lineCenterX + underlineLength / 2, height, underlinePaint);
		}
	}

	private void drawDots(Canvas canvas) {
		// 绘制实心圆点
		for (int i = 0; i < filledCount; i++) {
			// Dots sit at the cell centres 50, 150, 250 and so on, halfway down the view.
			canvas.drawCircle(halfCellWidth + i * 2 * halfCellWidth, halfHeight,
					radius, dotPaint);
		}
	}

	/**
	 * 文字变化时候的监听
	 */
	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Typing a third character gives start 2 and lengthAfter 1, so position is 3 and the
		// fourth cell is highlighted; deleting it gives position 2.
		position = start + lengthAfter;
		filledCount = text.toString().length();
		if (expectedPassword != null) {
			if (filledCount == maxCount) {
				// The trimmed text is compared, while filledCount counts the untrimmed length.
				if (TextUtils.equals(expectedPassword, getPasswordString())) {
					passwordListener.onPasswordCorrect(getPasswordString());
				} else {
					passwordListener.onPasswordMismatch();
				}
			}
		}
		invalidate();
	}

	/**
	 * 选择发生变化时候的监听
	 */
	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		// A collapsed caret is moved to the end, so edits only append or delete at the end, which
		// keeps the dots and the highlighted cell in step.
		if (selStart == selEnd) { // 防止光标定位到起始位置
			setSelection(getText().length());
		}
	}

	public String getPasswordString() {
		return getText().toString().trim();
	}

	/**
	 * Both are set together, so a listener is present whenever a comparison runs; passing a null
	 * password turns checking off.
	 */
	public void setExpectedPassword(String expectedPassword, onPasswordListener passwordListener) {
		this.expectedPassword = expectedPassword;
		this.passwordListener = passwordListener;
	}
}
