package com.alrilin.ledlight.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's screens: sets getLayoutId()'s layout, then runs initView, initListener and
 * initData in that order, so the later hooks can use the views that initView binds.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initListener();
        initData();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }
}
