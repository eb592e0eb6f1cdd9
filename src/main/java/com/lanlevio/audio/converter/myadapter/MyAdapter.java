/*
 * Shows a list of FileInfoModel entries as item_myvideo rows in a RecyclerView, with name, size,
 * duration and, for unfinished entries, a progress bar. Progress reports arrive through
 * onProgressChanged, which finds entries by file path, updates them in place and redraws their
 * rows, or shows an error dialog instead. Row clicks go to a static MyClick listener, while the
 * delete and share buttons get listener objects built with this adapter; the static getItems,
 * getDatabaseHelper and deleteFromMediaStore expose its list, its DatabaseHelper and MediaStore
 * removal to code outside the class.
 */
package com.lanlevio.audio.converter.myadapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.db.DatabaseHelper;
import com.lanlevio.audio.converter.view.FileInfoModel;
import com.lanlevio.audio.converter.view.RadiusImageView;

import java.util.List;

import unnamed.MyAdapterDeleteClickListener;
import unnamed.MyAdapterShareClickListener;
import unnamed.MyAdapterDismissCallback;
import unnamed.MyAdapterDeleteFileCallback;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.FileInfoViewHolder> {

    public Context context;
    /**
     * The caller's own list, not a copy; onProgressChanged edits its elements in place.
     */
    private List<FileInfoModel> items;
    /**
     * Static, so it is shared by every MyAdapter and the last setClickListener call wins. It must
     * be set before any row is clicked.
     */
    private static MyClick clickListener;
    /**
     * Created in the constructor, one per adapter; no method in this class calls it, and it is
     * reached through getDatabaseHelper.
     */
    private DatabaseHelper databaseHelper;


    public MyAdapter(Context context, List<FileInfoModel> items) {
        this.context = context;
        this.items = items;
        databaseHelper = new DatabaseHelper(context);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @NonNull
    public MyAdapter.FileInfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_myvideo, viewGroup, false);
        return new MyAdapter.FileInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FileInfoViewHolder holder, int position) {
        position = holder.getAdapterPosition();
        FileInfoModel fileInfo = items.get(position);

        String path = fileInfo.getFilePath();
        Log.v("path..", path);

        //set data to item
        holder.title.setText(fileInfo.getFileName());
        holder.size.setText(fileInfo.getFileSize());
        holder.duration.setText(fileInfo.getDuration());

        // Holders are reused, so both branches set the bar's visibility; GONE also frees the bar's
        // space in a completed row.
        if (!fileInfo.isComplete()) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setMax(fileInfo.getMax());
            holder.progressBar.setProgress(fileInfo.getProgress());
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind so a reused holder acts on the entry it now shows,
        // not the one it showed before.
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.deleteButton.setOnClickListener(new MyAdapterDeleteClickListener(this, fileInfo, holder));

        holder.shareButton.setVisibility(View.VISIBLE);
        holder.shareButton.setOnClickListener(new MyAdapterShareClickListener(this, fileInfo));
    }

    public void setClickListener(MyClick cl) {
        clickListener = cl;
    }


    public static MyClick getClickListener() {
        return clickListener;
    }

    /**
     * Returns the adapter's own list as a raw List; changing it changes what the adapter shows
     * once it is notified.
     */
    public static List getItems(MyAdapter myAdapter) {
        return myAdapter.items;
    }

    public static DatabaseHelper getDatabaseHelper(MyAdapter myAdapter) {
        return myAdapter.databaseHelper;
    }


    public class FileInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadiusImageView thumbnail;
        LinearLayout deleteButton;
        LinearLayout shareButton;
        TextView title;
        TextView size;
        TextView duration;
        ProgressBar progressBar;

        private FileInfoViewHolder(View itemView) {
            super(itemView);

            //RadiusImageView
            thumbnail = itemView.findViewById(R.id.VideoThumbnailNew);
            title = itemView.findViewById(R.id.VideoTitleNew);
            size = itemView.findViewById(R.id.VideoSizeNew);
            duration = itemView.findViewById(R.id.VideoResolutionNew);
            progressBar = itemView.findViewById(R.id.pb);
            deleteButton = itemView.findViewById(R.id.ic_delete);
            shareButton = itemView.findViewById(R.id.ic_share);
            // A tap anywhere on the row reaches onClick below; the delete and share buttons have
            // their own listeners set in onBindViewHolder.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition is -1 (NO_POSITION) while the row is being removed or laid out
            // again, and such a click is ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.myOnClick(getAdapterPosition(), v);
            }
        }
    }

    public interface MyClick {
        void myOnClick(int position, View v);

        void myOnDelete(int position, View v);
    }


    /**
     * Updates every entry whose path equals filePath, unless an error stops it at the first match.
     * For example progress 3000, max 10000, complete false stores both values, clears the complete
     * flag and redraws the row with the bar at 3000 of 10000. It notifies the adapter and may show
     * a dialog, so it must be called on the main thread.
     */
    public void onProgressChanged(int progress, int max,
                                  boolean complete, String filePath, boolean err, String errMess, int nid) {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFilePath().equals(filePath)) {
                Log.v("MyReceiver", progress + " find " + max);
                // Size and duration are read from the file again on every report, before the error
                // check, so a failing entry also gets them stored.
                items.get(i).setFileSize(CommonUtils.getFileSize(filePath));
                items.get(i).setDuration(CommonUtils.getVideoDurationFileInfo(context, filePath));

                // On error the method returns at once: progress is left as it was, the row is not
                // redrawn and later entries are not visited. The positive callback is given this
                // adapter, the path and nid.
                if (err) {
                    new MaterialDialog.Builder(context)
                            .title("Error")
                            .content(errMess)
                            .positiveText("Try Again!")
                            .onPositive(new MyAdapterDeleteFileCallback(this, filePath, nid))

                            .onNegative(new MyAdapterDismissCallback(this))
                            .show();
                    return;
                }

                // Completion keeps the last max and progress and only sets the flag, then cancels
                // the notification with id nid; any other report clears the flag, so an entry can
                // show as unfinished again.
                if (complete) {
                    items.get(i).setComplete(true);
                    NotificationManagerCompat.from(context).cancel(nid);
                } else {
                    items.get(i).setMax(max);
                    items.get(i).setProgress(progress);
                    items.get(i).setComplete(false);
                }

                notifyItemChanged(i);
            }
        }
    }

    /**
     * Looks the path up in the MediaStore audio table by its DATA column and deletes only the
     * first matching entry. The path is passed as a ? argument, so its characters need no
     * escaping.
     */
    public static void deleteFromMediaStore(MyAdapter myAdapter, String filePath) {
        String selection = MediaStore.Audio.Media.DATA + " = ?";
        String[] projection = new String[]{MediaStore.Audio.Media._ID};
        String[] selectionArgs = new String[]{filePath};

        ContentResolver contentResolver = myAdapter.context.getContentResolver();
        Cursor c = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        // No matching entry means nothing is deleted; the cursor is closed in both cases.
        if (c.moveToFirst()) {
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        c.close();
    }
}
