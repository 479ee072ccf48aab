/*
 * Inflates the page and routes each of its six tiles to the matching handler on the parent
 * fragment, passing the clicked View.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevel.wechatrestore.ui.databinding.FragmentPdf2otherBinding;

/**
 * The "pdf转其他" page of ConvertHomeFragment; its tiles call the parent's handlers.
 */
public class Pdf2OtherFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPdf2otherBinding binding = FragmentPdf2otherBinding.inflate(inflater, container, false);
        // The cast requires a ConvertHomeFragment parent, and a missing parent makes the first
        // method reference below throw NullPointerException, because home is read when the
        // reference is created.
        ConvertHomeFragment home = (ConvertHomeFragment) getParentFragment();
        binding.pdf2word.setOnClickListener(home::pdf2word);
        binding.pdf2excel.setOnClickListener(home::pdf2excel);
        binding.pdf2ppt.setOnClickListener(home::pdf2ppt);
        binding.pdf2image.setOnClickListener(home::pdf2image);
        binding.pdf2tiff.setOnClickListener(home::pdf2tiff);
        binding.pdfaddwater.setOnClickListener(home::pdfaddwater);
        return binding.getRoot();
    }
}
