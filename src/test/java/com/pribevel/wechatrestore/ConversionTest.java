/*
 * End-to-end conversion tests against a local conversion server, started once for the class on
 * port 8090. A source file is placed in the media store and the select screen is started as the
 * app would start it. The start button is clicked, and the task is polled until it ends. Status
 * changes reported by TaskDatabase are collected, so each test checks the whole order of stages
 * and not just the final state.
 */
package com.pribevel.wechatrestore;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.core.database.Task;
import com.pribevel.wechatrestore.core.database.TaskDatabase;
import com.pribevel.wechatrestore.ui.ConvertFileSelectActivity;
import com.pribevel.wechatrestore.ui.FileByContentResolverListActivity;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.utils.NavigateUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipFile;

import convertserver.ConvertServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    private static HttpServer server;
    /**
     * Filled by the listener that convert registers; JUnit makes a new instance, and so a new
     * list, for every test.
     */
    private final List<String> statuses = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ConvertServer.start(8090);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void aPdfChosenInTheFileListEndsDownloadedAsAZipOfPngPages() throws Exception {
        Task task = convertThroughFileList("doc.pdf", TestUtil.PDF, AbilityEnum.PDF_TO_IMAGE);
        assertEquals(Arrays.asList("NEW_TASK", "RUNNING", "CONVERTED", "DOWNLOADED"), statuses);
        File result = new File(task.getSavedPath());
        assertEquals(result.length(), task.getFileSize());
        // The result is a zip whose first entry must begin with the PNG signature, which shows the
        // pages were rendered as images.
        try (ZipFile zip = new ZipFile(result); InputStream page = zip.getInputStream(zip.entries().nextElement())) {
            byte[] magic = new byte[4];
            page.read(magic);
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, magic);
        }
    }

    @Test
    public void aConversionTheServerRefusesLeavesTheTaskFailed() throws Exception {
        // Text that is not a PDF, given a .pdf name, makes the server refuse the job, so the task
        // stops at FAILED with no saved file.
        Task task = convertThroughFileList("broken.pdf", "not a pdf", AbilityEnum.PDF_TO_IMAGE);
        assertEquals(Arrays.asList("NEW_TASK", "RUNNING", "FAILED"), statuses);
        assertEquals("", task.getSavedPath());
    }

    @Test
    public void imagesWithoutPathsAreReadThroughTheResolverIntoOnePdf() throws Exception {
        String png = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mP4z8BAEmIY1TCqYfhqAACQ+f8B8u7oVwAAAABJRU5ErkJggg==";
        // ISO-8859-1 maps bytes 0 to 255 one-to-one onto chars, so the binary data survives as a
        // String.
        String image = new String(Base64.getDecoder().decode(png), StandardCharsets.ISO_8859_1);
        TestUtil.media("1.png", image, "2.png", image);
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.parse("content://media/external/images/media/1"),
                Uri.parse("content://media/external/images/media/2")));
        // No EXTRA_PATHS is sent, so both images must be read through their content URIs.
        Task task = convert(new Intent().putExtra(NavigateUtil.EXTRA_ABILITY, "IMAGE_TO_PDF")
                .putParcelableArrayListExtra(NavigateUtil.EXTRA_URIS, uris));
        assertEquals("DOWNLOADED", task.getStatus());
        String pdf = new String(Files.readAllBytes(new File(task.getSavedPath()).toPath()), StandardCharsets.ISO_8859_1);
        // A PDF file starts with %PDF, and /Count 2 in its page tree shows that both images became
        // pages.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 2"));
    }

    /**
     * Follows the path a user takes: the file list for the ability, a tap on its first row, then
     * the select screen that tap started.
     */
    private Task convertThroughFileList(String name, String content, AbilityEnum ability) throws Exception {
        TestUtil.media(name, content);
        ListView files = Robolectric.buildActivity(FileByContentResolverListActivity.class,
                new Intent().putExtra(NavigateUtil.EXTRA_ABILITY, ability.name())).setup().get().findViewById(R.id.listView);
        // The tap starts the select screen, and TestUtil.nextStarted() fetches the intent it used.
        files.performItemClick(null, 0, 0);
        Task task = convert(TestUtil.nextStarted());
        assertEquals(name, task.getFilename());
        return task;
    }

    private Task convert(Intent selectIntent) throws Exception {
        ConvertFileSelectActivity select = Robolectric.buildActivity(ConvertFileSelectActivity.class, selectIntent).setup().get();
        // Registered before the click, so the NEW_TASK change is recorded too.
        TaskDatabase.getInstance(select).addListener((changed, added) -> statuses.add(changed.getStatus()));
        select.findViewById(R.id.btnStart).performClick();
        // Takes the first listed task and expects the database to hold only the one this click
        // created.
        Task task = TaskDatabase.getInstance(select).getAllTasks().get(0);
        // Polls for up to 120 seconds. Each pass sleeps 50 ms for the background work and idles
        // the main looper so posted status updates run. On timeout the unfinished task is
        // returned, and the caller's assertions fail.
        for (long end = System.currentTimeMillis() + 120_000; System.currentTimeMillis() < end
                && !task.getStatus().equals("DOWNLOADED") && !task.getStatus().equals("FAILED"); ) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return task;
    }
}
