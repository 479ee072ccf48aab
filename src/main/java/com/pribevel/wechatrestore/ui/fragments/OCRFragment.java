package com.pribevel.wechatrestore.ui.fragments;

import android.support.v4.app.Fragment;

/**
 * The OCR tab of DocMainActivity, shown when the package config enables OCR or there is none.
 */
public class OCRFragment extends Fragment {
}
