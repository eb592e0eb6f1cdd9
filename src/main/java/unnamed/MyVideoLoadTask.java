/*
 * Runnable loader for MyVideoActivity. It reads the database rows requested with argument 0 and
 * builds a FileInfoModel for each row whose file still exists, appending each one to
 * activity.fileModels. It then posts MyVideoUiUpdateTask to the UI thread to refresh the screen.
 */
package unnamed;

import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.activity.MyVideoActivity;
import com.lanlevio.audio.converter.db.dbModel;
import com.lanlevio.audio.converter.view.FileInfoModel;

import java.io.File;
import java.util.List;

public final class MyVideoLoadTask implements Runnable {
    final MyVideoActivity activity;

    public MyVideoLoadTask(MyVideoActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        List<dbModel> paths = activity.databaseHelper.getAllPaths(0);
        for (int i = 0; i < paths.size(); i++) {
            dbModel row = paths.get(i);
            File file = new File(row.getPath());
            // Rows whose file is missing are skipped without notice, so the list can be shorter
            // than the row count.
            if (file.exists()) {
                FileInfoModel model = new FileInfoModel();
                model.setDuration(CommonUtils.getVideoDurationFileInfo(activity.getApplicationContext(), row.getPath()));
                model.setFilePath(row.getPath());
                model.setFileSize(CommonUtils.getFileSize(row.getPath()));
                model.setFileName(file.getName());
                model.setType("VIDEO");
                // The numeric id becomes a string by concatenation with an empty string; for
                // example, id 7 becomes "7".
                model.setId(row.getId() + "");
                // setData receives the file's last-modified time in epoch milliseconds;
                // File.lastModified returns 0 if the time cannot be read.
                model.setData(file.lastModified());
                activity.fileModels.add(model);
            }
        }
        // Views may only be touched on the main thread, so the visibility change and adapter
        // refresh are handed to runOnUiThread after all models are added.
        activity.runOnUiThread(new MyVideoUiUpdateTask(this));
    }
}
