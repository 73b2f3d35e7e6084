/*
 * Lists ten help topics, and each click handler passes its fixed title and a number from 1 to 10
 * to jumpWeb. jumpWeb opens WebActivity on the help page for that number. The screen can also be
 * opened through the route path declared on the class.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.other.Constant;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityCommonProblemBinding;

/**
 * 常见问题
 */
@Route(path = "/app/common_problem_activity")
public class CommonProblemActivity extends BaseActivity {
    //数据绑定实体
    private ActivityCommonProblemBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_problem);
        // The click listeners are all the behaviour here; the screen requests no data.
        initClick();
    }

    private void initClick() {
        // 如何申请成为代理？
        mBinding.tvAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number becomes the help page's type parameter, and the title is passed on to
                // WebActivity.
                jumpWeb("如何申请成为代理", 1);
            }
        });
        // 如何入驻成为供应商？
        mBinding.tvSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("如何入驻成为供应商", 2);
            }
        });
        // 转赚是什么？如何使用？
        mBinding.tvEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("转赚是什么？如何使用", 3);
            }
        });
        // 如何在平台开小店？
        mBinding.tvOpenShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("如何在平台开小店？", 4);
            }
        });
        // 开店后如何添加商品？
        mBinding.tvAddGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("开店后如何添加商品？", 5);
            }
        });
        // 开店后如何管理商品？
        mBinding.tvManageGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("开店后如何管理商品？", 6);
            }
        });
        // 如何让更多人知道我的汇兵？
        mBinding.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("如何让更多人知道我的汇兵？", 7);
            }
        });
        // 怎么查看我的汇兵的数据？
        mBinding.tvData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("怎么查看我的汇兵的数据？", 8);
            }
        });
        // 兵店里面的钱如何提现？
        mBinding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWeb("兵店里面的钱如何提现？", 9);
            }
        });
        // 汇兵小店如何续费？
        mBinding.tvRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renewal is the highest topic number, 10.
                jumpWeb("汇兵小店如何续费？", 10);
            }
        });
    }

    /**
     * 跳转web页面
     */
    private void jumpWeb(String title, int type) {
        // Builds both extras for WebActivity in one Bundle under the keys "title" and "url".
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // For example, the renew topic passes 10, giving APP_WEB_URL followed by
        // "static/fwq/index.html?type=10".
        bundle.putString("url", Constant.APP_WEB_URL + "static/fwq/index.html?type=" + type);
        // Every topic opens the same WebActivity; only the extras differ.
        startActivity(WebActivity.class, bundle);
    }

}
