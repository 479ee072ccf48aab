/*
 * Builds a centered TextView in code instead of inflating a layout. It shows the app name, a
 * newline, then 版本 and the build's VERSION_NAME.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevel.wechatrestore.ui.BuildConfig;
import com.pribevel.wechatrestore.utils.PublicUtil;

/**
 * The 我的 tab and the settings screen: the app's name and version.
 */
public class MeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(PublicUtil.getAppName() + "\n版本 " + BuildConfig.VERSION_NAME);
        return text;
    }
}
