/*
 * Extends BaseFile with a duration and a thumbnail path. Both have setters but no getters here, so
 * they reach other code only through the Parcel.
 */
package com.lanlevio.audio.converter.audiopicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoFileCreator;

/**
 * A video file: the BaseFile fields, then its duration and the path of its thumbnail.
 */
public class VideoFile extends BaseFile {
    public static final Parcelable.Creator<VideoFile> CREATOR = new VideoFileCreator();

    private long duration;
    private String thumbnail;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first, then the duration, then the thumbnail, and reading has to
        // follow that order.
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
        dest.writeString(thumbnail);
    }
}
