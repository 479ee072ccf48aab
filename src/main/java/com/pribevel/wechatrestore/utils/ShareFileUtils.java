/*
 * Offers a local file to other apps through the system chooser, reusing OpenFileUtil's
 * FileProvider URI and MIME type and granting read access.
 */
package com.pribevel.wechatrestore.utils;

import android.content.Context;
import android.content.Intent;

public class ShareFileUtils {
    public static void shareFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(OpenFileUtil.getMimeType(path))
                .putExtra(Intent.EXTRA_STREAM, OpenFileUtil.getUri(context, path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
