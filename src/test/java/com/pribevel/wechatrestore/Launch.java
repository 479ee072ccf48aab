/*
 * Sets up a local environment in which the app runs its normal paths without a device: a
 * conversion server, a file-backed media store, then one activity. NATIVE graphics mode makes
 * window drawing produce real pixels, so the PNG shows the actual layout.
 */
package com.pribevel.wechatrestore;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import convertserver.ConvertServer;
import mediastore.MediaStoreProvider;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README), left out of the test run: starts the conversion server, points the media
 * store at -Dmedia, launches -Dactivity (PdfMainActivity by default), prints the texts on screen
 * and writes the window to -Dpng (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        HttpServer server = ConvertServer.start(8090);
        MediaStoreProvider.root = new File(System.getProperty("media", "."));
        // Registering under MediaStore.AUTHORITY routes the app's media queries to
        // MediaStoreProvider; root is assigned first, so it serves files from the chosen folder.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The class is resolved by simple name inside the ui package and must be an Activity,
        // otherwise asSubclass throws.
        Activity activity = Robolectric.setupActivity(Class.forName("com.pribevel.wechatrestore.ui."
                + System.getProperty("activity", "PdfMainActivity")).asSubclass(Activity.class));
        shadowOf(getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        print(window);
        // A dialog opened at launch, such as the privacy prompt, sits in its own window and is
        // printed separately.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            print(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size; PNG is lossless, so the quality
        // argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop(0);
    }

    private static void print(View view) {
        // Prints only visible, non-empty text; buttons and edit fields are TextViews too, so their
        // labels appear.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
