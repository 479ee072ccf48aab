/*
 * Opens the zip at EXTRA_PATH and decodes each entry into its own ImageView, stacked in a vertical
 * LinearLayout inside a ScrollView. All pages are decoded at full size on the main thread during
 * onCreate.
 */
package com.pribevel.wechatrestore.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pribevel.wechatrestore.utils.NavigateUtil;
import com.pribevel.wechatrestore.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Shows the page images of a converted zip, one under another in the zip's order.
 */
public class ZipImageListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(NavigateUtil.EXTRA_PATH);
        // EXTRA_PATH must be set; new File with a null path throws.
        setTitle(new File(path).getName());
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        try (ZipFile zip = new ZipFile(path)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ImageView page = new ImageView(this);
                // adjustViewBounds makes each ImageView keep the bitmap's aspect ratio when it is
                // scaled to the screen width.
                page.setAdjustViewBounds(true);
                try (InputStream in = zip.getInputStream(entries.nextElement())) {
                    // decodeStream returns null for an entry that isn't an image, which leaves
                    // that page blank instead of failing.
                    page.setImageBitmap(BitmapFactory.decodeStream(in));
                }
                pages.addView(page);
            }
        } catch (IOException e) {
            // An IOException stops at the failing entry; the pages added before it are still shown
            // after the toast.
            ToastUtil.showToast("无法打开图片");
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(pages);
        setContentView(scrollView);
    }
}
