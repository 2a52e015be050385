package com.velvidex.a.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.a.AMainActivity;
import com.velvidex.a.R;
import com.velvidex.a.adapter.EmeraldWealthyAdapter;
import com.velvidex.a.base.BaseFragment;

/**
 * Science tab: lists AMainActivity.scienceBeanArrayList (fczs.json).
 */
public class ScienceFragment extends BaseFragment {
    private RecyclerView scienceRec;

    @Override
    protected int setLayout() {
        return R.layout.fragment_science;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        scienceRec = view.findViewById(R.id.science_rec);
    }

    @Override
    protected void initData() {
        scienceRec.setLayoutManager(new LinearLayoutManager(getContext()));
        scienceRec.setAdapter(new EmeraldWealthyAdapter(getContext(), AMainActivity.scienceBeanArrayList));
    }
}
