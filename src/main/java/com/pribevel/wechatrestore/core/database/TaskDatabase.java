/*
 * Stores tasks in one SQLite table and caches them in a single in-memory list. The list is loaded
 * on the first getAllTasks call, newest first. addTask inserts a row, puts the task at the front
 * of that list and notifies listeners. updateTask writes the changeable columns of a Task already
 * in the list and notifies again, so callers change the shared Task objects rather than copies.
 * Listeners receive the task and whether it was added.
 */
package com.pribevel.wechatrestore.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tasks in SQLite. getAllTasks() gives one live list, newest first: new tasks join it and
 * changes are made to its Task objects, then saved and told to the listeners.
 */
public class TaskDatabase extends SQLiteOpenHelper {

    /**
     * added is true when addTask notifies and false when updateTask does.
     */
    public interface OnTaskChangedListener {
        void onTaskChanged(Task task, boolean added);
    }

    private static TaskDatabase instance;

    private final Context context;
    private List<Task> tasks;
    private final List<OnTaskChangedListener> listeners = new ArrayList<>();

    private TaskDatabase(Context context) {
        // onCreate runs only for a new database file, so a schema change needs a higher version
        // than 1 here.
        super(context, "tasks.db", null, 1);
        this.context = context;
    }

    /**
     * One per application: a new Application (as each test's) gets its own.
     */
    public static synchronized TaskDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Application contexts are compared by identity, so a new Application gets a fresh
        // instance and a freshly loaded list.
        if (instance == null || instance.context != application) {
            instance = new TaskDatabase(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAllTasks queries with a null projection and reads columns 0 to 7 by index, so it
        // depends on this column order.
        db.execSQL("CREATE TABLE task (_id INTEGER PRIMARY KEY AUTOINCREMENT, filename TEXT, ability TEXT,"
                + " status TEXT, file_size INTEGER, create_time INTEGER, saved_path TEXT, sources TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Task> getAllTasks() {
        if (tasks == null) {
            tasks = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query("task", null, null, null, null, null,
                    "create_time DESC, _id DESC")) {
                while (cursor.moveToNext()) {
                    tasks.add(new Task(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getLong(4), cursor.getLong(5),
                            cursor.getString(6), cursor.getString(7)));
                }
            }
        }
        return tasks;
    }

    public void addTask(Task task) {
        // The list is loaded before the insert; if it were loaded afterwards it would already hold
        // the new row, and add(0) below would add it a second time.
        List<Task> allTasks = getAllTasks();
        // toValues supplies the columns that change. The fixed columns are added only here,
        // because updateTask never writes them.
        ContentValues values = toValues(task);
        values.put("filename", task.getFilename());
        values.put("ability", task.getAbility());
        values.put("create_time", task.getCreateTime());
        values.put("sources", task.getSources());
        // insert returns the new row id, or -1 if the insert failed; the result is stored either
        // way.
        task.setId(getWritableDatabase().insert("task", null, values));
        // Putting the task at index 0 keeps the cached list in the same newest-first order as the
        // load query.
        allTasks.add(0, task);
        notifyListeners(task, true);
    }

    public void updateTask(Task task) {
        // Only status, file_size and saved_path are written. The cached list isn't touched because
        // it already holds this same object.
        getWritableDatabase().update("task", toValues(task), "_id = ?",
                new String[]{String.valueOf(task.getId())});
        notifyListeners(task, false);
    }

    private ContentValues toValues(Task task) {
        ContentValues values = new ContentValues();
        values.put("status", task.getStatus());
        values.put("file_size", task.getFileSize());
        values.put("saved_path", task.getSavedPath());
        return values;
    }

    private void notifyListeners(Task task, boolean added) {
        // Looping over a copy lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException.
        for (OnTaskChangedListener listener : new ArrayList<>(listeners)) {
            listener.onTaskChanged(task, added);
        }
    }

    public void addListener(OnTaskChangedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnTaskChangedListener listener) {
        listeners.remove(listener);
    }
}
