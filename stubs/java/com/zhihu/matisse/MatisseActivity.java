/*
 * Stand-in for the Matisse image picker, which no registry serves: a grid of the device's images;
 * a tap picks (numbered when countable) or unpicks, up to maxSelectable; the button returns the
 * picked URIs and their paths, and stays disabled while nothing is picked.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MatisseActivity extends Activity {
    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Uri> picked = new ArrayList<>();
    private final ArrayList<String> pickedPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionCreator spec = SelectionCreator.spec;
        setRequestedOrientation(spec.orientation);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        // Queries every external image on the main thread, newest first, and keeps those whose
        // MIME type is in the spec. The library loads albums in the background and lets the user
        // switch between albums.
        try (Cursor cursor = getContentResolver().query(images, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                for (MimeType type : spec.mimeTypes) {
                    if (type.mimeType.equals(cursor.getString(2))) {
                        uris.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
                        paths.add(cursor.getString(1));
                    }
                }
            }
        }

        Button done = new Button(this);
        done.setText("确定(0)");
        done.setEnabled(false);
        GridView grid = new GridView(this);
        grid.setColumnWidth(spec.gridExpectedSize);
        grid.setNumColumns(GridView.AUTO_FIT);
        ArrayAdapter<Uri> adapter = new ArrayAdapter<Uri>(this, 0, uris) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = new FrameLayout(MatisseActivity.this);
                ImageView thumbnail = new ImageView(MatisseActivity.this);
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(thumbnail, new FrameLayout.LayoutParams(spec.gridExpectedSize, spec.gridExpectedSize));
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (spec.gridExpectedSize * spec.thumbnailScale),
                        new ColorDrawable(Color.LTGRAY), thumbnail, uris.get(position));
                int index = picked.indexOf(uris.get(position));
                if (index >= 0) {
                    TextView mark = new TextView(MatisseActivity.this);
                    mark.setText(spec.countable ? String.valueOf(index + 1) : "✓");
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(0xFF1E88E5);
                    mark.setPadding(12, 4, 12, 4);
                    cell.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
                }
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            int index = picked.indexOf(uris.get(position));
            if (index >= 0) {
                picked.remove(index);
                pickedPaths.remove(index);
            } else if (picked.size() >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "张图片", Toast.LENGTH_SHORT).show();
            } else {
                picked.add(uris.get(position));
                pickedPaths.add(paths.get(position));
            }
            done.setText("确定(" + picked.size() + ")");
            done.setEnabled(!picked.isEmpty());
            adapter.notifyDataSetChanged();
        });
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked)
                    .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, pickedPaths));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(done);
        setContentView(root);
    }
}
