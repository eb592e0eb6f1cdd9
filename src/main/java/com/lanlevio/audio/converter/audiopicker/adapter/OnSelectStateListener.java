/*
 * Reports a change in the selected state, together with the item it belongs to.
 */
package com.lanlevio.audio.converter.audiopicker.adapter;

public interface OnSelectStateListener<T> {
    void OnSelectStateChanged(boolean state, T file);
}
