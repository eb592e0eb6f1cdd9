/*
 * Adds a duration in milliseconds to BaseFile; FileFilter fills it from the media store's DURATION
 * column.
 */
package com.lanlevio.audio.converter.audiopicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AudioFileCreator;

/**
 * An audio file: the BaseFile fields, then its duration in milliseconds.
 */
public class AudioFile extends BaseFile {
    public static final Parcelable.Creator<AudioFile> CREATOR = new AudioFileCreator();

    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first and the duration is added after them, so reading has
        // to follow the same order.
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
    }
}
