package com.pribevel.wechatrestore;

import android.content.Intent;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import convertserver.ConvertServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    private static HttpServer server;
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
        try (ZipFile zip = new ZipFile(result); InputStream page = zip.getInputStream(zip.entries().nextElement())) {
            byte[] magic = new byte[4];
            page.read(magic);
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, magic);
        }
    }

    @Test
    public void aConversionTheServerRefusesLeavesTheTaskFailed() throws Exception {
        Task task = convertThroughFileList("broken.pdf", "not a pdf", AbilityEnum.PDF_TO_IMAGE);
        assertEquals(Arrays.asList("NEW_TASK", "RUNNING", "FAILED"), statuses);
        assertEquals("", task.getSavedPath());
    }

    private Task convertThroughFileList(String name, String content, AbilityEnum ability) throws Exception {
        TestUtil.media(name, content);
        ListView files = Robolectric.buildActivity(FileByContentResolverListActivity.class,
                new Intent().putExtra(NavigateUtil.EXTRA_ABILITY, ability.name())).setup().get().findViewById(R.id.listView);
        files.performItemClick(null, 0, 0);
        ConvertFileSelectActivity select = Robolectric.buildActivity(ConvertFileSelectActivity.class,
                TestUtil.nextStarted()).setup().get();
        TaskDatabase.getInstance(select).addListener((changed, added) -> statuses.add(changed.getStatus()));
        select.findViewById(R.id.btnStart).performClick();
        Task task = TaskDatabase.getInstance(select).getAllTasks().get(0);
        assertEquals(name, task.getFilename());
        for (long end = System.currentTimeMillis() + 120_000; System.currentTimeMillis() < end
                && !task.getStatus().equals("DOWNLOADED") && !task.getStatus().equals("FAILED"); ) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return task;
    }
}
