/*
 * Generic RecyclerView adapter base that holds a context and a backing ArrayList whose items
 * subclasses bind. Each add and refresh changes that list in place and then calls
 * notifyDataSetChanged, so the whole view rebinds after every call.
 */
package com.lanlevio.audio.converter.audiopicker.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public OnSelectStateListener<T> mListener;
    public Context mContext;
    /**
     * The constructor stores the caller's list itself, so the caller and the adapter see each
     * other's changes.
     */
    public ArrayList<T> mList;

    public BaseAdapter(Context mContext, ArrayList<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void add(List<T> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public void add(T item) {
        this.mList.add(item);
        notifyDataSetChanged();
    }

    public void add(int index, T item) {
        this.mList.add(index, item);
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before adding, so passing the list from getDataSet leaves the adapter
     * empty.
     */
    public void refresh(List<T> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public void refresh(T item) {
        this.mList.clear();
        this.mList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<T> getDataSet() {
        return this.mList;
    }

    public void setOnSelectStateListener(OnSelectStateListener<T> mListener) {
        this.mListener = mListener;
    }
}
