/*
 * Pairs each URI from the intent with an optional path, preferring the path, and lists the file
 * names. On start it saves one task holding all the sources, starts ConvertClient and closes the
 * screen.
 */
package com.pribevel.wechatrestore.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.core.database.Task;
import com.pribevel.wechatrestore.core.database.TaskDatabase;
import com.pribevel.wechatrestore.http.ConvertClient;
import com.pribevel.wechatrestore.utils.NavigateUtil;
import com.pribevel.wechatrestore.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the files to convert; 开始转换 makes one task of them all and starts it.
 */
public class ConvertFileSelectActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    protected void initView() {
        // valueOf throws when the extra is missing or names no constant, so callers must pass an
        // AbilityEnum name.
        AbilityEnum ability = AbilityEnum.valueOf(getIntent().getStringExtra(NavigateUtil.EXTRA_ABILITY));
        setToolbarTitle(ability.getDesc());
        // EXTRA_URIS is required and sets the count. paths may be absent or shorter, and each
        // missing or empty path falls back to its URI string.
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(NavigateUtil.EXTRA_URIS);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(NavigateUtil.EXTRA_PATHS);

        List<String> sources = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            String path = paths != null && i < paths.size() ? paths.get(i) : null;
            String source = TextUtils.isEmpty(path) ? uris.get(i).toString() : path;
            sources.add(source);
            names.add(source.substring(source.lastIndexOf('/') + 1));
        }
        ((ListView) findViewById(R.id.listView)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));

        View start = findViewById(R.id.btnStart);
        start.setVisibility(View.VISIBLE);
        start.setOnClickListener(v -> {
            // The first file's name labels the whole task and gives ConvertClient its fallback
            // extension; an empty uris list would throw here.
            Task task = new Task(names.get(0), ability.name(), TextUtils.join("\n", sources));
            // addTask runs before start so the task already has its row id when ConvertClient
            // names the result and saves status updates.
            TaskDatabase.getInstance(this).addTask(task);
            ConvertClient.start(this, task);
            ToastUtil.showToast("已开始转换");
            finish();
        });
    }
}
