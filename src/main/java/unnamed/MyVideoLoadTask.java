package unnamed;

import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.activity.MyVideoActivity;
import com.lanlevio.audio.converter.db.dbModel;
import com.lanlevio.audio.converter.view.FileInfoModel;

import java.io.File;
import java.util.List;

/**
 * Fills fileModels from the stored paths, then posts the view update through runOnUiThread.
 */
public final class MyVideoLoadTask implements Runnable {
    final MyVideoActivity activity;

    public MyVideoLoadTask(MyVideoActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Passes 0 to getAllPaths; ProcessingLoadTask passes 1 instead.
        List<dbModel> paths = activity.databaseHelper.getAllPaths(0);
        for (int i = 0; i < paths.size(); i++) {
            dbModel path = paths.get(i);
            File file = new File(path.getPath());
            // Paths whose file no longer exists get no entry, so fileModels can be shorter than
            // the stored rows.
            if (file.exists()) {
                FileInfoModel model1 = new FileInfoModel();
                model1.setDuration(CommonUtils.getVideoDurationFileInfo(activity.getApplicationContext(), path.getPath()));
                model1.setFilePath(path.getPath());
                model1.setFileSize(CommonUtils.getFileSize(path.getPath()));
                model1.setFileName(file.getName());
                model1.setType("VIDEO");
                model1.setId(path.getId() + "");
                model1.setData(file.lastModified());
                activity.fileModels.add(model1);
            }
        }
        activity.runOnUiThread(new MyVideoUiUpdateTask(this));
    }
}
