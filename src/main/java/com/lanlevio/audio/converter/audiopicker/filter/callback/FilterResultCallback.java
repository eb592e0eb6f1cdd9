/*
 * Receives all the folders at once, each holding files of type T.
 */
package com.lanlevio.audio.converter.audiopicker.filter.callback;

import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.List;

public interface FilterResultCallback<T> {
    void onResult(List<Directory<T>> directories);
}
