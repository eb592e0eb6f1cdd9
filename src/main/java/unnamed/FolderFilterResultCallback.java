/*
 * Receives the directories found by the audio filter for FolderActivity. It sorts a copy by name,
 * ignoring case, hands it to the activity's adapter, and shows either the empty view or the list.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;
import com.lanlevio.audio.converter.audiopicker.filter.callback.FilterResultCallback;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FolderFilterResultCallback implements FilterResultCallback<AudioFile> {
    final FolderActivity activity;

    public FolderFilterResultCallback(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<Directory<AudioFile>> directories) {
        List<Directory> list = new ArrayList<>();
        // The sort works on this copy, so the caller's list keeps its original order.
        list.addAll(directories);
        // Collections.sort is stable, so names equal apart from case keep their incoming order.
        // Example: "Music", "audio", "Zed" become "audio", "Music", "Zed".
        Collections.sort(list, new DirectoryNameComparator(FolderFilterResultCallback.this));
        FolderActivity.getAdapter(activity).refresh(list);
        if (list.size() == 0) {
            FolderActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            FolderActivity.getRecyclerView(activity).setVisibility(View.GONE);
        } else {
            FolderActivity.getEmptyView(activity).setVisibility(View.GONE);
            FolderActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
        }
    }
}
