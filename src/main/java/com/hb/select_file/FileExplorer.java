package com.hb.select_file;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.common.event.BaseEventBus;
import com.hb.common.key.EventKey;
import com.hb.select_file.adapter.FileEntity;
import com.hb.select_file.bean.SelectFileInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Browses the directories below the config's rootDir: a path bar on top and the entries of the
 * current directory below. Tapping a directory opens it; tapping a file picks or unpicks it in
 * SelectedFileManager and posts EventKey.SELECT_FILE on EventBus so the screen can show the count.
 * The views are built in code (ids from R.id.file_picker_*).
 */
public class FileExplorer extends FrameLayout {
    private static final String EMPTY_HINT = "<空>";

    private final RecyclerView pathListView;
    private final RecyclerView fileListView;
    private final TextView emptyHintView;
    private final ProgressBar loadingView;
    private final PathAdapter pathAdapter = new PathAdapter();
    private final FileAdapter fileAdapter = new FileAdapter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Paths of the picked files, read from SelectedFileManager on each load and kept in step on
     * each tap, so binding a row does not parse the stored list again.
     */
    private final Set<String> selectedPaths = new HashSet<>();
    private ExecutorService loader;
    private ExplorerConfig config;
    private File rootDir;
    private File currentDir;
    /**
     * Bumped on each load, so a slow background listing of a directory the user has already left
     * is dropped.
     */
    private int loadGeneration;

    public FileExplorer(Context context) {
        this(context, null);
    }

    public FileExplorer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileExplorer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pathListView = new RecyclerView(context);
        pathListView.setId(R.id.file_picker_path_list);
        pathListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        pathListView.setAdapter(pathAdapter);
        pathListView.setPadding(dp(12), 0, dp(12), 0);
        pathListView.setClipToPadding(false);
        content.addView(pathListView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));

        fileListView = new RecyclerView(context);
        fileListView.setId(R.id.file_picker_file_list);
        fileListView.setLayoutManager(new LinearLayoutManager(context));
        fileListView.setAdapter(fileAdapter);
        content.addView(fileListView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        emptyHintView = new TextView(context);
        emptyHintView.setId(R.id.file_picker_empty_hint);
        emptyHintView.setText(EMPTY_HINT);
        emptyHintView.setTextColor(Color.parseColor("#999999"));
        emptyHintView.setGravity(Gravity.CENTER);
        emptyHintView.setVisibility(GONE);
        addView(emptyHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        loadingView = new ProgressBar(context);
        loadingView.setId(R.id.file_picker_loading);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ExplorerConfig getConfig() {
        return config;
    }

    /**
     * Applies the config and lists its rootDir (the external storage root when it has none).
     */
    public void setConfig(ExplorerConfig config) {
        this.config = config;
        File root = config.getRootDir();
        if (root == null) {
            root = Environment.getExternalStorageDirectory();
        }
        rootDir = root;
        load(root);
    }

    public File getRootDir() {
        return rootDir;
    }

    public File getCurrentDir() {
        return currentDir;
    }

    /**
     * Lists dir, on a background thread when the config asks for it.
     */
    public void load(File dir) {
        if (config == null || dir == null) {
            return;
        }
        currentDir = dir;
        final int generation = ++loadGeneration;
        pathAdapter.setPath(pathFromRoot(dir));
        pathListView.scrollToPosition(Math.max(0, pathAdapter.getItemCount() - 1));
        if (config.getLoadAsync()) {
            loadingView.setVisibility(VISIBLE);
            emptyHintView.setVisibility(GONE);
            if (loader == null || loader.isShutdown()) {
                loader = Executors.newSingleThreadExecutor();
            }
            loader.execute(() -> {
                List<FileEntity> entries = listEntries(dir);
                Set<String> selected = readSelectedPaths();
                mainHandler.post(() -> {
                    if (generation == loadGeneration) {
                        showEntries(entries, selected);
                    }
                });
            });
        } else {
            showEntries(listEntries(dir), readSelectedPaths());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loader != null) {
            loader.shutdownNow();
            loader = null;
        }
    }

    private void showEntries(List<FileEntity> entries, Set<String> selected) {
        loadingView.setVisibility(GONE);
        selectedPaths.clear();
        selectedPaths.addAll(selected);
        boolean hasUp = config.isShowUpDir() && !isRoot(currentDir) && currentDir.getParentFile() != null;
        fileAdapter.setEntries(entries, hasUp ? currentDir.getParentFile() : null);
        fileListView.scrollToPosition(0);
        emptyHintView.setVisibility(entries.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * Directories first, then (in file mode) files, each sorted by name ignoring case.
     */
    private List<FileEntity> listEntries(File dir) {
        File[] children = dir.listFiles();
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        if (children != null) {
            for (File child : children) {
                if (!config.isShowHideDir() && child.getName().startsWith(".")) {
                    continue;
                }
                if (child.isDirectory()) {
                    dirs.add(child);
                } else if (config.getExplorerMode() == ExplorerConfig.MODE_FILE) {
                    files.add(child);
                }
            }
        }
        Collections.sort(dirs, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<FileEntity> entries = new ArrayList<>();
        for (File d : dirs) {
            entries.add(new FileEntity(d));
        }
        for (File f : files) {
            entries.add(new FileEntity(f));
        }
        return entries;
    }

    private Set<String> readSelectedPaths() {
        Set<String> paths = new HashSet<>();
        List<SelectFileInfo> selected = SelectedFileManager.getInstance().getSelectedFiles();
        if (selected != null) {
            for (SelectFileInfo info : selected) {
                if (info != null && info.getPath() != null) {
                    paths.add(info.getPath());
                }
            }
        }
        return paths;
    }

    private boolean isRoot(File dir) {
        return rootDir != null && rootDir.getAbsolutePath().equals(dir.getAbsolutePath());
    }

    /**
     * The directories from rootDir down to dir. A dir outside rootDir gives just dir.
     */
    private List<File> pathFromRoot(File dir) {
        List<File> path = new ArrayList<>();
        File f = dir;
        while (f != null) {
            path.add(f);
            if (isRoot(f)) {
                Collections.reverse(path);
                return path;
            }
            f = f.getParentFile();
        }
        return new ArrayList<>(Arrays.asList(dir));
    }

    private void onFileTapped(FileEntity entity, int position) {
        File file = entity.getFile();
        SelectedFileManager manager = SelectedFileManager.getInstance();
        if (selectedPaths.contains(file.getPath())) {
            manager.removeFile(entity);
            selectedPaths.remove(file.getPath());
        } else {
            manager.addFile(entity);
            selectedPaths.add(file.getPath());
        }
        fileAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new BaseEventBus(EventKey.SELECT_FILE));
        if (config.getOnFileClickedListener() != null) {
            config.getOnFileClickedListener().onFileClicked(file);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final ImageView check;

        RowHolder(LinearLayout row, ImageView icon, TextView name, ImageView check) {
            super(row);
            this.icon = icon;
            this.name = name;
            this.check = check;
        }
    }

    /**
     * The path bar: an optional home button, then one name per directory from rootDir down,
     * separated by arrows. Tapping one opens that directory.
     */
    private class PathAdapter extends RecyclerView.Adapter<RowHolder> {
        private final List<File> path = new ArrayList<>();

        void setPath(List<File> newPath) {
            path.clear();
            path.addAll(newPath);
            notifyDataSetChanged();
        }

        private boolean showHome() {
            return config != null && config.isShowHomeDir();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(R.mipmap.file_picker_arrow);
            row.addView(arrow, new LinearLayout.LayoutParams(dp(14), dp(14)));
            ImageView icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(dp(20), dp(20)));
            TextView name = new TextView(context);
            name.setTextColor(Color.parseColor("#3d3d3d"));
            name.setTextSize(14);
            name.setSingleLine(true);
            row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(row, icon, name, arrow);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            final File target;
            if (showHome() && position == 0) {
                target = rootDir;
                holder.check.setVisibility(GONE);
                holder.icon.setVisibility(VISIBLE);
                holder.icon.setImageResource(R.mipmap.file_picker_home);
                holder.name.setVisibility(GONE);
            } else {
                target = path.get(showHome() ? position - 1 : position);
                holder.check.setVisibility(position == 0 ? GONE : VISIBLE);
                holder.icon.setVisibility(GONE);
                holder.name.setVisibility(VISIBLE);
                String name = target.getName();
                holder.name.setText(name.isEmpty() ? target.getPath() : name);
            }
            holder.itemView.setOnClickListener(v -> {
                if (target != null && !target.equals(currentDir)) {
                    load(target);
                }
            });
        }

        @Override
        public int getItemCount() {
            return path.size() + (showHome() ? 1 : 0);
        }
    }

    /**
     * The entries of the current directory, after an optional ".." row for the parent. Files
     * show a check mark that follows selectedPaths.
     */
    private class FileAdapter extends RecyclerView.Adapter<RowHolder> {
        private final List<FileEntity> entries = new ArrayList<>();
        private File upDir;

        void setEntries(List<FileEntity> newEntries, File parentForUp) {
            entries.clear();
            entries.addAll(newEntries);
            upDir = parentForUp;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), 0, dp(16), 0);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
            ImageView icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
            TextView name = new TextView(context);
            name.setTextColor(Color.parseColor("#3d3d3d"));
            name.setTextSize(15);
            name.setSingleLine(true);
            name.setPadding(dp(12), 0, dp(12), 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            ImageView check = new ImageView(context);
            row.addView(check, new LinearLayout.LayoutParams(dp(20), dp(20)));
            return new RowHolder(row, icon, name, check);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            if (upDir != null && position == 0) {
                holder.icon.setImageResource(R.mipmap.file_picker_up);
                holder.name.setText("..");
                holder.check.setVisibility(GONE);
                holder.itemView.setOnClickListener(v -> load(upDir));
                return;
            }
            FileEntity entity = entries.get(upDir != null ? position - 1 : position);
            File file = entity.getFile();
            holder.name.setText(file.getName());
            if (file.isDirectory()) {
                holder.icon.setImageResource(R.mipmap.file_picker_folder);
                holder.check.setVisibility(GONE);
                holder.itemView.setOnClickListener(v -> load(file));
            } else {
                holder.icon.setImageResource(R.mipmap.file_picker_file);
                holder.check.setVisibility(VISIBLE);
                if (selectedPaths.contains(file.getPath())) {
                    setCheckedIcon(holder.check);
                } else {
                    holder.check.setImageResource(R.mipmap.ic_login_select);
                }
                holder.itemView.setOnClickListener(v -> {
                    int at = holder.getBindingAdapterPosition();
                    if (at != RecyclerView.NO_POSITION) {
                        onFileTapped(entity, at);
                    }
                });
            }
        }

        /**
         * The check mark comes from the theme's selectBackground, falling back to the plain one.
         */
        private void setCheckedIcon(ImageView check) {
            Drawable selected = null;
            TypedArray ta = check.getContext().obtainStyledAttributes(new int[]{R.attr.selectBackground});
            try {
                selected = ta.getDrawable(0);
            } catch (RuntimeException e) {
                // The theme names a drawable that is not there: use the plain mark.
            }
            ta.recycle();
            if (selected != null) {
                check.setImageDrawable(selected);
            } else {
                check.setImageResource(R.mipmap.ic_login_selected);
            }
        }

        @Override
        public int getItemCount() {
            return entries.size() + (upDir != null ? 1 : 0);
        }
    }
}
