/*
 * Binds directories to rows showing the folder name and its file count, using a list or grid row
 * layout chosen from the view type given to the constructor. Clicks go through a
 * FolderItemClickListener made on each bind, which can reach the owner's FolderListListener
 * through the static getListener. That listener is null until setListener is called.
 */
package com.lanlevio.audio.converter.audiopicker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.activity.FolderActivity;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.ArrayList;

import unnamed.FolderItemClickListener;

public class FolderListAdapter extends BaseAdapter<Directory, FolderListAdapter.FolderViewHolder> {
    /**
     * Set once in the constructor; onCreateViewHolder uses this field and ignores its own viewType
     * argument.
     */
    private int viewType;
    private FolderListAdapter.FolderListListener listener;

    // Accessor used by the item click listener
    public static FolderListListener getListener(FolderListAdapter adapter) {
        return adapter.listener;
    }

    public FolderListAdapter(Context context, int viewType, ArrayList<Directory> mList) {
        super(context, mList);
        this.viewType = viewType;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only VIEW_TYPE_LIST picks the list row; any other value gets the grid row.
        if (this.viewType == FolderActivity.VIEW_TYPE_LIST) {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.vw_layout_item_folder_list, parent, false);
        } else {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.vw_layout_item_folder_grid, parent, false);
        }
        return new FolderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(FolderViewHolder holder, final int position) {
        holder.titleView.setText(this.mList.get(position).getName());
        // The count is the size of the directory's file list, so a folder with 4 files shows "4
        // audio".
        holder.fileCountView.setText(this.mList.get(position).getFiles().size() + " audio");
        // A new listener is made on each bind and given this holder rather than the position.
        holder.itemView.setOnClickListener(new FolderItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public void setListener(FolderListAdapter.FolderListListener listener) {
        this.listener = listener;
    }

    /**
     * Supplied by the owner to receive the directory of a clicked row.
     */
    public interface FolderListListener {
        void onFolderListClick(Directory directory);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView fileCountView;
        private TextView sizeView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_folder_title);
            this.fileCountView = itemView.findViewById(R.id.tv_folder_file);
            this.sizeView = itemView.findViewById(R.id.tv_folder_size);
        }
    }
}
