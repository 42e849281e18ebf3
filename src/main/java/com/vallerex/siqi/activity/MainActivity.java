/*
 * Builds the start screen: three tab fragments go into a ViewPager through TabPagerAdapter, and
 * the tab strip is bound to the pager so taps and swipes stay in step.
 */
package com.vallerex.siqi.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallerex.siqi.R;
import com.vallerex.siqi.adapter.TabPagerAdapter;
import com.vallerex.siqi.fragment.FourFragment;
import com.vallerex.siqi.fragment.SecondFragment;
import com.vallerex.siqi.fragment.ThirdFragment;

import java.util.Arrays;
import java.util.List;

/** The start: three tab screens in a pager under a tab strip. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Index order is page order, and titles come by index from R.array.main_tabs, so this list
        // and that array must stay aligned and the array needs at least three entries.
        List<Fragment> fragments = Arrays.<Fragment>asList(new SecondFragment(), new ThirdFragment(), new FourFragment());
        ViewPager pager = (ViewPager) findViewById(R.id.main_vp);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.main_tabs)));
        ((SlidingTabLayout) findViewById(R.id.main_tb)).setViewPager(pager);
    }
}
