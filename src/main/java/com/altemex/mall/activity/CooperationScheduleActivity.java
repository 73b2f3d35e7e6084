/*
 * Shows how far a shop's application to join has progressed. The status and name read from the
 * launching Intent's extras decide which of the review, success and failure panels is visible.
 * Click handlers let the user apply again, go back to the home screen, or call support after
 * confirming a dialog. onCreate binds the layout first, then reads the extras, builds the view and
 * attaches the listeners, because initView branches on the fields that initBundle fills.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityCooperationScheduleBinding;

/**
 * <p>
 * 申请入驻进度
 */
public class CooperationScheduleActivity extends BaseActivity {

    /**
     * Set by DataBindingUtil in onCreate; every other method reaches the views through it, so none
     * of them may run before setContentView.
     */
    private ActivityCooperationScheduleBinding mBinding = null;
    private String mName = "";  //申请入驻名称
    /**
     * With no extras the field keeps its default of 0, so the pending-review panel is what
     * appears.
     */
    private int mStatus;  //申请入驻状态 (0待审核 1审核通过 2审核失败)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cooperation_schedule);
        // Must come before initView, which branches on mStatus and formats mName into the success
        // text.
        initBundle();
        initView();
        initClick();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    private void initBundle() {
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, which falls into the pending case;
            // getString returns null, which String.format would print as "null".
            mStatus = bundle.getInt("status");
            mName = bundle.getString("name");
        }
    }

    /**
     * A status other than 0, 1 or 2 matches no branch and leaves every panel as the layout defines
     * it. Only the failure branch shows the bottom bar with the resubmit button.
     */
    private void initView() {
        //(0待审核 1审核通过 2审核失败)
        if (mStatus == 0) {
            mBinding.llReview.setVisibility(View.VISIBLE);  //审核中
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llFail.setVisibility(View.GONE);
            mBinding.llSucceed.setVisibility(View.GONE);
        } else if (mStatus == 1) {
            mBinding.llReview.setVisibility(View.GONE);  // 审核通过
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.llFail.setVisibility(View.GONE);
            mBinding.llSucceed.setVisibility(View.VISIBLE);
            // The name is placed inside the corner brackets; for example, a name of "Store A"
            // produces 「Store A」 in the sentence.
            mBinding.tvContent.setText(String.format("您已经成为「%s」的代理商如有疑问可联系平台客服～", mName));
        } else if (mStatus == 2) {
            mBinding.llReview.setVisibility(View.GONE);  // 审核失败
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.btnResubmit.setVisibility(View.VISIBLE);
            mBinding.llFail.setVisibility(View.VISIBLE);
            mBinding.llSucceed.setVisibility(View.GONE);
        }
    }

    //单击事件
    private void initClick() {

        mBinding.btnResubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新申请
                startActivity(CooperationActivity.class);
                // Removes this screen from the back stack, so pressing back from the new
                // application form does not return to the outdated failure status.
                finish();
            }
        });

        mBinding.btnGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither home button finishes this activity, so it stays on the back stack.
                startActivity(MainActivity.class);
            }
        });

        mBinding.goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
            }
        });

        // The call starts only from the dialog's confirm button; cancel does nothing except close
        // the dialog.
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogTool commonDialog = new DialogTool(context);
                commonDialog.dialogShow("确认拨打电话？", "13800000000", "", "", CooperationScheduleActivity.this.context.getString(R.string.cancel), CooperationScheduleActivity.this.context.getString(R.string.confirm));
                commonDialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogCancelClick() {
                    }

                    @Override
                    public void onDialogOkClick() {
                        CommonUtil.callPhone(CooperationScheduleActivity.this.context, "13800000000");
                    }
                });
            }
        });
    }
}
