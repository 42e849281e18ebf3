/*
 * Shows a static page of four buttons: the first opens AboutActivity, and the other three open
 * NewsDetailActivity with a fixed title and channel id. createView inflates and binds the layout,
 * which attaches the click listeners that route to onViewClicked.
 */
package com.vallerex.siqi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallerex.siqi.R;
import com.vallerex.siqi.activity.AboutActivity;
import com.vallerex.siqi.activity.NewsDetailActivity;
import com.vallerex.siqi.base.BaseFragment;

public class FourFragment extends BaseFragment {
    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_four,null);
        ButterKnife.bind(this,view);
        return view;
    }


    @OnClick({R.id.yjs_btn1, R.id.yjs_btn2, R.id.yjs_btn3, R.id.yjs_btn4})
    public void onViewClicked(View view) {
        // The clicked view's id picks the target screen, and an id outside the four cases does
        // nothing.
        switch (view.getId()) {
            case R.id.yjs_btn1:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.yjs_btn2:
                openNewsDetail("中小银行", "5");
                break;
            case R.id.yjs_btn3:
                openNewsDetail("商业百科", "8");
                break;
            case R.id.yjs_btn4:
                openNewsDetail("图说金融", "21");
                break;
        }
    }

    /**
     * The extra keys must match what NewsDetailActivity looks up. Unlike the SecondFragment method
     * of the same name, this one adds no type extra.
     */
    private void openNewsDetail(String titleName, String channelId) {
        startActivity(new Intent(getActivity(), NewsDetailActivity.class)
                .putExtra("titleName", titleName)
                .putExtra("channelId", channelId));
    }


}
