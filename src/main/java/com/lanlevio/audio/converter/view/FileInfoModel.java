/*
 * Mutable holder for one file's details and its progress. Type, name, path, size and duration are
 * kept as strings, beside a long data value and string id and pid. complete, max and progress let
 * a list show a progress bar per file. The six-argument constructor sets data and duration, the
 * four-argument one leaves them at 0 and null, and the empty one leaves every field at its
 * default.
 */
package com.lanlevio.audio.converter.view;

public class FileInfoModel {
    private long data;
    private String type, fileName, filePath, fileSize, duration, id, pid;
    /**
     * Starts true, so a model that never receives setComplete(false) reads as finished.
     */
    private boolean complete = true;
    /**
     * Both start at zero, so a bar built from a fresh model is empty.
     */
    private int max = 0, progress = 0;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Every string is null, data is 0 and complete is true until the setters run.
     */
    public FileInfoModel(){

    }
    public String getPid() {
        return pid;
    }
    public void setPid(String pid) {
        this.pid = pid;
    }

    public FileInfoModel ( long data, String type, String fileName, String filePath, String fileSize, String duration){

        this.data = data;
        this.type = type;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.duration = duration;
    }

  /**
   * data stays 0 and duration stays null, so getDuration returns null for models built here.
   */
  public FileInfoModel (String type, String fileName, String filePath, String fileSize){

        this.type = type;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
