/*
 * Handles tab selection in FileManagerActivity. Tab ids "0", "1" and "2" set the action bar title
 * to Folder, File or Browse and show a new FolderFragment, FileFragment or BrowseFragment. Any
 * other id does nothing. A fresh fragment is built on every selection, so no fragment object is
 * reused between visits.
 */
package unnamed;

import com.lanlevio.audio.converter.audiopicker.activity.BrowseFragment;
import com.lanlevio.audio.converter.audiopicker.activity.FileFragment;
import com.lanlevio.audio.converter.audiopicker.activity.FileManagerActivity;
import com.lanlevio.audio.converter.audiopicker.activity.FolderFragment;
import com.lanlevio.audio.converter.view.TabView;

public final class FileManagerTabListener implements TabView.OnItemSelectionListner {
    final FileManagerActivity activity;

    public FileManagerTabListener(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(String tabId) {
        // tabId must not be null, since equals is called on it.
        if (tabId.equals("0")) {
            activity.getSupportActionBar().setTitle("Folder");
            FolderFragment folderFragment = new FolderFragment();
            FileManagerActivity.showFragment(activity,folderFragment);
            return;
        }
        if (tabId.equals("1")) {
            activity.getSupportActionBar().setTitle("File");
            FileFragment fileFragment = new FileFragment();
            FileManagerActivity.showFragment(activity, fileFragment);
            return;
        }
        if (tabId.equals("2")) {
            activity.getSupportActionBar().setTitle("Browse");
            BrowseFragment browseFragment = new BrowseFragment();
            FileManagerActivity.showFragment(activity, browseFragment);

        }
    }
}
