/*
 * Feeds a RecyclerView with conversion task rows. setAllTasks stores the full task list and copies
 * it into a separate visible list, and filter rebuilds that visible list by matching file names.
 * Item count, binding and updateTask all read only the visible list. onBindViewHolder fills each
 * row's icon, name, time, size, status and conversion label through the private format helpers,
 * then wires a row tap to openFile and the share view to shareFile. Both actions check that the
 * saved file still exists before passing its path to the navigation, open or share utility, and
 * show a toast when it does not.
 */
package com.pribevel.wechatrestore.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.constants.FileTaskStatusEnum;
import com.pribevel.wechatrestore.core.database.Task;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.utils.CacheUtil;
import com.pribevel.wechatrestore.utils.FileUtil;
import com.pribevel.wechatrestore.utils.Linq;
import com.pribevel.wechatrestore.utils.NavigateUtil;
import com.pribevel.wechatrestore.utils.OpenFileUtil;
import com.pribevel.wechatrestore.utils.ShareFileUtils;
import com.pribevel.wechatrestore.utils.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskItemHolder> {
    public static final int MENU_ID_OPEN_FILE = 903;
    public static final int MENU_ID_SHARE_FILE = 374;

    private Context context;
    /**
     * Full list as last passed to setAllTasks; the same list object is kept rather than copied,
     * and filter always starts from it.
     */
    private List<Task> allTasks = new ArrayList<>();
    /**
     * Rows actually displayed; positions given to onBindViewHolder and notifyItemChanged index
     * into this list, not into allTasks.
     */
    private List<Task> showTasks = new ArrayList<>();

    DecimalFormat filesizeFormat = new DecimalFormat(".##");

    /**
     * The context is kept for navigation, opening, sharing and dialogs.
     */
    public TaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TaskItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_task_item2, parent, false);

        return new TaskItemHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskItemHolder holder, int position) {
        if (showTasks == null) {
            return;
        }
        // The click lambdas below capture this task, so each row acts on the task bound at its own
        // position.
        final Task task = showTasks.get(position);
        holder.ivFileIcon.setImageResource(FileUtil.getFileIconByExtension(FileUtil.getFileExtension(task.getFilename())));
        holder.tvFileName.setText(task.getFilename());
        holder.tvConvertTime.setText(formatTime(task.getCreateTime()));
        holder.tvFileSize.setText(FileUtil.formatFileSize(task.getFileSize()));
        holder.tvTaskStatus.setText(formatStatus(task.getStatus()));
        holder.tvConvertType.setText(formatConvertType(task.getAbility()));

        // Only a task whose status equals DOWNLOADED's name can be opened; any other status,
        // including a running one, shows a toast instead.
        holder.itemView.setOnClickListener(v -> {
            if(FileTaskStatusEnum.DOWNLOADED.name().equals(task.getStatus())) {
                openFile(task);
            } else {
                ToastUtil.showToast("该文件没完成转换,无法打开");
            }
        });

        // Sharing is not gated by status; shareFile only checks that the saved path exists on
        // disk.
        holder.ivShare.setOnClickListener(v -> shareFile(task.getSavedPath()));
    }

    /**
     * Abilities ending in TO_IMAGE open the saved path in the zip image list screen, and all other
     * abilities open it through OpenFileUtil; a missing file shows a toast.
     */
    private void openFile(Task task) {
        if (new File(task.getSavedPath()).exists()) {
            if (task.getAbility().endsWith("TO_IMAGE")) {
                NavigateUtil.goZipImageListActivity(context, task.getSavedPath());
            } else {
                OpenFileUtil.openFile(context, task.getSavedPath());
            }
        } else {
            ToastUtil.showToast("文件已不存在");
        }
    }

    private void shareFile(String path) {
        if (new File(path).exists()) {
            ShareFileUtils.shareFile(context, path);
        } else {
            ToastUtil.showToast("文件已不存在");
        }
    }

    /**
     * Looks up every row view once when the holder is created, so onBindViewHolder only sets
     * values on cached references.
     */
    public class TaskItemHolder extends RecyclerView.ViewHolder {
        public final ImageView ivFileIcon;
        public final TextView tvConvertTime;
        public final TextView tvFileSize;
        public final TextView tvFileName;
        public final TextView tvTaskStatus;
        public final TextView tvConvertType;
        public final View ivShare;

        public TaskItemHolder(View view) {
            super(view);
            ivFileIcon = view.findViewById(R.id.ivFileIcon);
            tvConvertTime = view.findViewById(R.id.tvConvertTime);
            tvFileSize = view.findViewById(R.id.tvFileSize);
            tvFileName = view.findViewById(R.id.tvFileName);
            tvTaskStatus = view.findViewById(R.id.tvTaskStatus);
            tvConvertType = view.findViewById(R.id.tvConvertType);
            ivShare = view.findViewById(R.id.ivShare);
        }
    }


    /**
     * Builds a MaterialDialog from the given texts and callbacks; touching outside does not cancel
     * it, and pressing either button dismisses it.
     */
    public void showMDialog(String title, String content, String positiveText, final MaterialDialog.SingleButtonCallback positiveCallback,
                            final String negativeText, final MaterialDialog.SingleButtonCallback negativeCallback) {

        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(positiveCallback)
                .onNegative(negativeCallback)
                .canceledOnTouchOutside(false)
                .autoDismiss(true)
                .show();
    }


    /**
     * Matches the ability string against AbilityEnum constant names and returns that constant's
     * description. If the lookup yields null, the raw string is shown with its _TO_ separator
     * replaced by a Chinese connective, so an unknown A_TO_B becomes A, the connective, then B.
     */
    private String formatConvertType(String ability) {
        AbilityEnum abilityEnum = Linq.of(Arrays.asList(AbilityEnum.values())).first(item -> item.name().equals(ability));
        if (abilityEnum == null) {
            return ability.replace("_TO_", "转");
        }
        return abilityEnum.getDesc();
    }

    /**
     * status must be the exact name of a FileTaskStatusEnum constant, because valueOf throws
     * IllegalArgumentException otherwise. NEW_TASK, RUNNING and CONVERTED share one in-progress
     * label, DOWNLOADED gets its own label, and every other constant falls to the failure label.
     */
    private String formatStatus(String status) {
        FileTaskStatusEnum statusEnum = FileTaskStatusEnum.valueOf(status);
        switch (statusEnum) {

            case NEW_TASK:
            case RUNNING:
            case CONVERTED:
                return "正在转换";
            case DOWNLOADED:
                return "已转换";
            default:
                return "转换失败";
        }
    }

    /**
     * Formats epoch milliseconds as year-month-day hour:minute in the device's default time zone;
     * a fresh formatter is built on each call, so no instance is shared between calls.
     */
    private String formatTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(new Date(time));
    }


    /**
     * True when either CacheUtil check passes.
     */
    private boolean canRecoverFile() {
        return CacheUtil.isFreeTime() || CacheUtil.canRecoverFile();
    }


    /**
     * Resets the visible list to every task in its original order and redraws all rows, which
     * discards any earlier filter.
     */
    public void setAllTasks(List<Task> allTasks) {
        this.allTasks = allTasks;
        showTasks.clear();
        for (Task task : this.allTasks) {
            showTasks.add(task);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps tasks whose file name contains filterContent, matching case-sensitively and keeping
     * the original order; an empty string keeps every task because indexOf returns 0 for it.
     */
    public void filter(String filterContent) {
        showTasks.clear();
        for (Task task : allTasks) {
            if (task.getFilename().indexOf(filterContent) != -1) {
                showTasks.add(task);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Redraws only the first visible row with this id; a task that is filtered out or absent
     * causes no notification.
     */
    public void updateTask(long id) {
        for (int i = 0; i < showTasks.size(); i++) {
            Task task = showTasks.get(i);
            if (task.getId() == id) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Empties only the visible list, so allTasks survives and a later filter call can bring the
     * rows back.
     */
    public void clear() {
        showTasks.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return showTasks.size();
    }

}
