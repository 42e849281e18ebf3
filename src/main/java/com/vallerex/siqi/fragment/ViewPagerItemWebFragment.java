/*
 * Shows one web page inside a pager tab, with a loading overlay that stays up until the page is
 * mostly loaded. The address comes from the constructor. createView binds the views, then
 * configures and loads the web view, and onDestroyView destroys the web view before the base class
 * tears down the view.
 */
package com.vallerex.siqi.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.vallerex.siqi.R;
import com.vallerex.siqi.base.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

@SuppressLint("ValidFragment")
public class ViewPagerItemWebFragment extends BaseFragment {
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.all_progress)
    LinearLayout allProgress;

    String url;

    public ViewPagerItemWebFragment(String url) {
        this.url = url;

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vpitem_web, null);
        ButterKnife.bind(this, view);
        setupWebView();
        return view;
    }

    private void setupWebView() {
        allProgress.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        // Support for multiple windows, together with automatic window opening below, lets page
        // scripts ask for new windows.
        webSettings.setSupportMultipleWindows(true);
        //设置webview控件支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(false);
        //启用硬件加速
        enableHardwareAcceleration();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView web, int progress) {
                super.onProgressChanged(web, progress);
                // Only the exact progress values 90 and 100 hide the overlay; every other value
                // leaves it showing.
                if(progress==100){//加载完成
                    allProgress.setVisibility(View.GONE);

                }else if(progress==90){//进度为90时同样隐藏加载框
				allProgress.setVisibility(View.GONE);

                }
            }
        });
        webView.setNestedScrollingEnabled(false);
    }

    private void enableHardwareAcceleration() {
        try {
            // Build.VERSION.SDK holds the API level as a string. Parsing it and the window call
            // sit inside a try, so any exception just skips the flag and setup continues.
            int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
            if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
                // The flag applies to the host activity's whole window, not only to this web view.
                getActivity().getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            // skip
        }
    }



    @Override
    protected void onFirstVisible() {
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed first, before the base class handles its own view teardown.
        webView.destroy();
        super.onDestroyView();
    }
}
