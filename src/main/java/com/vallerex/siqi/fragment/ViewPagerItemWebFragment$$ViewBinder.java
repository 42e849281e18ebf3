/*
 * Fills ViewPagerItemWebFragment's web view and loading-overlay fields from its layout and sets
 * both back to null on unbind. The fragment's setupWebView needs both fields set before it runs.
 */
package com.vallerex.siqi.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.vallerex.siqi.R;
import com.tencent.smtt.sdk.WebView;

public class ViewPagerItemWebFragment$$ViewBinder<T extends ViewPagerItemWebFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView fails with this description if the layout has no view with this id.
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.allProgress = finder.castView((View) finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'"), R.id.all_progress, "field 'allProgress'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.allProgress = null;
  }
}
