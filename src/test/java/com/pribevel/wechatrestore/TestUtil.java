/*
 * Robolectric test helpers that seed the app's shared preferences, point the media store content
 * provider at a temporary folder of files, and read the next activity the application was asked to
 * start. media must run before any activity queries the media store, because it sets the
 * provider's root and then registers the provider under MediaStore.AUTHORITY.
 */
package com.pribevel.wechatrestore;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.pribevel.wechatrestore.utils.CacheUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import mediastore.MediaStoreProvider;

import static org.robolectric.Shadows.shadowOf;

class TestUtil {
    static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    /** Points the media store stand-in at a new folder with these files (name, content, name, ...). */
    static File media(String... files) throws IOException {
        File folder = Files.createTempDirectory("media").toFile();
        // Arguments come in pairs, so an odd count makes files[i + 1] throw
        // ArrayIndexOutOfBoundsException. ISO-8859-1 writes each char below 256 as a single byte.
        for (int i = 0; i < files.length; i += 2) {
            Files.write(new File(folder, files[i]).toPath(), files[i + 1].getBytes(StandardCharsets.ISO_8859_1));
        }
        // Set before the provider is registered, so that the provider serves this folder. A later
        // call replaces the root.
        MediaStoreProvider.root = folder;
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        return folder;
    }

    static void agreePrivacy() {
        // commit writes synchronously, so an activity started right after this already finds
        // agreed set to true.
        app().getSharedPreferences("privacy", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
    }

    static void cacheLoginData(String json) {
        app().getSharedPreferences(CacheUtil.PREFS, Context.MODE_PRIVATE).edit()
                .putString(CacheUtil.KEY_LOGIN_DATA, json).commit();
    }

    /**
     * Removes the intent it returns, so each call yields the following one, or null once none are
     * left.
     */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
