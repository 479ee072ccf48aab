/*
 * Base for screens built from one layout resource. onCreate sets getLayoutId() as the content
 * before calling initView(), so a subclass can look up views there. showFragment swaps fragments
 * inside R.id.container.
 */
package com.pribevel.wechatrestore.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets getLayoutId() as the content, then calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    /**
     * Shows fragment in R.id.container, adding it the first time, and hides every other fragment.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is added only if it isn't already added, because adding it a second time
        // would throw.
        if (!fragment.isAdded()) {
            transaction.add(R.id.container, fragment);
        }
        // getFragments includes fragments hidden earlier, so after the loop only the target
        // fragment stays visible.
        for (Fragment other : manager.getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        // commitNow applies the change before returning; it can't be used with a back stack, and
        // none is added here.
        transaction.show(fragment).commitNow();
    }
}
