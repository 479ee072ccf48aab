/*
 * Makes the toolbar the action bar and links it to the navigation controller of the fragment
 * container, so that titles and the Up button follow navigation. It then shows the privacy dialog
 * with a callback that finishes the activity.
 */
package com.pribevel.wechatrestore.ui;

import android.support.v7.widget.Toolbar;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.pribevel.wechatrestore.utils.PrivacyUtils;

public class PdfMainActivity extends BaseActivity {

    NavController navController;

    @Override
    protected void initView() {
        super.initView();

        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);

        // Runs after setSupportActionBar, because the next call wires the navigation controller
        // into that action bar.
        navController = Navigation.findNavController(this, R.id.fragment);

        NavigationUI.setupActionBarWithNavController(this, navController);

        PrivacyUtils.showPrivacyPolicyDialog(this, null, () -> {
            finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
       // The base handler is tried first; only if it returns false does the navigation controller
       // try to navigate up.
       return super.onSupportNavigateUp() || navController.navigateUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_main;
    }
}
