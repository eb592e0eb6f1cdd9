/*
 * Binds audio files to rows or grid cells showing thumbnail, duration, file name and file size,
 * choosing the row layout from the constructor's view type. Each bind attaches a
 * VideoItemClickListener carrying the bound item, so click handling lives in that class. Two
 * string helpers find the last path separator and the dot that starts a file name's extension.
 */
package com.lanlevio.audio.converter.audiopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.CommonUtils;
import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.Util;
import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;

import java.io.File;
import java.util.ArrayList;

import unnamed.VideoItemClickListener;

public class VideoPickAdapter extends BaseAdapter<AudioFile, VideoPickAdapter.VideoPickViewHolder> {
    public String mVideoPath;
    private int viewType;
    private int maxNumber;
    private int pendingCount = 0;
    private int lastPosition = -1;

    public VideoPickAdapter(Context context, int viewType, ArrayList<AudioFile> mList, int maxNumber) {
        super(context, mList);
        this.maxNumber = maxNumber;
        this.viewType = viewType;
    }

    public VideoPickAdapter(Context context, int viewType, int maxNumber) {
        this(context, viewType, new ArrayList<AudioFile>(), maxNumber);
    }

    @Override
    public VideoPickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only VIEW_TYPE_LIST selects the list row; every other value falls to the grid layout.
        if (this.viewType == FolderActivity.VIEW_TYPE_LIST) {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.vw_layout_item_video_pick, parent, false);
        } else {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.vw_layout_item_video_pickgrid, parent, false);
        }
        return new VideoPickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoPickViewHolder holder, final int position) {
        // The thumbnail is made visible on every bind, so a recycled holder cannot keep a hidden
        // thumbnail.
        holder.thumbnailView.setVisibility(View.VISIBLE);
        AudioFile audio = this.mList.get(position);
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, audio));
        holder.durationView.setText(Util.getDurationString(audio.getDuration()));
        // The title is the last segment of the file's path, not the AudioFile name; a path
        // "/music/a.mp3" shows "a.mp3".
        holder.titleView.setText(new File(audio.getPath()).getName());
        // The size text comes from CommonUtils.getFileSize on the same path.
        holder.sizeView.setText(CommonUtils.getFileSize(audio.getPath()));
    }

    /**
     * Returns the last dot only when it comes after the last separator, else -1: "dir/file.mp3"
     * gives 8, while "dir.v2/file" gives -1 because its only dot is in a folder name. A null name
     * or a name with no dot also gives -1.
     */
    public int indexOfExtension(String filename) {
        if (filename == null) {
            return -1;
        } else {
            int extensionPos = filename.lastIndexOf('.');
            int lastSeparator = indexOfLastSeparator(filename);
            return lastSeparator > extensionPos ? -1 : extensionPos;
        }
    }

    // Last '/' or '\' in the path
    public static int indexOfLastSeparator(String filename) {
        if (filename == null) {
            return -1;
        } else {
            int lastUnixPos = filename.lastIndexOf('/');
            int lastWindowsPos = filename.lastIndexOf('\\');
            return Math.max(lastUnixPos, lastWindowsPos);
        }
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public final class VideoPickViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnailView;
        private TextView durationView;
        private TextView titleView;
        private TextView sizeView;
        private ImageView menuButton;

        public VideoPickViewHolder(View itemView) {
            super(itemView);
            this.thumbnailView = itemView.findViewById(R.id.iv_thumbnail);
            this.menuButton = itemView.findViewById(R.id.popup_menu);
            this.durationView = itemView.findViewById(R.id.txt_duration);
            this.titleView = itemView.findViewById(R.id.tv_folder_title);
            this.sizeView = itemView.findViewById(R.id.tv_folder_file);
        }
    }
}
