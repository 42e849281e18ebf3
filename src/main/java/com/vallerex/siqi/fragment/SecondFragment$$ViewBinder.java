/*
 * Fills SecondFragment's tab strip and pager fields from the inflated view and wires five category
 * buttons to its onViewClicked through debouncing listeners. bind must run before the fragment
 * touches twoTb or twoVp, and unbind sets both fields back to null so the fragment holds no
 * released views.
 */
package com.vallerex.siqi.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallerex.siqi.R;

public class SecondFragment$$ViewBinder<T extends SecondFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // castView checks the found view against the field's type, so a layout view of another type
    // fails here with the field description.
    target.twoTb = finder.castView((View) finder.findRequiredView(source, R.id.two_tb, "field 'twoTb'"), R.id.two_tb, "field 'twoTb'");
    target.twoVp = finder.castView((View) finder.findRequiredView(source, R.id.two_vp, "field 'twoVp'"), R.id.two_vp, "field 'twoVp'");
    // All five buttons share one handler, and debouncing filters rapid repeat clicks so one tap
    // opens one screen.
    view = finder.findRequiredView(source, R.id.two_fdckf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.two_xjdfd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.two_dxgwzx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.two_jrzbyy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.two_htysc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.twoTb = null;
    target.twoVp = null;
  }
}
