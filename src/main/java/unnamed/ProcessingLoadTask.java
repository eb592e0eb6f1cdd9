package unnamed;

import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.activity.ProcessingActivity;
import com.lanlevio.audio.converter.db.dbModel;
import com.lanlevio.audio.converter.view.FileInfoModel;

import java.io.File;
import java.util.List;

public final class ProcessingLoadTask implements Runnable {
    public final void run() {
        // Reads the paths stored under 1. Existence is not checked here, so a missing file still
        // gets an entry.
        List<dbModel> paths = activity.databaseHelper.getAllPaths(1);
        for (int i = 0; i < paths.size(); i++) {
            dbModel path = paths.get(i);

            FileInfoModel model1 = new FileInfoModel();
            File file = new File(path.getPath());
            model1.setDuration(CommonUtils.getVideoDurationFileInfo(activity.getApplicationContext(), path.getPath()));
            model1.setFilePath(path.getPath());
            model1.setFileSize(CommonUtils.getFileSize(path.getPath()));
            model1.setFileName(file.getName());
            model1.setType("VIDEO");
            model1.setId(path.getId() + "");
            model1.setData(file.lastModified());
            activity.fileModels.add(model1);
        }
        // The view update is posted to the UI thread only after the whole list is filled.
        activity.runOnUiThread(new ProcessingUiUpdateTask(this));
    }

    final ProcessingActivity activity;

    public ProcessingLoadTask(ProcessingActivity activity) {
        this.activity = activity;
    }


}
