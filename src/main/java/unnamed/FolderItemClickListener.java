package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.audiopicker.adapter.FolderListAdapter;

public final class FolderItemClickListener implements View.OnClickListener {
    final FolderListAdapter adapter;
    final FolderListAdapter.FolderViewHolder holder;

    public FolderItemClickListener(FolderListAdapter adapter, FolderListAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, or while the row has no position (the list is laid out again), the
        // click is ignored. The item is looked up by the row's position at click time.
        if (FolderListAdapter.getListener(adapter) != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            FolderListAdapter.getListener(adapter).onFolderListClick(adapter.mList.get(holder.getAdapterPosition()));
        }
    }
}
