/*
 * Stand-in for the SmartRefreshLayout library (its served versions are in other packages), with the
 * members the app calls. A pull down on the content at its top calls the refresh
 * listener, a pull up at its bottom the load-more one, each when enabled and once until finished.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean refreshEnabled = true, loadMoreEnabled = true, refreshing, loading;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setEnableLoadmore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY()) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Here any release past the touch slop fires the listener and nothing is drawn; the
            // library shows a header or footer and needs a longer pull.
            int pull = pull(event.getY());
            if (pull > 0) {
                refreshing = true;
                refreshListener.onRefresh(this);
            } else if (pull < 0) {
                loading = true;
                loadMoreListener.onLoadmore(this);
            }
        }
        return true;
    }

    /** 1 for a refresh pull, -1 for a load-more pull, 0 for neither. */
    private int pull(float y) {
        float dy = y - downY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dy > slop && refreshEnabled && !refreshing && refreshListener != null && !getChildAt(0).canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -slop && loadMoreEnabled && !loading && loadMoreListener != null && !getChildAt(0).canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
