/*
 * Takes the directories found by the audio filter and flattens all their files into one list for
 * FileFragment's adapter. It then shows the empty view or the list, depending on whether any file
 * was found.
 */
package unnamed;

import android.view.View;

import com.lanlevio.audio.converter.audiopicker.activity.FileFragment;
import com.lanlevio.audio.converter.audiopicker.filter.callback.FilterResultCallback;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.ArrayList;
import java.util.List;

public final class FileResultCallback implements FilterResultCallback<AudioFile> {
    final FileFragment fragment;

    public FileResultCallback(FileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List<Directory<AudioFile>> directories) {
        List<AudioFile> list = new ArrayList<>();
        // Files keep directory order, then each directory's own order. For example, directories
        // holding 2 and 3 files give a 5-item list.
        for (Directory<AudioFile> directory : directories) {
            list.addAll(directory.getFiles());
        }
        // The refresh runs even for an empty list, so rows from an earlier result are replaced.
        FileFragment.getAdapter(fragment).refresh(list);
        if (list.size() == 0) {
            FileFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
            FileFragment.getRecyclerView(fragment).setVisibility(View.GONE);
        } else {
            FileFragment.getEmptyView(fragment).setVisibility(View.GONE);
            FileFragment.getRecyclerView(fragment).setVisibility(View.VISIBLE);
        }
    }
}
