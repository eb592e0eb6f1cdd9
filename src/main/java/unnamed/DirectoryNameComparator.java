/*
 * Orders Directory objects by name, alphabetically and ignoring case, for sorting the folder list.
 * Because it is a raw Comparator, anything that is not a Directory fails the casts with
 * ClassCastException.
 */
package unnamed;

import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.Comparator;

final class DirectoryNameComparator implements Comparator {
    final FolderFilterResultCallback callback;

    DirectoryNameComparator(FolderFilterResultCallback folderFilterResultCallback) {
        callback = folderFilterResultCallback;
    }

    @Override
    public final int compare(Object object, Object object1) {
        Directory<AudioFile> directory1 = ((Directory<AudioFile>) object);
        Directory<AudioFile> directory2 = ((Directory<AudioFile>) object1);
        // Example: "music" sorts before "Podcasts", and "Music" against "music" compares as 0.
        return directory1.getName().compareToIgnoreCase(directory2.getName());
    }
}
