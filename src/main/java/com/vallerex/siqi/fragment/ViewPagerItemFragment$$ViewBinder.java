/*
 * Binds the five views that ViewPagerItemFragment works with (list, progress bar, failure panel,
 * refresh layout and title bar) and sends taps on the retry view to its onViewClicked. The
 * fragment's setupViews runs right after bind and uses these fields, so all of them must exist in
 * the inflated layout. unbind sets every bound field back to null.
 */
package com.vallerex.siqi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallerex.siqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ViewPagerItemFragment$$ViewBinder<T extends ViewPagerItemFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    target.newsDetailRecycle = finder.castView((View) finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'"), R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.allProgress = finder.castView((View) finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'"), R.id.all_progress, "field 'allProgress'");
    target.allLoadFailRl = finder.castView((View) finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'"), R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.newsDetailRefresh = finder.castView((View) finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'"), R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    target.titleHead = finder.castView((View) finder.findRequiredView(source, R.id.title_head, "field 'titleHead'"), R.id.title_head, "field 'titleHead'");
    // The listener goes on all_load_fail, while the field holds all_load_fail_rl. The fragment
    // shows and hides the panel through the field but reacts to taps on this other view.
    view = finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.newsDetailRecycle = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
    target.titleHead = null;
  }
}
