/*
 * Carries one row of the videos table as DatabaseHelper.getAllPaths reads it back: the stored
 * path, the timestamp text SQLite returns, the row id and the processing flag, each open to change
 * through its setter.
 */
package com.lanlevio.audio.converter.db;

public class dbModel {
    private String path;
    private String timestamp;
    private int id;
    private int processing;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProcessing() {
        return processing;
    }

    public void setProcessing(int processing) {
        this.processing = processing;
    }

    /**
     * Arguments come in the order path, timestamp, id, processing, which is the order getAllPaths
     * passes its columns.
     */
    public dbModel(String segmentPath, String timestamp, int id, int processing) {
        this.path = segmentPath;
        this.timestamp = timestamp;
        this.id = id;
        this.processing = processing;
    }

}
