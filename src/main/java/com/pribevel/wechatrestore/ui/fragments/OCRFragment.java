package com.pribevel.wechatrestore.ui.fragments;

import android.support.v4.app.Fragment;

/**
 * DocMainActivity never puts this tab in its list.
 */
public class OCRFragment extends Fragment {
}
