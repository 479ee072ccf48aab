/*
 * Checks navigation inside PdfMainActivity and its privacy gate. Menu items swap the content
 * between the conversion home, the converted-file list and settings, and the action bar title
 * follows each change. Up or back returns to the home without finishing. The dialog test relies on
 * preferences persisting across activities within one test.
 */
package com.pribevel.wechatrestore;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;

import com.pribevel.wechatrestore.ui.PdfMainActivity;
import com.pribevel.wechatrestore.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfMainActivityTest {

    @Test
    public void opensOnConvertHomeAndTheMenuLeadsToTheTaskListAndUpBack() {
        TestUtil.agreePrivacy();
        PdfMainActivity activity = Robolectric.setupActivity(PdfMainActivity.class);
        // Idles so the tab fragments and their views are in place.
        shadowOf(getMainLooper()).idle();
        TabLayout tab = activity.findViewById(R.id.tab);
        assertEquals(3, tab.getTabCount());
        assertEquals("pdf转其他", tab.getTabAt(0).getText());
        assertEquals("其他转pdf", tab.getTabAt(1).getText());
        assertEquals("转图片", tab.getTabAt(2).getText());
        assertEquals("PDF转换器", activity.getSupportActionBar().getTitle());

        shadowOf(activity).clickMenuItem(R.id.action_converted_files);
        shadowOf(getMainLooper()).idle();
        assertEquals("已转换文件", activity.getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(R.id.rvTasks));
        // The tab layout is gone from the view tree, so the task list replaces the home rather
        // than covering it.
        assertNull(activity.findViewById(R.id.tab));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        shadowOf(getMainLooper()).idle();
        assertEquals("PDF转换器", activity.getSupportActionBar().getTitle());
        assertNotNull(activity.findViewById(R.id.tab));
        // Back at the home there is nothing to go up to, so the call reports false.
        assertFalse(activity.onSupportNavigateUp());

        shadowOf(activity).clickMenuItem(R.id.action_setting);
        shadowOf(getMainLooper()).idle();
        assertEquals("设置", activity.getSupportActionBar().getTitle());
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals("PDF转换器", activity.getSupportActionBar().getTitle());
        // Back from settings returns to the home instead of closing the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyDialogDisagreeFinishesAndAgreeIsRemembered() {
        // Privacy is not agreed beforehand here, so the dialog appears on launch.
        PdfMainActivity activity = Robolectric.setupActivity(PdfMainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        activity = Robolectric.setupActivity(PdfMainActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        Robolectric.setupActivity(PdfMainActivity.class);
        // The third launch adds no dialog: the agreement stored by the second launch makes
        // showPrivacyPolicyDialog return early.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
