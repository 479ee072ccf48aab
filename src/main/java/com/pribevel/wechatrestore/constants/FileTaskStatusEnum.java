/*
 * Task stores these states by name() as strings, so renaming a constant leaves stored rows
 * unmatched.
 */
package com.pribevel.wechatrestore.constants;

/**
 * A task goes NEW_TASK, RUNNING, CONVERTED (the server answered), DOWNLOADED (the result is saved),
 * or FAILED on any error.
 */
public enum FileTaskStatusEnum {
    NEW_TASK, RUNNING, CONVERTED, DOWNLOADED, FAILED
}
