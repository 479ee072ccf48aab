/*
 * Robolectric tests of the main screen's tiles and the file list they open. The first test agrees
 * to privacy, opens PdfMainActivity on pager page 1, clicks every tile, and checks that each
 * started intent targets FileByContentResolverListActivity with that tile's ability name as
 * EXTRA_ABILITY. The second test seeds the media store through TestUtil.media and checks which
 * names the list shows for two abilities, including the empty case.
 */
package com.pribevel.wechatrestore;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.ui.FileByContentResolverListActivity;
import com.pribevel.wechatrestore.ui.PdfMainActivity;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.utils.NavigateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TilesTest {

    @Test
    public void eachPageTileOpensTheFileListOfItsAbility() {
        // Written before the activity starts, so the flag is already in the preferences when the
        // activity runs.
        TestUtil.agreePrivacy();
        PdfMainActivity activity = Robolectric.setupActivity(PdfMainActivity.class);
        // Drains the main-looper tasks posted during setup before the pager is touched.
        shadowOf(getMainLooper()).idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Runs the work posted by the page change before any tile is looked up and clicked.
        shadowOf(getMainLooper()).idle();
        // tiles[i] pairs with abilities[i], so both arrays must keep the same order. The loop runs
        // over tiles.length, so any extra entries in abilities are never checked.
        int[] tiles = {R.id.pdf2word, R.id.pdf2excel, R.id.pdf2ppt, R.id.pdf2image, R.id.pdf2tiff, R.id.pdfaddwater,
                R.id.word2pdf, R.id.excel2pdf, R.id.ppt2pdf, R.id.word2image, R.id.excel2image, R.id.ppt2image};
        AbilityEnum[] abilities = {AbilityEnum.PDF_TO_WORD, AbilityEnum.PDF_TO_EXCEL, AbilityEnum.PDF_TO_PPT,
                AbilityEnum.PDF_TO_IMAGE, AbilityEnum.PDF_TO_TIFF, AbilityEnum.PDF_ADD_WATER, AbilityEnum.WORD_TO_PDF,
                AbilityEnum.EXCEL_TO_PDF, AbilityEnum.PPT_TO_PDF, AbilityEnum.WORD_TO_IMAGE,
                AbilityEnum.EXCEL_TO_IMAGE, AbilityEnum.PPT_TO_IMAGE};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // Null if the click started nothing, which makes the next line fail with
            // NullPointerException.
            Intent next = TestUtil.nextStarted();
            assertEquals(FileByContentResolverListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(abilities[i].name(), next.getStringExtra(NavigateUtil.EXTRA_ABILITY));
        }
    }

    @Test
    public void fileListShowsOnlyTheFilesTheAbilityTakesOrSaysThereAreNone() throws Exception {
        // The expected set below requires matching on the last extension, ignoring case. a.pdf and
        // D.PDF pass; e.pdf.txt, b.docx and c.png do not. The contents are single bytes that are
        // never inspected.
        TestUtil.media("a.pdf", "1", "b.docx", "2", "c.png", "3", "D.PDF", "4", "e.pdf.txt", "5");
        ListAdapter files = fileList(AbilityEnum.PDF_TO_WORD).getAdapter();
        // A set, so the check ignores order but would also hide a name that is listed twice.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < files.getCount(); i++) {
            // Each adapter item is read as a map with a name key; any other item type throws
            // ClassCastException.
            names.add(((Map<?, ?>) files.getItem(i)).get("name").toString());
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("a.pdf", "D.PDF")), names);

        // None of the seeded files fits this ability, so its list must have no rows.
        ListView empty = fileList(AbilityEnum.EXCEL_TO_PDF);
        assertEquals(0, empty.getAdapter().getCount());
        // isShown is true only if the empty view and all its parents are visible, so this checks
        // that the list actually switched to it.
        assertTrue(((TextView) empty.getEmptyView()).isShown());
    }

    /**
     * Builds a fresh activity through create, start, resume and visible, carrying the ability name
     * in the same extra the tiles send.
     */
    private ListView fileList(AbilityEnum ability) {
        return Robolectric.buildActivity(FileByContentResolverListActivity.class,
                        new Intent().putExtra(NavigateUtil.EXTRA_ABILITY, ability.name()))
                .setup().get().findViewById(R.id.listView);
    }
}
