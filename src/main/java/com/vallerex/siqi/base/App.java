package com.vallerex.siqi.base;

import android.app.Application;

import com.vallerex.siqi.utils.ToastUtils;

/** Hands the application context to ToastUtils. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Toasts use the application context, which outlives every activity.
        ToastUtils.init(this);
    }
}
