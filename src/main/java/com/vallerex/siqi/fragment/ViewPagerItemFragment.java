/*
 * Shows one pull-to-refresh news list for a channel, fetched through RequestManager with request
 * code 10001. loadNews sends the request with a loadType of 0 for refresh or 1 for load-more.
 * Replies come back through addObserver and failures through removeObserver, and each passes an
 * Observer that carries the request code, the data and that loadType. The shared page counter is
 * raised before a load-more and reset before a refresh, and the handlers lower it again when
 * nothing new arrives. The first load runs only when the page first becomes visible, not in
 * createView.
 */
package com.vallerex.siqi.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallerex.siqi.R;
import com.vallerex.siqi.adapter.NewsDetailAdapter;
import com.vallerex.siqi.base.BaseFragment;
import com.vallerex.siqi.bean.NewsBean;
import com.vallerex.siqi.observable.Observable;
import com.vallerex.siqi.net.Observer;
import com.vallerex.siqi.net.RequestManager;
import com.vallerex.siqi.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ViewPagerItemFragment extends BaseFragment implements Observable {
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    @Bind(R.id.title_head)
    RelativeLayout titleHead;
    Context context;
    /**
     * page counts from 1. A refresh sets it to 1, a load-more raises it before the request, and an
     * empty or failed load-more lowers it again.
     */
    int page = 1;
    String channel, type;
    private NewsDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<NewsBean> newsList = new ArrayList<NewsBean>();


    /**
     * Arguments arrive through the constructor instead of a Bundle, which the lint suppression on
     * the class allows. For type "1", channel is used as the request target itself.
     */
    public ViewPagerItemFragment(String channel, String type) {
        this.channel = channel;
        this.type = type;

    }

    @Override
    protected void onFirstVisible() {
        loadNews(0);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_newsdetail, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupViews();
        return view;
    }

    private void setupViews() {
        // The layout's own title bar is hidden in this embedded use.
        titleHead.setVisibility(View.GONE);
        adapter = new NewsDetailAdapter(context, newsList, type);
        // recyclerview
        layoutManager = new LinearLayoutManager(context);
        newsDetailRecycle.setLayoutManager(layoutManager);
        newsDetailRecycle.setAdapter(adapter);
        // Type "1" lists allow only pull-to-refresh; every other type also gets load-more.
        if ("1".equals(type)) {
            newsDetailRefresh.setEnableRefresh(true);
            newsDetailRefresh.setEnableLoadmore(false);
        } else {
            newsDetailRefresh.setEnableRefresh(true);
            newsDetailRefresh.setEnableLoadmore(true);
        }
        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadNews(0);
            }
        });
        newsDetailRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                loadNews(1);
            }
        });
    }

    /**
     * For type "1" the channel is sent as it is. For "2" or "3" the current page is appended to
     * the query, so page must already be set when this is called. Any other type sends no request.
     */
    private void loadNews(int loadType) {
        if ("1".equals(type)) {
            RequestManager.getInstance().request(context, this, channel, 10001, 1, loadType);
        } else if ("2".equals(type) || "3".equals(type)) {
            RequestManager.getInstance().request(context, this, "http://news.example/api/mixed/getlist?channel=" + channel + "&by=demo&page=" + page, 10001, 1, loadType);
        }
    }


    @Override
    public void addObserver(Observer o) {

        // Replies carrying any other request code are ignored.
        if (o.requestCode == 10001) {
            if (o.data != null) {
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                // page decides between replacing and appending: on page 1 the reply fills a fresh
                // list, and on any higher page it is appended.
                if (page == 1) {
                    updateNews((List<NewsBean>) o.data, 0);
                    newsDetailRefresh.finishRefresh();
                } else {
                    updateNews((List<NewsBean>) o.data, 1);
                    newsDetailRefresh.finishLoadmore();
                }
            } else {
                // A null payload during load-more means no more items, so the page raised before
                // the request is rolled back. A null on refresh ends the loading and keeps the list.
                if (o.loadType == 1) {
                    page--;
                    ToastUtils.show("没有更多数据");
                    newsDetailRefresh.finishLoadmore();
                } else {
                    allProgress.setVisibility(View.GONE);
                    newsDetailRefresh.finishRefresh();
                }
            }

        }
    }

    private void updateNews(List<NewsBean> news, int loadType) {
        if (loadType == 0) {//刷新
            // An empty refresh reply leaves the old list on screen instead of clearing it.
            if (news != null && news.size() > 0) {
                newsList.clear();
                newsList.addAll(news);
                adapter.notifyDataSetChanged();
                newsDetailRecycle.scrollToPosition(0);
            }
        } else {//加载更多
            if (news != null && news.size() > 0) {
                newsList.addAll(news);
                adapter.notifyDataSetChanged();
            } else {//没有更多数据
                // Worked example: at page 3 a load-more raises page to 4; an empty list here
                // lowers it back to 3, so the next load-more asks for page 4 again.
                page--;
                ToastUtils.show("没有更多数据");
            }
        }

    }

    @Override
    public void removeObserver(Observer o) {
        // On failure, a refresh shows the retry panel, while a load-more keeps the list, rolls
        // page back and shows a toast.
        allProgress.setVisibility(View.GONE);
        if (o.loadType == 0) {
            allLoadFailRl.setVisibility(View.VISIBLE);
            newsDetailRefresh.finishRefresh();
        } else {
            page--;
            newsDetailRefresh.finishLoadmore();
            ToastUtils.show("网络有点问题，请检查后重试");

        }

    }

    @OnClick({R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_load_fail:
                //点击加载
                allProgress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                //开始加载数据
                loadNews(0);
                break;

        }
    }
}
