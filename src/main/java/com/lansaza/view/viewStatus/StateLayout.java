/*
 * A FrameLayout that shows one of several views chosen by an int state: its first child as
 * content, a loading view, an empty view or a network-error view. Layout ids for the three extra
 * views come from XML attributes. After inflation, onFinishInflate adds a ViewStub for each id
 * that was set and enters INIT. Each later setState hides everything, then lazily inflates and
 * shows the view for the new state. Retry views inside the empty and error layouts forward clicks
 * to listeners. The ids, the state and the animation flag survive instance-state save and restore.
 */
package com.lansaza.view.viewStatus;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.lansaza.view.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StateLayout extends FrameLayout {
    /**
     * INIT matches no branch in setState, so entering it only hides every view. LOADING, EMPTY,
     * NET_ERROR and SUCCESS each show one view.
     */
    public static final int INIT = 1;
    public static final int LOADING = 2;
    public static final int EMPTY = 3;
    public static final int NET_ERROR = 4;
    public static final int SUCCESS = 5;

    /**
     * -1 means no layout was given, and in that case the matching stub and view are never created.
     */
    protected int loadingLayoutResId = -1;
    protected int emptyLayoutResId = -1;
    protected int netErrorLayoutResId = -1;

    protected View mContentView;
    protected View loadingView;
    protected View emptyView;
    protected View netErrorView;

    protected ViewStub loadingViewStub;
    protected ViewStub emptyViewStub;
    protected ViewStub netErrorViewStub;

    protected OnNetErrorRetryListener netErrorRetryListener;
    protected OnEmptyRetryListener emptyRetryListener;
    protected boolean enableContentAnim = true;
    /**
     * Starts at 0, which matches no constant, so the first setState(INIT) is not skipped by the
     * equality check.
     */
    protected int currentState;
    protected boolean initialized = false;

    public StateLayout(Context context) {
        super(context);
        init(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With null attrs (the code-only constructor) nothing is set. The loop visits only
        // attributes actually present, so the field defaults stay otherwise.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout);
        if (a != null) {
            for (int i = 0, n = a.getIndexCount(); i < n; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.StateLayout_loadingLayoutResId) {
                    loadingLayoutResId = a.getResourceId(attr, -1);
                } else if (attr == R.styleable.StateLayout_emptyLayoutResId) {
                    emptyLayoutResId = a.getResourceId(attr, -1);
                } else if (attr == R.styleable.StateLayout_netErrorLayoutResId) {
                    netErrorLayoutResId = a.getResourceId(attr, -1);
                } else if (attr == R.styleable.StateLayout_enableContentAnim) {
                    enableContentAnim = a.getBoolean(attr, true);
                }
            }
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The guard stops a second onFinishInflate call from adding the stubs twice.
        if (!initialized) {
            // The content must be the first child. It is captured before the stubs are added, so a
            // stub can never be picked as content.
            if (mContentView == null && getChildCount() > 0) {
                mContentView = getChildAt(0);
            }
            // Stubs are added after the content, so any inflated state view comes later in child
            // order and draws above it.
            if (loadingLayoutResId != -1) {
                loadingViewStub = new ViewStub(getContext());
                loadingViewStub.setLayoutResource(loadingLayoutResId);
                addView(loadingViewStub);
            }
            if (emptyLayoutResId != -1) {
                emptyViewStub = new ViewStub(getContext());
                emptyViewStub.setLayoutResource(emptyLayoutResId);
                addView(emptyViewStub);
            }
            if (netErrorLayoutResId != -1) {
                netErrorViewStub = new ViewStub(getContext());
                netErrorViewStub.setLayoutResource(netErrorLayoutResId);
                addView(netErrorViewStub);
            }
            setState(INIT);
            initialized = true;
        }
    }

    public void setState(@State int state) {
        // Asking for the current state again does nothing, so views are not re-inflated or
        // re-animated. An unknown value still hides all views and is stored.
        if (currentState == state) return;
        hideAllViews();
        if (state == LOADING) {
            showLoading();
        } else if (state == EMPTY) {
            showEmpty();
        } else if (state == NET_ERROR) {
            showNetError();
        } else if (state == SUCCESS) {
            showContent();
        }
        currentState = state;
    }

    /**
     * Views that were never inflated are still null and are skipped.
     */
    protected void hideAllViews() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (netErrorView != null) {
            netErrorView.setVisibility(GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
    }

    protected void showLoading() {
        if (loadingView == null) {
            if (loadingViewStub != null) {
                // ViewStub.inflate replaces the stub inside this layout and can run only once, so
                // the result is kept in loadingView and reused on later calls.
                loadingView = loadingViewStub.inflate();
            } else if (loadingLayoutResId != -1) {
                loadingView = LayoutInflater.from(getContext()).inflate(loadingLayoutResId, this, false);
            }
        }
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
    }

    protected void showEmpty() {
        if (emptyView == null) {
            if (emptyViewStub != null) {
                emptyView = emptyViewStub.inflate();
            } else if (emptyLayoutResId != -1) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutResId, this, false);
            }
        }
        if (emptyView != null) {
            // The click listener is set on every show and reads emptyRetryListener at click time.
            // A listener registered after the view appears therefore still receives clicks. A
            // layout without a view of this id gets no retry handling.
            final View retryView = emptyView.findViewById(R.id.id_sfl_empty_retry);
            if (retryView != null) {
                retryView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (emptyRetryListener != null) {
                            emptyRetryListener.onRetry();
                        }
                    }
                });
            }
            emptyView.setVisibility(VISIBLE);
        }
    }

    protected void showNetError() {
        if (netErrorView == null) {
            if (netErrorViewStub != null) {
                netErrorView = netErrorViewStub.inflate();
            } else if (netErrorLayoutResId != -1) {
                netErrorView = LayoutInflater.from(getContext()).inflate(netErrorLayoutResId, this, false);
            }
        }
        if (netErrorView != null) {
            // Same lookup as the empty view, but using the network-error retry id and
            // netErrorRetryListener.
            final View retryView = netErrorView.findViewById(R.id.id_sfl_net_error_retry);
            if (retryView != null) {
                retryView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (netErrorRetryListener != null) {
                            netErrorRetryListener.onRetry();
                        }
                    }
                });
            }
            netErrorView.setVisibility(VISIBLE);
        }
    }

    protected void showContent() {
        if (mContentView != null) {
            // A 200 ms fade from transparent to opaque runs every time the content is shown while
            // the flag is on.
            if (enableContentAnim) {
                AlphaAnimation alpha = new AlphaAnimation(0, 1);
                alpha.setDuration(200);
                mContentView.startAnimation(alpha);
            }
            mContentView.setVisibility(VISIBLE);
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * Affects only later switches to SUCCESS, since the flag is read in showContent.
     */
    public void setEnableContentAnim(boolean enable) {
        this.enableContentAnim = enable;
    }

    public void setOnNetErrorRetryListener(OnNetErrorRetryListener onNetErrorRetryListener) {
        this.netErrorRetryListener = onNetErrorRetryListener;
    }

    public void setOnEmptyRetryListener(OnEmptyRetryListener onEmptyRetryListener) {
        this.emptyRetryListener = onEmptyRetryListener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent's state is wrapped first so the superclass can restore its own part from it.
        SavedViewState savedViewState = new SavedViewState(super.onSaveInstanceState());
        savedViewState.loadingLayoutResId = loadingLayoutResId;
        savedViewState.emptyLayoutResId = emptyLayoutResId;
        savedViewState.netErrorLayoutResId = netErrorLayoutResId;
        savedViewState.state = currentState;
        savedViewState.enableContentAnim = enableContentAnim;
        return savedViewState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable is handed straight to the superclass.
        if (!(state instanceof SavedViewState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedViewState savedViewState = (SavedViewState) state;
        super.onRestoreInstanceState(savedViewState);
        loadingLayoutResId = savedViewState.loadingLayoutResId;
        emptyLayoutResId = savedViewState.emptyLayoutResId;
        netErrorLayoutResId = savedViewState.netErrorLayoutResId;
        enableContentAnim = savedViewState.enableContentAnim;
        // Goes through setState, so a saved state equal to currentState (for example INIT after
        // onFinishInflate) changes nothing.
        setState(savedViewState.state);
    }

    static class SavedViewState extends BaseSavedState {
        int loadingLayoutResId, emptyLayoutResId, netErrorLayoutResId, state;
        boolean enableContentAnim;

        SavedViewState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields must be read in the same order writeToParcel writes them, after the superclass
         * part. The boolean travels as one byte, 1 for true.
         */
        private SavedViewState(Parcel in) {
            super(in);
            loadingLayoutResId = in.readInt();
            emptyLayoutResId = in.readInt();
            netErrorLayoutResId = in.readInt();
            state = in.readInt();
            enableContentAnim = in.readByte() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(loadingLayoutResId);
            out.writeInt(emptyLayoutResId);
            out.writeInt(netErrorLayoutResId);
            out.writeInt(state);
            out.writeByte((byte) (enableContentAnim ? 1 : 0));
        }

        /**
         * Lets the system rebuild the saved state from a parcel through the private constructor.
         */
        public static final Creator<SavedViewState> CREATOR = new Creator<SavedViewState>() {
            @Override
            public SavedViewState createFromParcel(Parcel in) {
                return new SavedViewState(in);
            }

            @Override
            public SavedViewState[] newArray(int size) {
                return new SavedViewState[size];
            }
        };
    }

    public interface OnNetErrorRetryListener {
        void onRetry();
    }

    public interface OnEmptyRetryListener {
        void onRetry();
    }

    /**
     * SOURCE retention drops the annotation at compile time. With an empty body it only marks
     * setState's parameter as a state value and checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

    }
}
