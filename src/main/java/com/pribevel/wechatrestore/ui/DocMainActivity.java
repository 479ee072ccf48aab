/*
 * Builds the main screen's bottom tab bar from four fragments, hides tabs according to the package
 * config of the cached login, and swaps the shown fragment when a tab is chosen. initView creates
 * the fragments and wraps each with an icon, title and sort order in a NavbarItem. It then filters
 * and re-sorts that list and adds one tab per remaining item in list order. Tab indexes from the
 * selection listener index straight into navbarItems, so the list must not change after the tabs
 * are built. Last, the privacy dialog is shown with a callback that finishes the activity.
 */
package com.pribevel.wechatrestore.ui;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.pribevel.wechatrestore.http.response.LoginData;
import com.pribevel.wechatrestore.http.response.PackageConfig;
import com.pribevel.wechatrestore.ui.fragments.HomeFragment;
import com.pribevel.wechatrestore.ui.fragments.MeFragment;
import com.pribevel.wechatrestore.ui.fragments.OCRFragment;
import com.pribevel.wechatrestore.ui.fragments.TaskFragment;
import com.pribevel.wechatrestore.utils.CacheUtil;
import com.pribevel.wechatrestore.utils.Linq;
import com.pribevel.wechatrestore.utils.PrivacyUtils;
import com.pribevel.wechatrestore.utils.PublicUtil;

import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class DocMainActivity extends BaseActivity {

    PageNavigationView bottomTab;



    NavigationController controller;

    HomeFragment homeFragment;
    TaskFragment taskFragment;
    OCRFragment ocrFragment;
    MeFragment meFragment;

    List<NavbarItem> navbarItems;


    @Override
    protected void initView() {
        super.initView();


        setToolbarTitle(PublicUtil.getAppName());

       // Runtime permission requests exist only from API 23 (M); on earlier versions this block is
       // skipped. Request code 0 is used.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permissions[] = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET,
            };
            requestPermissions(permissions, 0);
        }


        // These instances are kept in fields so that the filters below can find items by reference
        // equality.
        meFragment = new MeFragment();
        homeFragment = new HomeFragment();
        taskFragment = new TaskFragment();
        ocrFragment = new OCRFragment();

        // Orders 10, 20, 25 and 30 leave gaps. Arrays.asList gives a fixed-size list, so each
        // filter step below assigns a new list through toList rather than removing in place.
        navbarItems = Arrays.asList(
                new NavbarItem(homeFragment, R.drawable.ic_document_convert, "文档转换", 10),
                new NavbarItem(taskFragment, R.drawable.ic_dashboard_black_24dp, "我的任务", 20),
                new NavbarItem(ocrFragment, R.drawable.ic_ocr, "文字识别", 25),
                new NavbarItem(meFragment, R.drawable.ic_mine, "我的", 30)
        );

        LoginData loginData = CacheUtil.getLoginData();

        // Both sections stay shown when there is no cached login, or when the login has no package
        // config.
        boolean showDoc = true;
        boolean showOcr = true;

        if(loginData != null)
        {
            PackageConfig packageConfig = loginData.getPackageConfig();
            if(packageConfig != null)
            {
                showDoc = packageConfig.isShowDoc();
                showOcr = packageConfig.isShowOcr();
            }
        }

        // The home tab is kept when both sections are disabled
        if(!showDoc && showOcr)
        {
            navbarItems = Linq.of(navbarItems).remove(item -> item.fragment == homeFragment).toList();
        }

        // Hiding OCR applies whatever showDoc is; with both flags false only the OCR tab goes,
        // leaving home, task and me.
        if(!showOcr)
        {
            navbarItems = Linq.of(navbarItems).remove(item -> item.fragment == ocrFragment).toList();
        }

        // Setting OCR to order 1 puts it ahead of home's 10, so whenever the OCR tab is present it
        // becomes the first tab.
        NavbarItem ocrItem = Linq.of(navbarItems).first(item -> item.fragment == ocrFragment);
        if(ocrItem != null) {
            ocrItem.setOrder(1);
        }

        // Worked example with everything shown: orders are OCR 1, home 10, task 20, me 30, so the
        // tabs read OCR, home, task, me. With OCR hidden they read home, task, me.
        navbarItems = Linq.of(navbarItems).sort((item1, item2) -> Integer.compare(item1.getOrder(), item2.getOrder())).toList();

        bottomTab = findViewById(R.id.bottom_tab);

        PageNavigationView.MaterialBuilder builder = bottomTab.material();

        for (NavbarItem item : navbarItems) {
            // Tabs are added in list order, so a tab's index equals its position in navbarItems,
            // which the listener relies on.
            builder.addItem(item.getDrawableResId(), item.getTitle());
        }

        controller = builder.build();
        controller.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The index is looked up in the final filtered and sorted list.
                showFragment(navbarItems.get(index).getFragment());
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        // Both the selection and the fragment are set here, so the first screen comes up without a
        // tap.
        controller.setSelect(0);
        showFragment(navbarItems.get(0).getFragment());

        PrivacyUtils.showPrivacyPolicyDialog(this, null, () -> {
            finish();
        });
    }

    private boolean isHomeItem(NavbarItem item)
    {
        return item.fragment == homeFragment;
    }

    /**
     * Pairs a tab's fragment with its icon resource, title and an order value; in initView only
     * the order is changed after construction.
     */
    public static class NavbarItem {
        Fragment fragment;
        int drawableResId;

        String title;

        int order;

        public NavbarItem(Fragment fragment, int drawableResId, String title, int order) {
            this.fragment = fragment;
            this.drawableResId = drawableResId;
            this.title = title;
            this.order = order;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public int getDrawableResId() {
            return drawableResId;
        }

        public void setDrawableResId(int drawableResId) {
            this.drawableResId = drawableResId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_main;
    }
}
