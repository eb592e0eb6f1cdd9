/*
 * Pairs a folder's name and path with a list of its files, which callers fill through getFiles.
 * FileFilter creates one Directory for each distinct parent folder path.
 */
package com.lanlevio.audio.converter.audiopicker.filter.entity;

import java.util.ArrayList;

/**
 * One folder and its files. The files are an ArrayList so that they can go into a Bundle.
 */
public class Directory<T> {
    private final String name;
    private final String path;
    private final ArrayList<T> files = new ArrayList<>();

    public Directory(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the list itself, so adding to it changes this directory.
     */
    public ArrayList<T> getFiles() {
        return files;
    }
}
