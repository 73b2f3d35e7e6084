/*
 * Shows a supply's introduction from a SupplyDetailEntity that is passed in the "object" extra as
 * a Serializable. It sets up a video player and its thumbnail, then fills either a person panel or
 * a company panel depending on the entity's type. Back finishes the screen and home opens
 * MainActivity. No network request is made; everything comes from the passed entity.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySupplyVideoIntroduceBinding;
import com.altemex.mall.entity.SupplyDetailEntity;

public class SupplyVideoIntroduceActivity extends BaseActivity {

    private ActivitySupplyVideoIntroduceBinding mBinding = null;
    private SupplyDetailEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supply_video_introduce);
        // initBundle must run before initView, which reads mEntity without a null check. Without
        // the "object" extra, initView throws a NullPointerException.
        initBundle();
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
            }
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEntity = (SupplyDetailEntity) bundle.getSerializable("object");
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(mEntity.getData().getVideo())) {
            // The video path is relative and is joined to the domain from UserUtil with a "/". A
            // domain D and a video of "v/a.mp4" give D + "/v/a.mp4". The title is empty and the
            // last argument is 0.
            mBinding.videoPlayer.setUp(UserUtil.getInstance(context).getDomain(context) + "/" + mEntity.getData().getVideo(), "", 0);
        }
        if (!TextUtils.isEmpty(mEntity.getData().getPreview())) {
            ImageLoader.getInstance().displayImage(mBinding.videoPlayer.thumbImageView, mEntity.getData().getPreview());
        }

        // Type 1 shows only the person panel and type 2 only the supply panel. Any other type
        // hides both and fills neither.
        mBinding.llPerson.setVisibility(mEntity.getData().getType() == 1 ? View.VISIBLE : View.GONE);
        mBinding.llSupply.setVisibility(mEntity.getData().getType() == 2 ? View.VISIBLE : View.GONE);


        // The same logo goes to ivHead for type 1 and to ivLogo for type 2, alongside the text
        // fields of that panel.
        if (mEntity.getData().getType() == 1) {
            ImageLoader.getInstance().displayImage(mBinding.ivHead, mEntity.getData().getLogo());
            mBinding.tvName.setText(mEntity.getData().getContact());
            mBinding.tvSupplyName.setText(mEntity.getData().getName());
            mBinding.tvLabel.setText(mEntity.getData().getLabel());
        }
        if (mEntity.getData().getType() == 2) {
            ImageLoader.getInstance().displayImage(mBinding.ivLogo, mEntity.getData().getLogo());
            mBinding.tvCompanyName.setText(mEntity.getData().getName());
            mBinding.tvAddress.setText(mEntity.getData().getAddress());
        }

    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

}
