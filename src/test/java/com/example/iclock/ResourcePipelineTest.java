package com.example.iclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;



import com.apps.clock.theclock.R;
import com.apps.clock.theclock.databinding.SplashActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void splashLayoutInflatesWithTheCommittedIds() {
        SplashActivityBinding binding = SplashActivityBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.getRoot());
        assertEquals(R.id.ivSplash, binding.ivSplash.getId());
        assertEquals(R.id.pbLoading, binding.pbLoading.getId());
        assertEquals(R.id.rootAdBanner, binding.rootAdBanner.getId());
    }
}
