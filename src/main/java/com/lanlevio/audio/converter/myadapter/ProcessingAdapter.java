/*
 * Shows a list of FileInfoModel entries as item_processing rows, each with a Glide-loaded
 * thumbnail, name, size and, while unfinished, a progress bar, the elapsed time and a percentage.
 * onProgressChanged matches entries by file path, stores the reported progress or completion in
 * the model and redraws that row, or shows an error dialog. Row clicks go to this class's static
 * MyClick listener, and the delete and share buttons get listener objects built with this adapter,
 * which the static getItems, getDatabaseHelper and deleteFromMediaStore open up to code outside
 * the class.
 */
package com.lanlevio.audio.converter.myadapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import unnamed.ProcessingAdapterDeleteClickListener;
import unnamed.ProcessingAdapterShareClickListener;
import unnamed.ProcessingAdapterDismissCallback;
import unnamed.ProcessingAdapterDeleteFileCallback;

public class ProcessingAdapter extends RecyclerView.Adapter<ProcessingAdapter.FileInfoViewHolder> {

    public Context context;
    /**
     * Held by reference: onProgressChanged edits these entries in place, and getItems returns this
     * same list.
     */
    private List<FileInfoModel> items;
    /**
     * Static and shared by every ProcessingAdapter, separate from MyAdapter's listener. It must be
     * set through setClickListener before any row is clicked.
     */
    private static MyClick clickListener;
    /**
     * One per adapter, made in the constructor; no method here calls it, and callers reach it
     * through getDatabaseHelper.
     */
    private DatabaseHelper databaseHelper;


    public ProcessingAdapter(Context context, List<FileInfoModel> items) {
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
    public ProcessingAdapter.FileInfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_processing, viewGroup, false);
        return new FileInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FileInfoViewHolder holder, int position) {
        //load image by thumbnail path
        position = holder.getAdapterPosition();
        FileInfoModel fileInfo = items.get(position);
        String path = fileInfo.getFilePath();
        Log.v("path..", path);

        // Glide decodes a bitmap from the file path itself, showing a solid placeholder colour
        // until it is ready; loading into the holder's view replaces any request a reused holder
        // still had for it.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.parseColor("#373B3E"))))
                .into(holder.thumbnail);

        //set data to item
        holder.title.setText(fileInfo.getFileName());
        holder.size.setText(fileInfo.getFileSize());


        // Reused holders need the bar and percentage set in both branches, or a completed row
        // could show an old value.
        if (!fileInfo.isComplete()) {

            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setMax(fileInfo.getMax());
            holder.progressBar.setProgress(fileInfo.getProgress());

            // The duration view shows the elapsed progress formatted by getFormatDuration, not the
            // file's length.
            holder.duration.setText(CommonUtils.getFormatDuration(fileInfo.getProgress()));

            // Both values are cut to whole thousands before dividing, so progress 4500 of max
            // 10000 gives 4 * 100 / 10 = 40%, and max 800 gives a total of 0.
            int progresspercent = fileInfo.getProgress() / 1000;
            int totalpercent = fileInfo.getMax() / 1000;
            // totals under one second would otherwise divide by zero
            int percent = totalpercent > 0 ? progresspercent * 100 / totalpercent : 0;
            holder.progressText.setText(percent + "%");
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setText("");
        }


        // Listeners are rebuilt on each bind so they hold the entry this holder shows now.
        holder.deleteButton.setOnClickListener(new ProcessingAdapterDeleteClickListener(this, fileInfo, holder));

        holder.shareButton.setOnClickListener(new ProcessingAdapterShareClickListener(this, fileInfo));
    }

    public void setClickListener(MyClick cl) {
        clickListener = cl;
    }


    public static MyClick getClickListener() {
        return clickListener;
    }

    public static List getItems(ProcessingAdapter adapter) {
        return adapter.items;
    }

    public static DatabaseHelper getDatabaseHelper(ProcessingAdapter adapter) {
        return adapter.databaseHelper;
    }


    public class FileInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadiusImageView thumbnail;
        LinearLayout deleteButton;
        LinearLayout shareButton;
        TextView title;
        TextView size;
        TextView duration;
        ProgressBar progressBar;
        TextView progressText;

        private FileInfoViewHolder(View itemView) {
            super(itemView);
            //RadiusImageView
            thumbnail = itemView.findViewById(R.id.VideoThumbnailNew);
            title = itemView.findViewById(R.id.VideoTitleNew);
            size = itemView.findViewById(R.id.VideoSizeNew);
            duration = itemView.findViewById(R.id.VideoResolutionNew);
            // progressText exists only in this holder; it carries the percentage set in
            // onBindViewHolder.
            progressText = itemView.findViewById(R.id.VideoProgress);
            progressBar = itemView.findViewById(R.id.pb);
            deleteButton = itemView.findViewById(R.id.ic_delete);
            shareButton = itemView.findViewById(R.id.ic_share);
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
     * Every entry whose path equals filePath is updated, except that an error returns at the first
     * match. With progress 3000, max 6000 and complete false the entry stores both values, clears
     * its flag and is redrawn at 50%. It must run on the main thread, since it notifies the
     * adapter and may show a dialog.
     */
    public void onProgressChanged(int progress, int max,
                                  boolean complete, String filePath, boolean err, String errMess, int nid) {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFilePath().equals(filePath)) {
                Log.v("MyReceiver", progress + " find " + max);
                // File size and duration are reread from disk on every report, before the error
                // check.
                items.get(i).setFileSize(CommonUtils.getFileSize(filePath));
                items.get(i).setDuration(CommonUtils.getVideoDurationFileInfo(context, filePath));

                // On error the progress is left unchanged and the row is not redrawn; the positive
                // callback gets this adapter, the path and nid, the negative one only the adapter.
                if (err) {
                    new MaterialDialog.Builder(context)
                            .title("Error")
                            .content(errMess)
                            .positiveText("Try Again!")
                            .onPositive(new ProcessingAdapterDeleteFileCallback(this, filePath, nid))

                            .onNegative(new ProcessingAdapterDismissCallback(this))
                            .show();
                    return;
                }

                // Completion only sets the flag and cancels notification nid, keeping the last max
                // and progress; other reports clear the flag again.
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
     * Looks the path up in the MediaStore audio table by DATA and deletes only the first match.
     * The path is bound as a ? argument.
     */
    public static void deleteFromMediaStore(ProcessingAdapter adapter, String filePath) {
        String selection = MediaStore.Audio.Media.DATA + " = ?";
        String[] projection = new String[]{MediaStore.Audio.Media._ID};
        String[] selectionArgs = new String[]{filePath};

        ContentResolver contentResolver = adapter.context.getContentResolver();
        Cursor c = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        // Without a match nothing is deleted; the cursor is closed either way.
        if (c.moveToFirst()) {
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        c.close();
    }
}
