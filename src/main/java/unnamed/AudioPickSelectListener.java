/*
 * Toggles the selection of one audio row in the picker list when it is clicked. The row's
 * checkbox, the adapter's selected count and the backing list entry are kept in step, and then the
 * adapter's listener is told. A new selection is refused with a toast once the adapter reports it
 * is at its maximum.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.ToastUtil;
import com.lanlevio.audio.converter.audiopicker.adapter.AudioPickAdapter;

public final class AudioPickSelectListener implements View.OnClickListener {
    final AudioPickAdapter adapter;
    final AudioPickAdapter.AudioPickViewHolder holder;

    public AudioPickSelectListener(AudioPickAdapter adapter, AudioPickAdapter.AudioPickViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // A row with no position (the list is being laid out again) has no entry to toggle.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // Only a new selection is capped. Deselecting is allowed even at the maximum, so the count
        // can drop back below it.
        if (!v.isSelected() && adapter.isUpToMax()) {
            ToastUtil.getInstance(adapter.mContext).showToast(R.string.vw_up_to_max);
            return;
        }
        if (v.isSelected()) {
            AudioPickAdapter.AudioPickViewHolder.getCheckBox(holder).setSelected(false);
            AudioPickAdapter.getAndDecrementCurrentNumber(adapter);
        } else {
            AudioPickAdapter.AudioPickViewHolder.getCheckBox(holder).setSelected(true);
            AudioPickAdapter.getAndIncrementCurrentNumber(adapter);
        }
        // The checkbox's new state is stored in the list item so a rebound row can show it again;
        // the listener below reads this same item.
        adapter.mList.get(holder.getAdapterPosition()).setSelected(AudioPickAdapter.AudioPickViewHolder.getCheckBox(holder).isSelected());
        if (adapter.mListener != null) {
            adapter.mListener.OnSelectStateChanged(AudioPickAdapter.AudioPickViewHolder.getCheckBox(holder).isSelected(), adapter.mList.get(holder.getAdapterPosition()));
        }
    }
}
