/*
 * Shows four buttons. Three of them open AdvOpenActivity with a web address from AppConfig and a
 * fixed page title, and one opens ImageDetail with an image address. createView binds the layout
 * so that clicks reach onViewClicked, which picks the screen by the clicked view's id.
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
import com.vallerex.siqi.activity.AdvOpenActivity;
import com.vallerex.siqi.activity.ImageDetail;
import com.vallerex.siqi.base.AppConfig;
import com.vallerex.siqi.base.BaseFragment;

public class ThirdFragment extends BaseFragment  {
    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_three,null);
        ButterKnife.bind(this,view);
        return  view;
    }


    @OnClick({R.id.three_gdbj, R.id.three_hxtd, R.id.three_fktx,R.id.hzhb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.three_gdbj:
                openAdvPage("股东背景", AppConfig.shareholderUrl);
                break;
            case R.id.three_hxtd:
                openAdvPage("核心团队", AppConfig.teamUrl);
                break;
            case R.id.three_fktx:
                // This case uses ImageDetail with the url and title keys, not the Content and
                // adv_url keys that openAdvPage uses.
                startActivity(new Intent(getActivity(), ImageDetail.class)
                        .putExtra("url", AppConfig.riskImageUrl)
                        .putExtra("title", "风控体系"));
                break;
            case R.id.hzhb:
                openAdvPage("合作伙伴", AppConfig.partnerUrl);
                break;
        }
    }

    /**
     * Every advert-page launch carries type "5" along with the title and address. The key names,
     * including the capitalised Content, must match what AdvOpenActivity looks up.
     */
    private void openAdvPage(String content, String advUrl) {
        startActivity(new Intent(getActivity(), AdvOpenActivity.class)
                .putExtra("Content", content)
                .putExtra("type", "5")
                .putExtra("adv_url", advUrl));
    }


}
