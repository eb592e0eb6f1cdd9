/*
 * Runnable loader for ProcessingActivity. It reads the database rows requested with argument 1 and
 * turns each into a FileInfoModel with duration, path, size, name, id and modified time. Each
 * model is appended to activity.fileModels, and then ProcessingUiUpdateTask is posted to the UI
 * thread.
 */
package unnamed;

import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.db.dbModel;
import com.lanlevio.audio.converter.view.FileInfoModel;

import java.io.File;
import java.util.List;

public final class ProcessingLoadTask implements Runnable {
    public final void run() {
        List<dbModel> paths = activity.databaseHelper.getAllPaths(1);
        for (int i = 0; i < paths.size(); i++) {
            dbModel row = paths.get(i);

            FileInfoModel model = new FileInfoModel();
            File file = new File(row.getPath());
            model.setDuration(CommonUtils.getVideoDurationFileInfo(activity.getApplicationContext(), row.getPath()));
            model.setFilePath(row.getPath());
            model.setFileSize(CommonUtils.getFileSize(row.getPath()));
            model.setFileName(file.getName());
            model.setType("VIDEO");
            model.setId(row.getId() + "");
            model.setData(file.lastModified());
            activity.fileModels.add(model);
        }
        // The UI update is posted only after all rows are added, so the screen sees the complete
        // list at once.
        activity.runOnUiThread(new ProcessingUiUpdateTask(this));
    }

    final ProcessingActivity activity;

    public ProcessingLoadTask(ProcessingActivity activity) {
        this.activity = activity;
    }


}
