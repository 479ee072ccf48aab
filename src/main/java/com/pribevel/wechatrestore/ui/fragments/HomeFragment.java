/*
 * Inflates the all-tools layout through data binding and gives each tile a click that opens
 * FileByContentResolverListActivity for one ability. The thirteen tiles cover every AbilityEnum
 * constant. The ability chosen here sets the next screen's title and the extensions its file list
 * shows.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.ui.databinding.ConvertHomeFragment2Binding;
import com.pribevel.wechatrestore.utils.NavigateUtil;

/**
 * DocMainActivity's 文档转换 tab: every tool on one page; a tile opens the file list for its ability.
 */
public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        ConvertHomeFragment2Binding binding = DataBindingUtil.inflate(inflater, R.layout.convert_home_fragment2, container, false);
        // Each binding field is a view in convert_home_fragment2. Pairing a field with the wrong
        // constant would open the wrong tool without any error.
        openFileList(binding.pdf2word, AbilityEnum.PDF_TO_WORD);
        openFileList(binding.pdf2excel, AbilityEnum.PDF_TO_EXCEL);
        openFileList(binding.pdf2ppt, AbilityEnum.PDF_TO_PPT);
        openFileList(binding.pdf2image, AbilityEnum.PDF_TO_IMAGE);
        openFileList(binding.pdf2tiff, AbilityEnum.PDF_TO_TIFF);
        openFileList(binding.pdfaddwater, AbilityEnum.PDF_ADD_WATER);
        openFileList(binding.word2pdf, AbilityEnum.WORD_TO_PDF);
        openFileList(binding.excel2pdf, AbilityEnum.EXCEL_TO_PDF);
        openFileList(binding.ppt2pdf, AbilityEnum.PPT_TO_PDF);
        openFileList(binding.image2pdf, AbilityEnum.IMAGE_TO_PDF);
        openFileList(binding.word2image, AbilityEnum.WORD_TO_IMAGE);
        openFileList(binding.excel2image, AbilityEnum.EXCEL_TO_IMAGE);
        openFileList(binding.ppt2image, AbilityEnum.PPT_TO_IMAGE);
        return binding.getRoot();
    }

    private void openFileList(View tile, AbilityEnum ability) {
        // getContext() is read when the tile is clicked, not when the listener is set.
        tile.setOnClickListener(v -> NavigateUtil.goFileByContentResolverListActivity(getContext(), ability));
    }
}
