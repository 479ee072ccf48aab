/*
 * Fills the task database with six tasks in different states, opens the task tab of
 * DocMainActivity and checks the rows: their labels, the search filter, and what a tap does for
 * each state. Two tasks have real files in the app's files directory, one points at a missing
 * path, and the rest have no output, so every branch of a row tap is reached.
 */
package com.pribevel.wechatrestore;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.constants.FileTaskStatusEnum;
import com.pribevel.wechatrestore.core.database.Task;
import com.pribevel.wechatrestore.core.database.TaskDatabase;
import com.pribevel.wechatrestore.ui.DocMainActivity;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.ui.ZipImageListActivity;
import com.pribevel.wechatrestore.utils.NavigateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the RecyclerView lay out all six rows as children, which row() needs
 * because it searches only laid-out children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TaskListTest {
    private RecyclerView rows;
    private File zip;
    private File pdf;

    @Before
    public void setUp() throws Exception {
        TestUtil.agreePrivacy();
        zip = new File(TestUtil.app().getFilesDir(), "scan.zip");
        pdf = new File(TestUtil.app().getFilesDir(), "report.pdf");
        // The zip's content is never read; the file only has to exist so its path can be handed to
        // ZipImageListActivity.
        Files.write(zip.toPath(), new byte[22]);
        // A PDF body under a .pdf name, later opened through FileProvider with type
        // application/pdf.
        Files.write(pdf.toPath(), TestUtil.PDF.getBytes());
        task("scan.pdf", AbilityEnum.PDF_TO_IMAGE, FileTaskStatusEnum.DOWNLOADED, zip.getPath());
        task("report.docx", AbilityEnum.WORD_TO_PDF, FileTaskStatusEnum.DOWNLOADED, pdf.getPath());
        task("slides.pptx", AbilityEnum.PPT_TO_PDF, FileTaskStatusEnum.RUNNING, "");
        // Marked downloaded, but its saved path does not exist, which leads to the missing-file
        // toast.
        task("gone.pdf", AbilityEnum.PDF_TO_WORD, FileTaskStatusEnum.DOWNLOADED, "/nowhere/gone.docx");
        task("bad.xlsx", AbilityEnum.EXCEL_TO_PDF, FileTaskStatusEnum.FAILED, "");
        // Added without any update, so it keeps whatever status addTask gives; here the ability is
        // a raw string.
        TaskDatabase.getInstance(TestUtil.app()).addTask(new Task("page.pdf", "PDF_TO_HTML", "/sdcard/page.pdf"));

        // The task tab is child 2 of the bottom bar.
        DocMainActivity activity = Robolectric.setupActivity(DocMainActivity.class);
        ((ViewGroup) activity.findViewById(R.id.bottom_tab)).getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        rows = activity.findViewById(R.id.rvTasks);
    }

    /**
     * Inserts the task first, then sets its status and saved path through updateTask; the source
     * path is "/sdcard/" plus the name.
     */
    private void task(String name, AbilityEnum ability, FileTaskStatusEnum status, String savedPath) {
        Task task = new Task(name, ability.name(), "/sdcard/" + name);
        TaskDatabase database = TaskDatabase.getInstance(TestUtil.app());
        database.addTask(task);
        task.setStatus(status.name());
        task.setSavedPath(savedPath);
        database.updateTask(task);
    }

    private View row(String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (text(row, R.id.tvFileName).equals(name)) {
                return row;
            }
        }
        // Fails with the row's name when no laid-out row shows it.
        throw new AssertionError("no row " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowNameStatusAndAbilityAndTheSearchFilters() {
        assertEquals(6, rows.getAdapter().getItemCount());
        // The task added last is the first row, so the list shows the newest first.
        assertEquals("page.pdf", text(rows.getChildAt(0), R.id.tvFileName));
        assertEquals("PDF转HTML", text(row("page.pdf"), R.id.tvConvertType));
        assertEquals("转换失败", text(row("bad.xlsx"), R.id.tvTaskStatus));
        assertEquals("Excel转PDF", text(row("bad.xlsx"), R.id.tvConvertType));
        assertEquals("正在转换", text(row("slides.pptx"), R.id.tvTaskStatus));
        assertEquals("已转换", text(row("scan.pdf"), R.id.tvTaskStatus));
        assertEquals("PDF转图片", text(row("scan.pdf"), R.id.tvConvertType));

        ((EditText) ((View) rows.getParent()).findViewById(R.id.etSearch)).setText(".pdf");
        // Idling applies the filter typed into the search box, a sibling of the list. Matching is
        // by name, so ".pdf" keeps scan.pdf, gone.pdf and page.pdf out of six.
        shadowOf(getMainLooper()).idle();
        assertEquals(3, rows.getAdapter().getItemCount());
        row("scan.pdf");
        row("gone.pdf");
    }

    @Test
    public void finishedTasksOpenAndShareAndTheOthersSayWhyNot() {
        // A finished PDF_TO_IMAGE task opens its zip in ZipImageListActivity rather than in an
        // external viewer.
        row("scan.pdf").performClick();
        Intent images = TestUtil.nextStarted();
        assertEquals(ZipImageListActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(zip.getPath(), images.getStringExtra(NavigateUtil.EXTRA_PATH));

        // A finished PDF opens with a content URI and a MIME type guessed from its name.
        row("report.docx").performClick();
        Intent view = TestUtil.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());

        // Rows for running tasks and missing files show a toast instead of opening.
        row("slides.pptx").performClick();
        assertEquals("该文件没完成转换,无法打开", ShadowToast.getTextOfLatestToast());
        row("gone.pdf").performClick();
        assertEquals("文件已不存在", ShadowToast.getTextOfLatestToast());

        // The share icon wraps a SEND intent in a chooser, and the stream it shares is the same
        // content URI the open path used.
        row("report.docx").findViewById(R.id.ivShare).performClick();
        Intent chooser = TestUtil.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(view.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
