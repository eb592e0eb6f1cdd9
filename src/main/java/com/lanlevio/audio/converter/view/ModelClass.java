/*
 * Plain holder for one entry shown with an image, a title and a content text. It also carries an
 * optional preset string and flag, a format, a path, and four string lists. The lists start empty,
 * not null. Their getters return the stored lists themselves, and their setters store the
 * reference they are given. The two setPreset overloads are chosen by argument type: a boolean
 * sets the flag, a String sets the preset text.
 */
package com.lanlevio.audio.converter.view;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class ModelClass {
    /**
     * preset, format and path are null until their setters run, because the constructor sets only
     * the image, title and content.
     */
    String title, content, preset, format, path;
    Drawable img;
    /**
     * False by default; isPreset reads this flag and getPreset reads the separate string.
     */
    boolean presetEnabled = false;
    /**
     * Each list is created empty, so the getters never return null unless a setter is passed null.
     */
    ArrayList<String> vCodecTitles = new ArrayList<>(), vCodecs = new ArrayList<>(), aCodecTitles = new ArrayList<>(), aCodecs = new ArrayList<>();

    public ModelClass(Drawable img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPreset() {
        return presetEnabled;
    }

    public void setPreset(boolean presetEnabled) {
        this.presetEnabled = presetEnabled;
    }

    public String getPreset() {
        return preset;
    }

    public void setPreset(String preset) {
        this.preset = preset;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Returns the stored list, not a copy, so a caller's additions change this model.
     */
    public ArrayList<String> getvCodecTtitle() {
        return vCodecTitles;
    }

    /**
     * Keeps the caller's list reference, replacing the default empty list.
     */
    public void setvCodecTtitle(ArrayList<String> vCodecTitles) {
        this.vCodecTitles = vCodecTitles;
    }

    public ArrayList<String> getvCodecs() {
        return vCodecs;
    }

    public void setvCodecs(ArrayList<String> vCodecs) {
        this.vCodecs = vCodecs;
    }

    public ArrayList<String> getaCodecTtitle() {
        return aCodecTitles;
    }

    public void setaCodecTtitle(ArrayList<String> aCodecTitles) {
        this.aCodecTitles = aCodecTitles;
    }

    public ArrayList<String> getaCodecs() {
        return aCodecs;
    }

    public void setaCodecs(ArrayList<String> aCodecs) {
        this.aCodecs = aCodecs;
    }

    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
