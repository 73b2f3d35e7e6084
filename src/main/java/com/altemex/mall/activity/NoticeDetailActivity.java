/*
 * Shows the title and content of one notice, passed in as a serialized ShopNoticeEntity content
 * bean under the "object" extra.
 */
package com.altemex.mall.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityNoticeDetailBinding;
import com.altemex.mall.entity.ShopNoticeEntity;

public class NoticeDetailActivity extends BaseActivity {

    private ActivityNoticeDetailBinding mBinding = null;
    private ShopNoticeEntity.DataBean.ContentBean mBean = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        initBundle();
    }

    private void initBundle() {
        // With no extras, the two text views keep their layout values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast requires the caller to put a ShopNoticeEntity.DataBean.ContentBean under
            // this key.
            mBean = (ShopNoticeEntity.DataBean.ContentBean)
                    bundle.getSerializable("object");

            mBinding.tvName.setText(mBean.getTitle());
            mBinding.tvContent.setText(mBean.getContent());
        }
    }
}
