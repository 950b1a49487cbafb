/*
 * Checks view-binding classes: one inflates its layout with the expected IDs, and the other names
 * the first missing view when bound to an empty layout.
 */
package com.miberen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.miberen.app.databinding.FragmentSinpnerBinding;
import com.miberen.app.databinding.FragmentToolBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingTest extends AppTestBase {

    @Test
    public void sinpnerBindingInflatesItsLayoutInOrder() {
        FragmentSinpnerBinding binding = FragmentSinpnerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(R.id.download_antenna_btn, binding.downloadAntennaBtn.getId());
        assertEquals(R.id.open_original_version_btn, binding.openOriginalVersionBtn.getId());
        assertEquals(R.id.open_uwa_btn, binding.openUwaBtn.getId());
    }

    @Test
    public void toolBindingNamesTheMissingView() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> FragmentToolBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication())));
        // An empty FrameLayout has no children, so binding fails at the first required view,
        // banner.
        assertEquals("Missing required view with ID: com.miberen.app:id/banner", e.getMessage());
    }
}
