/*
 * Drives DocMainActivity's bottom tabs: which tabs appear, which fragment each one shows, and
 * where a home tile leads. The privacy flag is set before each test so no dialog covers the
 * screen. Cached login data written before start decides which tabs the activity builds.
 */
package com.pribevel.wechatrestore;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.pribevel.wechatrestore.ui.DocMainActivity;
import com.pribevel.wechatrestore.ui.FileByContentResolverListActivity;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.ui.fragments.HomeFragment;
import com.pribevel.wechatrestore.ui.fragments.MeFragment;
import com.pribevel.wechatrestore.ui.fragments.OCRFragment;
import com.pribevel.wechatrestore.ui.fragments.TaskFragment;
import com.pribevel.wechatrestore.utils.NavigateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DocMainActivityTest {
    private DocMainActivity activity;
    private PageNavigationView tabs;

    @Before
    public void setUp() {
        TestUtil.agreePrivacy();
    }

    /**
     * Each call builds a new activity and rebinds tabs, so a test can change the cached data and
     * start again.
     */
    private void start() {
        activity = Robolectric.setupActivity(DocMainActivity.class);
        tabs = activity.findViewById(R.id.bottom_tab);
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Assumes every tab child is a TextView; any other child type throws
            // ClassCastException.
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /**
     * Checks only the first fragment of the type and returns false when the manager has none, so a
     * tab never opened counts as not shown.
     */
    private boolean shown(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.isAdded() && !fragment.isHidden();
            }
        }
        return false;
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        start();
        assertEquals("PDF转换器", activity.getTitle().toString());
        assertEquals(Arrays.asList("文字识别", "文档转换", "我的任务", "我的"), tabTitles());
        // The OCR fragment is the one shown on launch.
        assertTrue(shown(OCRFragment.class));
        // Index 1 selects HomeFragment, 3 selects MeFragment and 2 selects TaskFragment; each
        // switch must hide the previous fragment rather than leave both visible.
        tabs.getChildAt(1).performClick();
        assertTrue(shown(HomeFragment.class));
        assertFalse(shown(OCRFragment.class));
        tabs.getChildAt(3).performClick();
        assertTrue(shown(MeFragment.class));
        assertFalse(shown(HomeFragment.class));
        tabs.getChildAt(2).performClick();
        assertTrue(shown(TaskFragment.class));
        assertFalse(shown(MeFragment.class));
    }

    @Test
    public void packageConfigDropsTheTabsItTurnsOff() {
        // Each setting removes only its own tab; in both cases the task and me tabs remain, and
        // the first remaining tab's fragment is the one shown.
        TestUtil.cacheLoginData("{\"packageConfig\":{\"showDoc\":false,\"showOcr\":true}}");
        start();
        assertEquals(Arrays.asList("文字识别", "我的任务", "我的"), tabTitles());
        assertTrue(shown(OCRFragment.class));

        // Overwrites the cached data before the second start, so the new activity sees the reverse
        // setting.
        TestUtil.cacheLoginData("{\"packageConfig\":{\"showDoc\":true,\"showOcr\":false}}");
        start();
        assertEquals(Arrays.asList("文档转换", "我的任务", "我的"), tabTitles());
        assertTrue(shown(HomeFragment.class));
    }

    @Test
    public void homeTileOpensTheFileListOfItsAbility() {
        start();
        // The tile lives on HomeFragment, so that tab is opened first.
        tabs.getChildAt(1).performClick();
        activity.findViewById(R.id.excel2image).performClick();
        Intent next = TestUtil.nextStarted();
        // The tile starts the file list with the ability as its enum name, the form NavigateUtil
        // sends.
        assertEquals(FileByContentResolverListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EXCEL_TO_IMAGE", next.getStringExtra(NavigateUtil.EXTRA_ABILITY));
    }
}
