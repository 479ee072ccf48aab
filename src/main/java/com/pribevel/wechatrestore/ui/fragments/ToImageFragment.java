/*
 * Inflates the page and routes its three tiles to the matching handlers on the parent fragment,
 * passing the clicked View.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevel.wechatrestore.ui.databinding.FragmentToimageBinding;

/**
 * The "转图片" page of ConvertHomeFragment; its tiles call the parent's handlers.
 */
public class ToImageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentToimageBinding binding = FragmentToimageBinding.inflate(inflater, container, false);
        // A parent that isn't a ConvertHomeFragment throws ClassCastException here, and a missing
        // one throws NullPointerException at the first method reference.
        ConvertHomeFragment home = (ConvertHomeFragment) getParentFragment();
        binding.word2image.setOnClickListener(home::word2image);
        binding.excel2image.setOnClickListener(home::excel2image);
        binding.ppt2image.setOnClickListener(home::ppt2image);
        return binding.getRoot();
    }
}
