/*
 * Inflates five layouts through data binding and checks that each one produces its generated Impl
 * class and that every view field the binding declares is bound.
 */
package com.pribevel.wechatrestore;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.pribevel.wechatrestore.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void eachLayoutInflatesToItsBindingWithEveryView() throws Exception {
        // The app theme lets theme attributes used in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int[] layouts = {R.layout.convert_home_fragment, R.layout.convert_home_fragment2,
                R.layout.fragment_pdf2other, R.layout.fragment_other2pdf, R.layout.fragment_toimage};
        String[] bindings = {"ConvertHomeFragmentBindingImpl", "ConvertHomeFragment2BindingImpl",
                "FragmentPdf2otherBindingImpl", "FragmentOther2pdfBindingImpl", "FragmentToimageBindingImpl"};
        // Expected field counts, in the same order as layouts and bindings; a layout that gains or
        // loses a bound view fails here until its count is updated.
        int[] viewCounts = {2, 14, 6, 4, 3};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertEquals(bindings[i], binding.getClass().getSimpleName());
            // The view fields are declared on the Impl's generated superclass, so they are read
            // from there.
            Field[] views = binding.getClass().getSuperclass().getDeclaredFields();
            assertEquals(viewCounts[i], views.length);
            for (Field view : views) {
                // The failure message names the binding and the field that stayed null.
                assertNotNull(bindings[i] + "." + view.getName(), view.get(binding));
            }
        }
    }
}
