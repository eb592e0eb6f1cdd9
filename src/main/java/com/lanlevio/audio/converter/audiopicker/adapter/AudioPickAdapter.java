/*
 * Binds audio files to selectable rows showing title, duration and a check mark, and counts
 * selections against a maximum. The count lives in currentNumber; helper listeners change it
 * through the static post-increment and post-decrement accessors and can ask isUpToMax whether the
 * limit is reached. Each bind gives the check mark an AudioPickSelectListener and the row an
 * AudioPlayClickListener, so selection and playback are handled outside this class.
 */
package com.lanlevio.audio.converter.audiopicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.Util;
import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;

import java.util.ArrayList;

import unnamed.AudioPickSelectListener;
import unnamed.AudioPlayClickListener;

public class AudioPickAdapter extends BaseAdapter<AudioFile, AudioPickAdapter.AudioPickViewHolder> {
    /**
     * Upper limit on selections, set once in the constructor.
     */
    private int maxNumber;
    private int currentNumber = 0;

    // Returns the current count, then decrements it
    public static int getAndDecrementCurrentNumber(AudioPickAdapter adapter) {
        // Post-decrement: with a count of 3 this returns 3 and leaves 2.
        return adapter.currentNumber--;
    }

    // Returns the current count, then increments it
    public static int getAndIncrementCurrentNumber(AudioPickAdapter adapter) {
        return adapter.currentNumber++;
    }

    public AudioPickAdapter(Context context, ArrayList<AudioFile> mList, int maxNumber) {
        super(context, mList);
        this.maxNumber = maxNumber;
    }

    public AudioPickAdapter(Context context, int maxNumber) {
        this(context, new ArrayList<AudioFile>(), maxNumber);
    }

    @Override
    public AudioPickAdapter.AudioPickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.vw_layout_item_audio_pick, parent, false);
        return new AudioPickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AudioPickViewHolder holder, final int position) {
        AudioFile audio = this.mList.get(position);
        holder.titleView.setText(audio.getName());
        // A measure spec of 0 means unspecified with no size, so this gives the title's natural
        // width before layout limits it.
        holder.titleView.measure(0, 0);
        // A title wider than the screen width minus Util.dip2px of 120 gets two lines, else one;
        // if that value is 360 px on a 1080 px screen, titles over 720 px get two lines.
        if (holder.titleView.getMeasuredWidth() > Util.getScreenWidth(this.mContext) - Util.dip2px(this.mContext, 120.0f)) {
            holder.titleView.setLines(2);
        } else {
            holder.titleView.setLines(1);
        }
        holder.durationView.setText(Util.getDurationString(audio.getDuration()));
        // The check mark's state is set on every bind, because a recycled holder still carries the
        // state of its previous row.
        if (audio.isSelected()) {
            AudioPickViewHolder.getCheckBox(holder).setSelected(true);
        } else {
            AudioPickViewHolder.getCheckBox(holder).setSelected(false);
        }
        AudioPickViewHolder.getCheckBox(holder).setOnClickListener(new AudioPickSelectListener(this, holder));
        holder.itemView.setOnClickListener(new AudioPlayClickListener(this, audio));
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    public boolean isUpToMax() {
        // True once the count equals or passes the maximum; with maxNumber 1, a single selection
        // reaches the limit.
        return this.currentNumber >= this.maxNumber;
    }

    /**
     * Overwrites the count directly, with no check against maxNumber.
     */
    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public final class AudioPickViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView checkBox;
        private TextView durationView;

        public static ImageView getCheckBox(AudioPickViewHolder holder) {
            return holder.checkBox;
        }

        public AudioPickViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_audio_title);
            this.durationView = itemView.findViewById(R.id.tv_duration);
            this.checkBox = itemView.findViewById(R.id.cbx);
        }
    }
}
