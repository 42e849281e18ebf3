package com.vallerex.siqi.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab and pager fragments: subclasses build their view in createView, and
 * onFirstVisible runs once, the first time the view exists while the fragment is visible.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * This flag is never reset, so onFirstVisible runs at most once per fragment instance, even
     * when the view is recreated.
     */
    private boolean firstVisibleDone;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void onFirstVisible();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        // Both checks are needed: the visible hint can arrive before the view exists, and the view
        // can be created while its page is off screen.
        if (!firstVisibleDone && getView() != null && getUserVisibleHint()) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }
}
