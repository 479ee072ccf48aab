/*
 * Reads app-level identity: the display name from resources and the build's application id.
 */
package com.pribevel.wechatrestore.utils;

import com.pribevel.wechatrestore.App;
import com.pribevel.wechatrestore.ui.BuildConfig;
import com.pribevel.wechatrestore.ui.R;

public class PublicUtil {
    public static String getAppName() {
        // Goes through App.getContext(), so it depends on that context being set.
        return App.getContext().getString(R.string.app_name);
    }

    /**
     * The application id, which names the FileProvider's authority.
     */
    public static String getAppPackage() {
        return BuildConfig.APPLICATION_ID;
    }
}
