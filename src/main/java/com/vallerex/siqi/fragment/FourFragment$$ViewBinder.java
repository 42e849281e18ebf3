/*
 * Connects the four buttons in FourFragment's layout to its onViewClicked handler when
 * ButterKnife.bind runs. Each button gets its own debouncing listener that forwards the clicked
 * view, so the fragment tells the buttons apart by view id.
 */
package com.vallerex.siqi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallerex.siqi.R;

public class FourFragment$$ViewBinder<T extends FourFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so the
    // layout must contain all four buttons.
    view = finder.findRequiredView(source, R.id.yjs_btn1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yjs_btn2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yjs_btn3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yjs_btn4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * There is nothing to clear, because bind stores no views in the target's fields.
   */
  @Override
  public void unbind(T target) {
  }
}
