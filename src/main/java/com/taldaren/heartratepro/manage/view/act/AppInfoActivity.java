package com.taldaren.heartratepro.manage.view.act;

import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ValueHolder;
import base.BaseActivity;
import com.taldaren.heartratepro.manage.R;

// About the app: its name and version (read as the settings tab reads it); back closes it
public final class AppInfoActivity extends BaseActivity<ViewDataBinding, ValueHolder> {

    public AppInfoActivity() {
        super(ValueHolder.class, R.layout.an, 4);
    }

    @Override
    public final void initViews() {
        try {
            ((TextView) findViewById(R.id.appVersion)).setText(getString(R.string.oe,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
