/*
 * Shows TaskDatabase's shared task list through TaskAdapter and listens for database changes while
 * its view exists. A new task makes the adapter re-run the current search, so the task appears
 * only if it matches; an update refreshes one row by id. The listener is added in onCreateView and
 * removed in onDestroyView.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pribevel.wechatrestore.core.database.Task;
import com.pribevel.wechatrestore.core.database.TaskDatabase;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.ui.adapters.TaskAdapter;

/**
 * The task list, newest first, with a search field over the file names.
 */
public class TaskFragment extends Fragment implements TaskDatabase.OnTaskChangedListener {
    private TaskAdapter adapter;
    private EditText etSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        adapter = new TaskAdapter(getContext());
        RecyclerView rvTasks = view.findViewById(R.id.rvTasks);
        rvTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTasks.setAdapter(adapter);
        TaskDatabase database = TaskDatabase.getInstance(getContext());
        // This passes the database's live list; addTask puts new tasks into that same list before
        // it notifies.
        adapter.setAllTasks(database.getAllTasks());
        database.addListener(this);

        etSearch = view.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs on every edit, including when the field is cleared.
                adapter.filter(s.toString());
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with addListener in onCreateView. Without it, the database instance would
        // keep calling a fragment whose adapter and etSearch belong to a destroyed view.
        TaskDatabase.getInstance(getContext()).removeListener(this);
    }

    @Override
    public void onTaskChanged(Task task, boolean added) {
        if (added) {
            // Re-filtering with the current query, instead of inserting the task directly, keeps
            // the list in line with the search.
            adapter.filter(etSearch.getText().toString());
        } else {
            adapter.updateTask(task.getId());
        }
    }
}
