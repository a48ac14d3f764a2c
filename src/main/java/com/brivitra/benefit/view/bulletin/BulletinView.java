/*
 * A ViewFlipper that cycles through bulletin views on a timer and reports taps by item position.
 * The flip interval and the enter and leave animations come from XML attributes, or from the
 * defaults when the attributes are absent, and init applies them at construction. setAdapter pulls
 * one view per adapter position, tags it with that position and starts flipping. onClick reads the
 * tag back and passes it to the registered listener.
 */
package com.brivitra.benefit.view.bulletin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.brivitra.benefit.R;

/**
 * 公告滚动视图
 */

public class BulletinView extends ViewFlipper implements View.OnClickListener {

    // 默认滚动时间（单位毫秒），
    private static final int DEFAULT_INTERVAL = 3000;
    private static final int DEFAULT_ENTER_ANIM = R.anim.bulletin_item_enter;
    private static final int DEFAULT_LEAVE_ANIM = R.anim.bulletin_item_leave;

    private int interval = DEFAULT_INTERVAL;
    private int enterAnim = DEFAULT_ENTER_ANIM;
    private int leaveAnim = DEFAULT_LEAVE_ANIM;

    private OnBulletinItemClickListener itemClickListener;


    public BulletinView(Context context) {
        super(context);
        init();
    }


    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BulletinView);

        interval = array.getInt(R.styleable.BulletinView_bulletinInterval,
                DEFAULT_INTERVAL);
        enterAnim = array.getResourceId(R.styleable.BulletinView_bulletinEnterAnim,
                DEFAULT_ENTER_ANIM);
        leaveAnim = array.getResourceId(R.styleable.BulletinView_bulletinLeaveAnim,
                DEFAULT_LEAVE_ANIM);

        array.recycle();
        // Called after the attributes are read, because init takes interval, enterAnim and
        // leaveAnim from the fields.
        init();
    }


    private void init() {
        // 自动滚动时间间隔
        setFlipInterval(interval);
        // 进入动画
        setInAnimation(AnimationUtils.loadAnimation(getContext(), enterAnim));
        // 退出动画
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), leaveAnim));

    }

    /**
     * A null adapter leaves the view untouched and does not start flipping; otherwise the new
     * views are added after any already present.
     */
    public void setAdapter(BulletinAdapter adapter) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getItemView(i);
            // The tag holds the boxed position, which onClick casts back to int.
            view.setTag(i);
            addView(view);
            view.setOnClickListener(this);
        }

        startFlipping();
    }

    @Override
    public void onClick(View view) {
        // Every child added by setAdapter carries an Integer tag, so the cast yields its adapter
        // position. With no listener set, the click is ignored.
        int position = (int) view.getTag();
        if (null != itemClickListener) {
            itemClickListener.onItemClick(position);
        }
    }


    public interface OnBulletinItemClickListener {
        void onItemClick(int position);
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
