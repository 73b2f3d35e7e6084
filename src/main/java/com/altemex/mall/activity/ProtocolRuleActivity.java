/*
 * Lists the shop's agreement documents and opens each one in WebActivity. Each entry's click
 * listener builds a Bundle with a "title" and a "url" string and passes it to the base class's
 * startActivity, so every document is shown on the one shared web screen. The binding is created
 * in onCreate before any listener is attached, and the class keeps no other state.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityProtocolRuleBinding;

public class ProtocolRuleActivity extends BaseActivity {

    /*-----------变量--------------*/
    private ActivityProtocolRuleBinding mBinding = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initClick runs, because every listener is attached through
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_protocol_rule);
        initClick();
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {

        /*用户注册协议*/
        mBinding.tvRegistrationProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Bundle is built on every click. "title" and "url" are the keys that
                // every caller of WebActivity in these files uses.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户注册协议");
                bundle.putString("url", "http://m.docs-portal.example/doc/privacy.html");
                startActivity(WebActivity.class, bundle);
            }
        });

        /*用户开店协议*/
        mBinding.tvOpeningAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the registration entry; only the heading and the page differ.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户开店协议");
                bundle.putString("url", "http://m.docs-portal.example/doc/statement.html");
                startActivity(WebActivity.class, bundle);
            }
        });

        /*商家电子合同*/
        mBinding.tvMerchantElectronicContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Same pattern; the title string here is also the heading WebActivity receives.
                bundle.putString("title", "商家电子合同");
                bundle.putString("url", "http://m.docs-portal.example/doc/occupiers.html");
                startActivity(WebActivity.class, bundle);
            }
        });

        /*交易合约*/
        mBinding.tvTradingContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "交易合约");
                bundle.putString("url", "http://m.docs-portal.example/doc/platformTrading.html");
                startActivity(WebActivity.class, bundle);
            }
        });
    }
}
