/*
 * Shows every audio file found on the device as one flat list. onCreateView inflates the layout,
 * gives the RecyclerView a list-mode adapter and a linear layout, and then starts
 * FileFilter.getAudios with a FileResultCallback bound to this fragment. The static accessors let
 * that callback reach the adapter, the empty-state text and the list. Because the scan starts
 * last, the views and adapter are all set before it begins.
 */
package com.lanlevio.audio.converter.audiopicker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.audio.converter.R;
import com.lanlevio.audio.converter.audiopicker.adapter.VideoPickAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.FileFilter;

import unnamed.FileResultCallback;

public class FileFragment extends Fragment {
    private VideoPickAdapter adapter;
    private View rootView;
    private RecyclerView recyclerView;
    private TextView emptyView;

    // Accessors used by the result callback
    public static VideoPickAdapter getAdapter(FileFragment fragment) {
        return fragment.adapter;
    }

    public static TextView getEmptyView(FileFragment fragment) {
        return fragment.emptyView;
    }

    public static RecyclerView getRecyclerView(FileFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.frag_file_list, container, false);
        this.recyclerView = this.rootView.findViewById(R.id.rv_folder);
        this.emptyView = this.rootView.findViewById(R.id.tv_novideo);
        // The list layout is fixed here; this fragment offers no grid mode.
        this.adapter = new VideoPickAdapter(this.getActivity(), FolderActivity.VIEW_TYPE_LIST, 1);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Fixed size tells the RecyclerView that item changes do not alter its own bounds, so it
        // can skip a full relayout on each update.
        this.recyclerView.setHasFixedSize(true);
        FileFilter.getAudios(this.getActivity(), new FileResultCallback(this));
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
