/*
 * Shows a two-tab pager of news lists plus five buttons, each opening NewsDetailActivity for one
 * fixed category. createView binds the views, stores the activity as context and then builds the
 * pager, so setupViewPager relies on twoTb and twoVp already being bound. Each tab page is a
 * ViewPagerItemFragment given a channel from channels and type "3", and the tab strip takes its
 * labels from titles.
 */
package com.vallerex.siqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallerex.siqi.R;
import com.vallerex.siqi.activity.NewsDetailActivity;
import com.vallerex.siqi.adapter.TabPagerAdapter;
import com.vallerex.siqi.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {
    @Bind(R.id.two_tb)
    SlidingTabLayout twoTb;
    @Bind(R.id.two_vp)
    ViewPager twoVp;
    /**
     * titles and channels are parallel arrays: index i gives tab i its label and its channel, so
     * both arrays must keep the same length.
     */
    String[] titles = new String[]{"产业资讯", "业务说明"};
    String[] channels = new String[]{"cpzx","ywsm"};
    Context context;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, v);
        // Cached so openNewsDetail can build intents later without calling getActivity() again.
        context = getActivity();
        setupViewPager();

        return v;
    }


    private void setupViewPager() {
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Type "3" makes each page request a URL with a page number, so load-more is enabled
            // on those pages.
            mFragments.add(new ViewPagerItemFragment(channels[i],"3"));


        }
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, titles);
        twoVp.setAdapter(mAdapter);
        twoTb.setViewPager(twoVp);


    }

    @OnClick({R.id.two_jrzbyy, R.id.two_htysc, R.id.two_fdckf,R.id.two_dxgwzx,R.id.two_xjdfd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.two_jrzbyy:
                openNewsDetail("金融资本运营", "jrzbyy");
                break;
            case R.id.two_htysc:
                openNewsDetail("核桃油生产", "htysc");
                break;
            case R.id.two_fdckf:
                openNewsDetail("房地产开发", "fdc");
                break;
            case R.id.two_dxgwzx:
                openNewsDetail("大型购物中心", "gwzx");
                break;
            case R.id.two_xjdfd:
                openNewsDetail("星级大饭店", "xjdfd");
                break;
        }
    }

    private void openNewsDetail(String titleName, String channelId) {
        Intent intent =new Intent(context, NewsDetailActivity.class);
        intent.putExtra("titleName",titleName);
        intent.putExtra("channelId",channelId);
        // The type extra "2" is sent only from this screen's version of openNewsDetail.
        intent.putExtra("type","2");
        startActivity(intent);
    }

    @Override
    protected void onFirstVisible() {

    }
}
