package com.lansaza.view.refreshload;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull-to-refresh and load-more around one content view (usually a RecyclerView). Pulling the
 * content down past the header's height while it is at its top starts a refresh
 * (EasyEvent.onRefreshing); scrolling or pulling up while the content is at its bottom starts a
 * load-more (EasyEvent.onLoadMore). The owner ends them with refreshComplete and
 * loadMoreComplete; loadNothing tells that there is nothing more to load until the next refresh.
 * Without an EasyEvent the layout neither refreshes nor loads more.
 */
public class EasyRefreshLayout extends ViewGroup {

    /**
     * Told when the user asks for a refresh or for more rows.
     */
    public interface EasyEvent {
        default void onLoadMore() {
        }

        default void onRefreshing() {
        }
    }

    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING_MORE = 3;

    private static final long NOTHING_SHOWN_MS = 1000;

    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;

    private EasyEvent event;
    private int state = IDLE;
    /**
     * How far the content is pulled down (header shown above it).
     */
    private int pullOffset;
    /**
     * How far the content is pushed up (footer shown below it).
     */
    private int footerOffset;
    /**
     * Set by loadNothing: load-more stays off until the next refresh.
     */
    private boolean noMore;

    private float downY;
    private boolean dragging;

    private RecyclerView watchedList;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    private final Runnable hideFooter = new Runnable() {
        @Override
        public void run() {
            closeLoadView();
        }
    };

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = createTipView(context, "下拉刷新");
        footerView = createTipView(context, "正在加载...");
        addView(headerView);
        addView(footerView);
    }

    private TextView createTipView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#FF999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return view;
    }

    // ---------------------------------------------------------------- owner's calls

    public void addEasyEvent(EasyEvent event) {
        this.event = event;
    }

    /**
     * Ends a refresh: the header is hidden and load-more is possible again.
     */
    public void refreshComplete() {
        if (state == REFRESHING || state == PULLING) {
            state = IDLE;
        }
        pullOffset = 0;
        noMore = false;
        requestLayout();
    }

    /**
     * Ends a load-more: the footer is hidden (unless loadNothing is showing its tip).
     */
    public void loadMoreComplete() {
        if (state == LOADING_MORE) {
            state = IDLE;
        }
        if (!noMore) {
            footerOffset = 0;
            requestLayout();
        }
    }

    /**
     * Nothing more to load: the footer says so for a moment, and load-more stays off until the
     * next refresh.
     */
    public void loadNothing() {
        noMore = true;
        if (state == LOADING_MORE) {
            state = IDLE;
        }
        footerView.setText("没有更多数据了");
        footerOffset = footerView.getMeasuredHeight();
        requestLayout();
        removeCallbacks(hideFooter);
        postDelayed(hideFooter, NOTHING_SHOWN_MS);
    }

    /**
     * Hides the footer at once.
     */
    public void closeLoadView() {
        removeCallbacks(hideFooter);
        if (state == LOADING_MORE) {
            state = IDLE;
        }
        footerOffset = 0;
        requestLayout();
    }

    // ---------------------------------------------------------------- refresh / load more

    private void startRefresh() {
        state = REFRESHING;
        noMore = false;
        pullOffset = headerView.getMeasuredHeight();
        headerView.setText("正在刷新...");
        requestLayout();
        if (event != null) {
            event.onRefreshing();
        }
    }

    private void startLoadMore() {
        if (event == null || state != IDLE || noMore) {
            return;
        }
        state = LOADING_MORE;
        removeCallbacks(hideFooter);
        footerView.setText("正在加载...");
        footerOffset = footerView.getMeasuredHeight();
        requestLayout();
        event.onLoadMore();
    }

    // ---------------------------------------------------------------- touch

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private boolean contentAtTop() {
        View content = getContentView();
        return content == null || !content.canScrollVertically(-1);
    }

    /** A downward drag past the slop, with the content at its top and nothing running, starts a pull. */
    private boolean startsPull(float dy) {
        return event != null && state == IDLE && dy > touchSlop && contentAtTop();
    }

    private boolean contentAtBottom() {
        View content = getContentView();
        return content == null || !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (startsPull(dy)) {
                    dragging = true;
                    state = PULLING;
                    return true;
                }
                if (dy < -touchSlop && contentAtBottom()) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging && startsPull(dy)) {
                    dragging = true;
                    state = PULLING;
                } else if (!dragging && dy < -touchSlop && contentAtBottom()) {
                    startLoadMore();
                }
                if (dragging) {
                    // The content follows the finger at half its speed.
                    pullOffset = Math.max(0, (int) ((dy - touchSlop) / 2));
                    headerView.setText(pullOffset >= headerView.getMeasuredHeight() ? "释放立即刷新" : "下拉刷新");
                    requestLayout();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (pullOffset >= headerView.getMeasuredHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        state = IDLE;
                        pullOffset = 0;
                        requestLayout();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The content fills the layout whatever size it asked for.
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int innerHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        View content = getContentView();
        if (content != null && content.getVisibility() != GONE) {
            content.measure(innerWidth, innerHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        int top = getPaddingTop() + pullOffset - footerOffset;
        View content = getContentView();
        int contentBottom = top;
        if (content != null) {
            contentBottom = top + content.getMeasuredHeight();
            content.layout(left, top, right, contentBottom);
        }
        headerView.layout(left, top - headerView.getMeasuredHeight(), right, top);
        footerView.layout(left, contentBottom, right, contentBottom + footerView.getMeasuredHeight());
        watchContent(content);
    }

    /**
     * Listens to the content's scrolling when it is a RecyclerView, so reaching its end loads more.
     */
    private void watchContent(View content) {
        RecyclerView list = content instanceof RecyclerView ? (RecyclerView) content : null;
        if (list == watchedList) {
            return;
        }
        if (watchedList != null) {
            watchedList.removeOnScrollListener(scrollListener);
        }
        watchedList = list;
        if (list != null) {
            list.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideFooter);
        super.onDetachedFromWindow();
    }
}
