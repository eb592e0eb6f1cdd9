/*
 * Lists the folders that hold audio files, built in the same steps as the flat file list but with
 * a FolderListAdapter. onCreateView starts the adapter with an empty directory list, attaches a
 * click listener bound to this fragment, and then starts FileFilter.getAudios with a
 * FolderFragmentResultCallback. Scan results reach the fragment through that callback. The static
 * accessors give both helper classes access to the adapter, the empty-state text and the list.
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
import com.lanlevio.audio.converter.audiopicker.adapter.FolderListAdapter;
import com.lanlevio.audio.converter.audiopicker.filter.FileFilter;
import com.lanlevio.audio.converter.audiopicker.filter.entity.Directory;

import java.util.ArrayList;

import unnamed.FolderFragmentClickListener;
import unnamed.FolderFragmentResultCallback;

public class FolderFragment extends Fragment {
    private FolderListAdapter adapter;
    private View rootView;
    private RecyclerView recyclerView;
    private TextView emptyView;

    // Accessors used by the click listener and result callback
    public static FolderListAdapter getAdapter(FolderFragment fragment) {
        return fragment.adapter;
    }

    public static TextView getEmptyView(FolderFragment fragment) {
        return fragment.emptyView;
    }

    public static RecyclerView getRecyclerView(FolderFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.frag_folder_list, container, false);
        this.recyclerView = this.rootView.findViewById(R.id.rv_folder);
        this.emptyView = this.rootView.findViewById(R.id.tv_novideo);
        // The adapter starts with an empty list; later add and refresh calls change this same list
        // in place.
        this.adapter = new FolderListAdapter(this.getActivity(), FolderActivity.VIEW_TYPE_LIST, new ArrayList<Directory>());
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.recyclerView.setHasFixedSize(true);
        // The listener is attached before the scan is started.
        this.adapter.setListener(new FolderFragmentClickListener(this));
        FileFilter.getAudios(this.getActivity(), new FolderFragmentResultCallback(this));
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
