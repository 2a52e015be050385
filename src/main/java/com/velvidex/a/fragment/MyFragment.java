package com.velvidex.a.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velvidex.a.AMainActivity;
import com.velvidex.a.R;
import com.velvidex.a.base.BaseFragment;

import java.util.ArrayList;
import java.util.Random;

/**
 * My tab: shows one fortune text picked from AMainActivity.fortuneList.
 */
public class MyFragment extends BaseFragment {
    private TextView myFortune;

    @Override
    protected int setLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        myFortune = view.findViewById(R.id.my_fortune);
    }

    @Override
    protected void initData() {
        ArrayList<String> fortuneList = AMainActivity.fortuneList;
        myFortune.setText(fortuneList.get(new Random().nextInt(fortuneList.size())));
    }
}
