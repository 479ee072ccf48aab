/*
 * Home screen for document conversion: it inflates a layout holding a tab bar and a three-page
 * ViewPager, adds an options menu that navigates to other destinations, and provides click
 * handlers for each conversion. Most handlers open a file list activity through NavigateUtil with
 * the matching AbilityEnum value. Images to PDF instead opens the Matisse picker with a limit set
 * by membership status, and the result comes back through onActivityResult, which forwards the
 * chosen URIs and paths. onCreateView must run before onActivityCreated, since the latter uses the
 * binding it creates.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.pribevel.wechatrestore.constants.AbilityEnum;
import com.pribevel.wechatrestore.ui.R;
import com.pribevel.wechatrestore.ui.databinding.ConvertHomeFragmentBinding;
import com.pribevel.wechatrestore.utils.CacheUtil;
import com.pribevel.wechatrestore.utils.Glide4Engine;
import com.pribevel.wechatrestore.utils.NavigateUtil;
import com.pribevel.wechatrestore.utils.PublicUtil;
import com.pribevel.wechatrestore.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class ConvertHomeFragment extends Fragment{
    /**
     * Request code that ties the Matisse result back to image2pdf in onActivityResult; other
     * request codes are ignored there.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE_TO_PDF = 100;
    private ConvertHomeViewModel viewModel;
    ConvertHomeFragmentBinding viewBinding;
    /**
     * Set in onActivityCreated; menu item handling uses it, so it is null before that callback.
     */
    NavController navController;
    //从matisse中获取到的图片路径
    List<Uri> mSelectedImages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.convert_home_fragment, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks up the controller of the view with id fragment inside the activity, which must
        // exist by now; that is why it is done here rather than in onCreateView.
        navController = Navigation.findNavController(getActivity(), R.id.fragment);
        viewModel = ViewModelProviders.of(this).get(ConvertHomeViewModel.class);
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            // Each page fragment is created once per adapter; getItem hands back the same instance
            // for a position instead of building a new one.
            Pdf2OtherFragment pdf2OtherFragment = new Pdf2OtherFragment();
            Other2PdfFragment other2PdfFragment = new Other2PdfFragment();
            ToImageFragment toImageFragment = new ToImageFragment();

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return pdf2OtherFragment;
                    case 1:
                        return other2PdfFragment;
                    case 2:
                        return toImageFragment;
                }
                // Positions outside 0 to 2 fall back to the first page.
                return pdf2OtherFragment;
            }

            @Override
            public int getCount() {
                // Must stay equal to the number of cases handled in getItem and getPageTitle.
                return 3;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                switch (position){
                    case 0:
                        return "pdf转其他";
                    case 1:
                        return "其他转pdf";
                    case 2:
                        return "转图片";
                }
                return "";
            }
        });
        // Called after setAdapter so the tabs are built from the adapter's three page titles and
        // stay in sync with swipes.
        viewBinding.tab.setupWithViewPager(viewBinding.viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items that other fragments or the activity added, so only this menu's items show.
        menu.clear();
        inflater.inflate(R.menu.menu_pdf_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(android.R.anim.slide_in_left)
                .setExitAnim(android.R.anim.slide_out_right)
                .setPopEnterAnim(android.R.anim.slide_in_left)
                .setPopExitAnim(android.R.anim.slide_out_right)
                .build();
        switch (item.getItemId()){
            case R.id.action_converted_files:
                navController.navigate( R.id.taskFragment, null, navOptions);
                break;
            case R.id.action_setting:
                navController.navigate( R.id.meFragment, null, navOptions);
                break;
        }
        // Returns the superclass result for every item, including ones just handled by navigating.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Like the other handlers here except image2pdf, it ignores its View argument and opens the
     * file list for a single AbilityEnum value.
     */
    public void word2pdf(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.WORD_TO_PDF);
    }

    public void excel2pdf(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.EXCEL_TO_PDF);
    }

    public void ppt2pdf(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PPT_TO_PDF);
    }

    /**
     * Worked cases: a member gets 20 picks; a non-member gets 3, and sees the toast only outside
     * free time, so during free time the limit is still 3 but silent.
     */
    public void image2pdf(View view) {
        boolean isDocConvertVip = CacheUtil.isDocConvertVip();
        int maxCount = 20;
        if (!isDocConvertVip){
            if (!CacheUtil.isFreeTime()){
                ToastUtil.showToast("非会员只能选3张图片合并pdf");
            }
            maxCount = 3;
        }else{
            maxCount = 20;
        }
        // The capture strategy's FileProvider authority is the app package plus .fileprovider;
        // forResult tags the picker with request code 100.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxCount)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, PublicUtil.getAppPackage()+".fileprovider"))
                .gridExpectedSize(
                        getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE_IMAGE_TO_PDF);
    }

    public void pdf2word(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PDF_TO_WORD);
    }

    public void pdf2excel(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PDF_TO_EXCEL);
    }
    public void pdf2ppt(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PDF_TO_PPT);
    }

    public void pdf2image(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PDF_TO_IMAGE);
    }
    public void pdf2tiff(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PDF_TO_TIFF);
    }
    public void word2image(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.WORD_TO_IMAGE);
    }
    public void excel2image(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.EXCEL_TO_IMAGE);
    }
    public void ppt2image(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PPT_TO_IMAGE);
    }
    public void pdfaddwater(View view) {
        NavigateUtil.goFileByContentResolverListActivity(getContext(), AbilityEnum.PDF_ADD_WATER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or other request codes leave mSelectedImages unchanged and navigate
        // nowhere.
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_TO_PDF && resultCode == Activity.RESULT_OK) {
             mSelectedImages = Matisse.obtainResult(data);
             // If the extra is absent, paths stays empty while the URIs are still passed on.
             // String.valueOf turns a null entry into "null".
             ArrayList selectedPaths = data.getParcelableArrayListExtra("extra_result_selection_path");
            ArrayList<String> paths = new ArrayList<>();
            if (selectedPaths != null){
                for(int i = 0; i < selectedPaths.size(); i++ ){
                    paths.add(String.valueOf(selectedPaths.get(i)));
                }
            }

            // Hands both the URI list and the string paths to the selection screen with the
            // IMAGE_TO_PDF ability.
            NavigateUtil.goConvertFileSelectActivityForImage(getContext(), AbilityEnum.IMAGE_TO_PDF, (ArrayList<Uri>) mSelectedImages, paths);
            Log.d("Matisse", "mSelected: " + mSelectedImages);
        }
    }
}
