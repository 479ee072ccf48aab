/*
 * Follows image-to-PDF selection from PdfMainActivity through the image picker to the select
 * screen. Five files are placed in the media store before each test, and the picker's grid must
 * list only the four images. How many a user may pick depends on cached membership: three without
 * it, more with it.
 */
package com.pribevel.wechatrestore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pribevel.wechatrestore.ui.ConvertFileSelectActivity;
import com.pribevel.wechatrestore.ui.PdfMainActivity;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.utils.NavigateUtil;
import com.zhihu.matisse.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    private static final String UNPAID_TOAST = "非会员只能选3张图片合并pdf";

    private File folder;
    private PdfMainActivity home;
    private Intent pickerIntent;
    private MatisseActivity picker;
    private ViewGroup pickerRoot;

    @Before
    public void setUp() throws Exception {
        TestUtil.agreePrivacy();
        // Four images and one PDF; the PDF lets the grid count check that non-images are left out.
        folder = TestUtil.media("1.png", "a", "2.jpg", "b", "3.png", "c", "4.png", "d", "notes.pdf", "e");
    }

    private void openPickerAndTapFour() {
        home = Robolectric.setupActivity(PdfMainActivity.class);
        // Idles before and after moving the pager to page 1, which holds the image2pdf tile, so
        // its fragments are attached before their views are looked up.
        shadowOf(getMainLooper()).idle();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        home.findViewById(R.id.image2pdf).performClick();
        // The tile starts the picker for a result; the same intent builds the picker and later
        // matches the result.
        pickerIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        picker = Robolectric.buildActivity(MatisseActivity.class, pickerIntent).setup().get();
        // The picker's views are found by position: child 0 of its root is the grid, and child 1
        // is the confirm button whose text carries the count.
        pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) pickerRoot.getChildAt(0);
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // Taps all four images in order, one more than the unpaid limit.
            grid.performItemClick(null, i, i);
        }
    }

    @Test
    public void unpaidUserIsToldAndThePickerStopsAtThree() {
        openPickerAndTapFour();
        // The membership toast appears during the taps, but the latest toast is a separate limit
        // message, so both are checked.
        assertTrue(ShadowToast.showedToast(UNPAID_TOAST));
        assertEquals("最多只能选择3张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("确定(3)", ((TextView) pickerRoot.getChildAt(1)).getText());
    }

    @Test
    public void memberMayPickMoreWithoutTheToast() {
        // Cached before the home screen starts, so the user is treated as a member when the picker
        // opens.
        TestUtil.cacheLoginData("{\"docConvertVip\":true}");
        openPickerAndTapFour();
        assertFalse(ShadowToast.showedToast(UNPAID_TOAST));
        assertEquals("确定(4)", ((TextView) pickerRoot.getChildAt(1)).getText());
    }

    @Test
    public void pickedImagesReachConvertFileSelectActivity() {
        openPickerAndTapFour();
        pickerRoot.getChildAt(1).performClick();
        // Feeds the picker's result back to the home activity, which then starts the select
        // screen.
        shadowOf(home).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        Intent select = TestUtil.nextStarted();
        assertEquals(ConvertFileSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("IMAGE_TO_PDF", select.getStringExtra(NavigateUtil.EXTRA_ABILITY));
        ArrayList<Uri> uris = select.getParcelableArrayListExtra(NavigateUtil.EXTRA_URIS);
        // Only three of the four taps were accepted, so three URIs and three paths arrive, with
        // the paths inside the media folder.
        assertEquals(3, uris.size());
        ArrayList<String> paths = select.getStringArrayListExtra(NavigateUtil.EXTRA_PATHS);
        assertEquals(3, paths.size());
        assertTrue(paths.get(0).startsWith(folder.getPath()));
    }
}
