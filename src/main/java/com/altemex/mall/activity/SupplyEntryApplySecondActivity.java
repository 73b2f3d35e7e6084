/*
 * Second step of the merchant application. It takes the entity built in the first step from the
 * "object" extra, prefills and collects the bank name, account number and account holder name, and
 * passes the same entity on to the third step. initBundle must run after setContentView, because
 * it writes the entry-type label, and before initView, which reads mEntity for the prefill.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySupplyEntryApplySecondBinding;
import com.altemex.mall.entity.SupplyEntryApplyEntity;

/**
 * 商家入驻-申请-第二步
 */
public class SupplyEntryApplySecondActivity extends BaseActivity{

    private ActivitySupplyEntryApplySecondBinding mBinding = null;
    //第一步实体
    private SupplyEntryApplyEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_supply_entry_apply_second);
        initBundle();
        initView();
        initClick();
    }

    private void initView() {
        // Only non-empty values already on the entity are copied into the fields; with no entity
        // every field stays as the layout defines it.
        if(mEntity != null){
            if(!TextUtils.isEmpty(mEntity.getBank())){
                mBinding.etBankName.setText(mEntity.getBank());
            }
            if(!TextUtils.isEmpty(mEntity.getAccount())){
                mBinding.etAccount.setText(mEntity.getAccount());
            }
            if(!TextUtils.isEmpty(mEntity.getAccountName())){
                mBinding.etName.setText(mEntity.getAccountName());
            }
        }
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            mEntity = (SupplyEntryApplyEntity) bundle.getSerializable("object");
            // Type 2 is labelled as company entry; every other type shows personal entry.
            mBinding.rbEntry.setText(mEntity.getType() == 2?"公司入驻":"个人入驻");
        }
    }

    private void initClick() {
        // Limits the account field to 20 characters; TextLengthFilter is given the two halves of
        // its over-length message.
        mBinding.etAccount.setFilters(new InputFilter[]{new TextLengthFilter(context, "收款账户账号最多", "个字", 20)});
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) {
                    return;
                }
                // The fields are checked in order, and the first one that is empty after trimming
                // stops the step with its own toast.
                if(TextUtils.isEmpty(mBinding.etBankName.getText().toString().trim())){
                    CommonUtil.Toast(context, "请输入开户行名称");
                    return;
                }
                if(TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim())){
                    CommonUtil.Toast(context, "请输入收款账户账号");
                    return;
                }
                if(TextUtils.isEmpty(mBinding.etName.getText().toString().trim())){
                    CommonUtil.Toast(context, "请输入开户人的姓名");
                    return;
                }
                // The trimmed values are written back into the same entity, which goes to the
                // third step under the same "object" key.
                mEntity.setBank(mBinding.etBankName.getText().toString().trim());
                mEntity.setAccount(mBinding.etAccount.getText().toString().trim());
                mEntity.setAccountName(mBinding.etName.getText().toString().trim());
                Bundle bundle = new Bundle();
                bundle.putSerializable("object",mEntity);
                startActivity(SupplyEntryApplyThirdActivity.class,bundle);
            }
        });

    }
}
