/*
 * Stand-in for the SmartRefreshLayout library (its served versions have other member names), with
 * the shrunk names the app calls. A pull down on the content at its top calls the refresh
 * listener, a pull up at its bottom the load-more one, each when enabled and once until finished.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.a_2;
import com.scwang.smartrefresh.layout.d.c;

public class SmartRefreshLayout extends FrameLayout implements h {
    private boolean refreshEnabled = true, loadMoreEnabled = true, refreshing, loading;
    private c refreshListener;
    private a_2 loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Enables refresh. */
    public void b(boolean enabled) {
        refreshEnabled = enabled;
    }

    /** Enables load-more. */
    public void a(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void a(c listener) {
        refreshListener = listener;
    }

    public void a(a_2 listener) {
        loadMoreListener = listener;
    }

    /** Finishes a refresh. */
    public void l() {
        refreshing = false;
    }

    /** Finishes a load-more. */
    public void m() {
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
            int pull = pull(event.getY());
            if (pull > 0) {
                refreshing = true;
                refreshListener.a_(this);
            } else if (pull < 0) {
                loading = true;
                loadMoreListener.a(this);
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
