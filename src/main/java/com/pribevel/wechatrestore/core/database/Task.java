/*
 * Holds one row of TaskDatabase's task table in memory, with ability and status kept as enum name
 * strings. The short constructor builds an unsaved task: id 0, NEW_TASK, size 0, the current time
 * and an empty savedPath. TaskDatabase.addTask then assigns the real row id, and ConvertClient
 * later changes the status, size and saved path.
 */
package com.pribevel.wechatrestore.core.database;

import com.pribevel.wechatrestore.constants.FileTaskStatusEnum;

/**
 * One conversion. sources holds one source a line: a file path, or a content URI when the file
 * has no path. savedPath is empty until the result is saved.
 */
public class Task {
    private long id;
    private String filename;
    private String ability;
    private String status;
    private long fileSize;
    private long createTime;
    private String savedPath;
    private String sources;

    /**
     * Parameters follow the table's column order, which getAllTasks reads by index.
     */
    public Task(long id, String filename, String ability, String status, long fileSize,
                long createTime, String savedPath, String sources) {
        this.id = id;
        this.filename = filename;
        this.ability = ability;
        this.status = status;
        this.fileSize = fileSize;
        this.createTime = createTime;
        this.savedPath = savedPath;
        this.sources = sources;
    }

    public Task(String filename, String ability, String sources) {
        this(0, filename, ability, FileTaskStatusEnum.NEW_TASK.name(), 0,
                System.currentTimeMillis(), "", sources);
    }

    public long getId() {
        return id;
    }

    /**
     * Package-private, so only TaskDatabase sets the id, taking it from the value insert returns.
     */
    void setId(long id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public String getAbility() {
        return ability;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * ConvertClient sets this together with savedPath when the result file is written.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getSources() {
        return sources;
    }
}
