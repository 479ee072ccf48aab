/*
 * Opens a local file in another app. The path becomes a FileProvider content URI, its type is
 * guessed from the name, and the viewer gets temporary read access to that URI.
 */
package com.pribevel.wechatrestore.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.net.URLConnection;

public class OpenFileUtil {
    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(getUri(context, path), getMimeType(path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the type, the user sees a toast instead of a crash.
            ToastUtil.showToast("没有可以打开该文件的应用");
        }
    }

    static Uri getUri(Context context, String path) {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths.
        return FileProvider.getUriForFile(context, PublicUtil.getAppPackage() + ".fileprovider", new File(path));
    }

    static String getMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        // The type is guessed from the extension alone, so "report.pdf" gives "application/pdf";
        // unknown names fall back to the wildcard so some viewer can still match.
        return type == null ? "*/*" : type;
    }
}
