package app.core;

import android.view.View;

import ir.lorrenia.Activity.GM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "Delete data" button of the game menu (kind 4): queues the item's data files, given relative to
 * the data folder, for DeleteForegroundService.
 */
public final class ConfirmDeleteAction implements View.OnClickListener {
    public final DownloadController controller;
    public final int kind;
    public final List<String> files;

    public ConfirmDeleteAction(DownloadController controller, int kind, List<String> files) {
        this.controller = controller;
        this.kind = kind;
        this.files = files;
    }

    @Override
    public final void onClick(View v) {
        GM activity = (GM) controller.activity;
        ArrayList<String> paths = new ArrayList<>();
        for (String name : files) paths.add(new File(activity.storagePath, name).getAbsolutePath());
        DeleteQueue.enqueue(activity, paths, true);
    }
}
