/*
 * Inflates the same fragment_gold_medal layout and binding type as LearnGoldMedalFragment, so the
 * two screens show identical content; onActivityCreated only defers to the base class.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseFragment;
import com.altemex.mall.R;
import com.altemex.mall.databinding.FragmentGoldMedalBinding;

public class LearnOfflinelFragment extends BaseFragment {

    private FragmentGoldMedalBinding mBinding = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated detached; the host attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gold_medal, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
