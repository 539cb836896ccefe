/*
 * Screen built from a view binding with two buttons. The close button finishes the screen. The
 * download button opens the store page for the package named in BaseConfig's ads config, then
 * finishes. When that package name is null or empty, the download button is hidden and gets no
 * listener.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.clock.theclock.databinding.ActivityProAdsBinding;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

/**
 * Advertises the pro app named by the config: the download button opens its store page, the close
 * button leaves.
 */
public class ProAdsActivity extends AppCompatActivity {
    private ActivityProAdsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.proAdsButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read once at creation; the click uses this value even if the config changes later.
        final String packagePro = BaseConfig.getInstance().getConfig_ads().getPackage_app_pro();
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(packagePro)) {
            binding.proAdsButtonDownload.setVisibility(View.GONE);
        } else {
            binding.proAdsButtonDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseUtils.gotoStore(ProAdsActivity.this, packagePro);
                    // The screen finishes after the store is opened, so returning from the store
                    // does not land back here.
                    finish();
                }
            });
        }
    }
}
