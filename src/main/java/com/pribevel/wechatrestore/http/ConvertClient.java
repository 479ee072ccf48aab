/*
 * Converts one task in the background: it zips the task's sources into the request body, posts it,
 * and saves the response under files/convert. The status moves through RUNNING, CONVERTED and
 * DOWNLOADED, or to FAILED on any exception. Each change is posted to the main looper, where the
 * Task is changed and saved through TaskDatabase. As a result, listeners and the shared task list
 * are only touched on the main thread.
 */
package com.pribevel.wechatrestore.http;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.constants.FileTaskStatusEnum;
import com.pribevel.wechatrestore.core.database.Task;
import com.pribevel.wechatrestore.core.database.TaskDatabase;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Converts a task on the conversion server (R.string.convert_server_url): one POST of
 * convert?ability=NAME whose body is a zip of the sources (0.ext, 1.ext, ... in order), answered by
 * the result file. Runs off the main thread; each status change is saved and told on the main thread.
 */
public class ConvertClient {
    /**
     * A cached pool gives each conversion its own thread, reuses idle threads, and lets several
     * tasks run at once.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void start(Context context, Task task) {
        // The application context is kept because the calling activity may finish right after
        // start, as ConvertFileSelectActivity does.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // The base string is joined directly to the path, so it must end with a slash. For
        // PDF_TO_WORD the query is convert?ability=PDF_TO_WORD.
        String url = app.getString(R.string.convert_server_url) + "convert?ability=" + task.getAbility();
        EXECUTOR.execute(() -> {
            try {
                setStatus(app, main, task, FileTaskStatusEnum.RUNNING, null);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // setDoOutput makes HttpURLConnection send a request body, which turns the request
                // into a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/zip");
                try (ZipOutputStream zip = new ZipOutputStream(connection.getOutputStream())) {
                    // ConvertFileSelectActivity joins the sources with newlines. Entry i is built
                    // from line i, so the server receives the files in the order they were
                    // selected.
                    String[] sources = task.getSources().split("\n");
                    for (int i = 0; i < sources.length; i++) {
                        String extension = FileUtil.getFileExtension(sources[i]);
                        // When a source gives no extension, the task filename's extension is used.
                        // For a task named report.pdf, the second entry becomes 1.pdf.
                        if (extension.isEmpty()) {
                            extension = FileUtil.getFileExtension(task.getFilename());
                        }
                        zip.putNextEntry(new ZipEntry(i + "." + extension));
                        try (InputStream in = open(app, sources[i])) {
                            FileUtil.copy(in, zip);
                        }
                        // Each entry is closed before the next putNextEntry, so every source is
                        // its own file inside the zip.
                        zip.closeEntry();
                    }
                }
                // The try block above has closed the zip and finished the body before the status
                // is read. Any code other than 200, including other 2xx codes, throws and leads to
                // FAILED.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("conversion failed: " + connection.getResponseCode());
                }
                setStatus(app, main, task, FileTaskStatusEnum.CONVERTED, null);
                String name = task.getFilename();
                int dot = name.lastIndexOf('.');
                File dir = new File(app.getFilesDir(), "convert");
                dir.mkdirs();
                // The result is named id, underscore, filename without its last extension, then
                // the result extension. Task 7 named report.docx with WORD_TO_PDF gives
                // 7_report.pdf. The check dot > 0 keeps a name like .doc whole, and the id keeps
                // tasks with the same filename apart.
                File result = new File(dir, task.getId() + "_" + (dot > 0 ? name.substring(0, dot) : name)
                        + "." + AbilityEnum.valueOf(task.getAbility()).getResultExtension());
                // The response body is copied into the result file, overwriting any file already
                // at that path.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(result)) {
                    FileUtil.copy(in, out);
                }
                setStatus(app, main, task, FileTaskStatusEnum.DOWNLOADED, result);
            } catch (Exception e) {
                // Every exception lands here, including one from valueOf on an unknown ability, so
                // a task never stays RUNNING after an error.
                setStatus(app, main, task, FileTaskStatusEnum.FAILED, null);
            }
        });
    }

    /**
     * A source is a path, or a content URI for a file that has none.
     */
    private static InputStream open(Context context, String source) throws IOException {
        // Only strings starting with content: go through the ContentResolver; every other source
        // is opened as a file path.
        if (source.startsWith("content:")) {
            return context.getContentResolver().openInputStream(Uri.parse(source));
        }
        return new FileInputStream(source);
    }

    private static void setStatus(Context context, Handler main, Task task, FileTaskStatusEnum status, File result) {
        // The main-thread Handler runs posts in order, so RUNNING is applied before CONVERTED and
        // DOWNLOADED even though they are posted from the worker.
        main.post(() -> {
            if (result != null) {
                task.setSavedPath(result.getPath());
                // length() is read when this post runs, after the output stream has been closed,
                // so it counts the whole result file.
                task.setFileSize(result.length());
            }
            task.setStatus(status.name());
            TaskDatabase.getInstance(context).updateTask(task);
        });
    }
}
