/*
 * Inflates the page and sends each tile's click to the matching handler on the parent fragment,
 * passing the clicked View.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevel.wechatrestore.ui.databinding.FragmentOther2pdfBinding;

/**
 * The "其他转pdf" page of ConvertHomeFragment; its tiles call the parent's handlers.
 */
public class Other2PdfFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOther2pdfBinding binding = FragmentOther2pdfBinding.inflate(inflater, container, false);
        // The cast requires this fragment to be nested in a ConvertHomeFragment. With no parent,
        // the first method reference below throws NullPointerException, because home is read when
        // the reference is created.
        ConvertHomeFragment home = (ConvertHomeFragment) getParentFragment();
        binding.word2pdf.setOnClickListener(home::word2pdf);
        binding.excel2pdf.setOnClickListener(home::excel2pdf);
        binding.ppt2pdf.setOnClickListener(home::ppt2pdf);
        binding.image2pdf.setOnClickListener(home::image2pdf);
        return binding.getRoot();
    }
}
