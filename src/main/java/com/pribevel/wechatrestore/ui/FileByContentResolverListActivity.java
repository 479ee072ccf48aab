/*
 * Queries the media store's external files for rows whose DATA path ends in one of the ability's
 * extensions, most recently modified first. It shows each file's name, size and date. Each row
 * keeps a content URI built from its _ID plus the path, and a tap passes both to
 * ConvertFileSelectActivity.
 */
package com.pribevel.wechatrestore.ui;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.utils.FileUtil;
import com.pribevel.wechatrestore.utils.NavigateUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the device's files that the ability takes, as the media store knows them; a tap goes on to
 * ConvertFileSelectActivity.
 */
public class FileByContentResolverListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    protected void initView() {
        AbilityEnum ability = AbilityEnum.valueOf(getIntent().getStringExtra(NavigateUtil.EXTRA_ABILITY));
        setToolbarTitle(ability.getDesc());

        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (String extension : ability.getExtensions()) {
            // Builds one DATA LIKE ? clause per extension, joined with OR. For WORD_TO_PDF the
            // arguments are %.doc and %.docx.
            selection.append(selection.length() == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args.add("%." + extension);
        }
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED};
        // The pattern formats dates in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<Map<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(filesUri, projection, selection.toString(),
                args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            // query can return null, in which case the loop ends at once and the list shows its
            // empty view.
            while (cursor != null && cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                row.put("uri", ContentUris.withAppendedId(filesUri, cursor.getLong(0)).toString());
                row.put("path", cursor.getString(1));
                row.put("name", new File(cursor.getString(1)).getName());
                row.put("info", FileUtil.formatFileSize(cursor.getLong(2)) + "  "
                        + dateFormat.format(new Date(cursor.getLong(3) * 1000)));
                rows.add(row);
            }
        }

        ListView listView = findViewById(R.id.listView);
        listView.setEmptyView(findViewById(R.id.tvEmpty));
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "info"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // position indexes rows directly because the adapter shows rows in the same order with no
        // header.
        listView.setOnItemClickListener((parent, view, position, id) -> NavigateUtil.goConvertFileSelectActivity(
                this, ability, Uri.parse(rows.get(position).get("uri")), rows.get(position).get("path")));
    }
}
