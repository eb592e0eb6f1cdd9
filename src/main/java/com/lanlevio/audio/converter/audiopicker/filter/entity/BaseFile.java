/*
 * Carries one device file between screens as a Parcelable. Each field has a getter, a setter and a
 * static assignX helper that sets the same field on a given instance. FileFilter fills the fields
 * through the setters. writeToParcel writes the fields in a fixed order, and subclasses add their
 * own fields after them, so a reader must take them in exactly that sequence.
 */
package com.lanlevio.audio.converter.audiopicker.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BaseFileCreator;

/**
 * A file on the device. It is written to a Parcel in the order BaseFileCreator reads it: id,
 * name, path, size, bucket id, bucket name, date, then selected as one byte.
 */
public class BaseFile implements Parcelable {
    public static final Parcelable.Creator<BaseFile> CREATOR = new BaseFileCreator();

    private long id;
    private String name;
    private String path;
    private long size;
    /**
     * For audio read by FileFilter, the parent folder's path, which is the key that groups files
     * into folders.
     */
    private String bucketId;
    /**
     * The parent folder's own name, for example Music for /sdcard/Music.
     */
    private String bucketName;
    /**
     * For audio, the media store's DATE_ADDED value, which counts seconds since the epoch.
     */
    private long date;
    /**
     * Not read from the media store, so it stays false until it is set.
     */
    private boolean selected;

    /**
     * The assignX helpers write the field directly and skip any setter that a subclass overrides.
     */
    public static void assignId(BaseFile file, long id) {
        file.id = id;
    }

    public static void assignName(BaseFile file, String name) {
        file.name = name;
    }

    public static void assignPath(BaseFile file, String path) {
        file.path = path;
    }

    public static void assignSize(BaseFile file, long size) {
        file.size = size;
    }

    public static void assignBucketId(BaseFile file, String bucketId) {
        file.bucketId = bucketId;
    }

    public static void assignBucketName(BaseFile file, String bucketName) {
        file.bucketName = bucketName;
    }

    public static void assignDate(BaseFile file, long date) {
        file.date = date;
    }

    public static void assignSelected(BaseFile file, boolean selected) {
        file.selected = selected;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order, or any new field, has to be matched wherever the Parcel is
        // read.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(bucketId);
        dest.writeString(bucketName);
        dest.writeLong(date);
        // Written as a single byte, 1 for true and 0 for false, because Parcel.writeBoolean only
        // exists from API 29.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
