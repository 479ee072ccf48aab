/*
 * Empty view model that the convert home fragment obtains; it holds no state.
 */
package com.pribevel.wechatrestore.ui.fragments;

import android.arch.lifecycle.ViewModel;

public class ConvertHomeViewModel extends ViewModel {
}
