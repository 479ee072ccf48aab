/*
 * The agreement is stored as one boolean in private preferences. While it is false, each call
 * shows a dialog that only its two buttons can close; once it is true, calls return without
 * showing anything.
 */
package com.pribevel.wechatrestore.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.pribevel.wechatrestore.ui.R;

/**
 * Asks for the privacy policy until the user agrees once.
 */
public class PrivacyUtils {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public static void showPrivacyPolicyDialog(Activity activity, Runnable onAgree, Runnable onDisagree) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getBoolean(KEY_AGREED, false)) {
            // Neither callback runs on this path, so a caller cannot rely on onAgree to continue
            // start-up after the user has already agreed.
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_policy)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> {
                    // apply writes to disk in the background, but the in-memory value is updated
                    // at once, so the next call in this process already returns early.
                    preferences.edit().putBoolean(KEY_AGREED, true).apply();
                    if (onAgree != null) {
                        onAgree.run();
                    }
                })
                .setNegativeButton(R.string.disagree, (dialog, which) -> {
                    // Nothing is stored on disagree, so the dialog returns on the next call.
                    if (onDisagree != null) {
                        onDisagree.run();
                    }
                })
                .show();
    }
}
