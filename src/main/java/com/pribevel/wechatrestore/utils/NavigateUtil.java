/*
 * Builds and starts the intents that move between screens. Each one carries the chosen ability as
 * its enum name, and the source files travel under the keys declared here, which the receiving
 * activities and the tests read back.
 */
package com.pribevel.wechatrestore.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.ui.ConvertFileSelectActivity;
import com.pribevel.wechatrestore.ui.FileByContentResolverListActivity;
import com.pribevel.wechatrestore.ui.ZipImageListActivity;

import java.util.ArrayList;
import java.util.Collections;

public class NavigateUtil {
    public static final String EXTRA_ABILITY = "ability";
    public static final String EXTRA_URIS = "uris";
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_PATH = "path";

    public static void goFileByContentResolverListActivity(Context context, AbilityEnum ability) {
        context.startActivity(new Intent(context, FileByContentResolverListActivity.class)
                .putExtra(EXTRA_ABILITY, ability.name()));
    }

    public static void goConvertFileSelectActivity(Context context, AbilityEnum ability, Uri uri, String path) {
        // Wraps the single file into one-element ArrayLists, so a one-file conversion arrives in
        // the same shape as a multi-image one.
        goConvertFileSelectActivityForImage(context, ability, new ArrayList<>(Collections.singletonList(uri)),
                new ArrayList<>(Collections.singletonList(path)));
    }

    /**
     * paths may be shorter than uris, or empty: a source without a path is read through its URI.
     */
    public static void goConvertFileSelectActivityForImage(Context context, AbilityEnum ability,
                                                           ArrayList<Uri> uris, ArrayList<String> paths) {
        // The Intent list extras accept only ArrayList, so the parameters are not plain Lists;
        // ability.name() sends a value such as "IMAGE_TO_PDF".
        context.startActivity(new Intent(context, ConvertFileSelectActivity.class)
                .putExtra(EXTRA_ABILITY, ability.name())
                .putParcelableArrayListExtra(EXTRA_URIS, uris)
                .putStringArrayListExtra(EXTRA_PATHS, paths));
    }

    public static void goZipImageListActivity(Context context, String zipPath) {
        // Sends a file system path, not a URI, under EXTRA_PATH.
        context.startActivity(new Intent(context, ZipImageListActivity.class).putExtra(EXTRA_PATH, zipPath));
    }
}
