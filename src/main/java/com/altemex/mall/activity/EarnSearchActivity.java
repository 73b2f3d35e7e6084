/*
 * Lets the user enter a search keyword, keeps earlier keywords in a local store, shows them as
 * tappable tags, and opens EarnSearchResultActivity with the keyword and the search type. onCreate
 * reads the "index" extra into mIndex, loads history through initHistoryData (which fills the tag
 * view via loadTag), and then wires the listeners. A search started by the Enter key or the search
 * button goes through setSearchResult, which stores a keyword only if it is not already in
 * mListHistory. Confirming the delete empties the store and reloads, which hides the history
 * panel.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.common.view.tagGroup.Tag;
import com.altemex.common.view.tagGroup.search.TagListView;
import com.altemex.common.view.tagGroup.search.TagView;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityEarnSearchBinding;
import com.altemex.mall.util.db.EarnSQLKeyWord;
import com.altemex.mall.util.db.KeyWordBean;

import java.util.ArrayList;
import java.util.List;

public class EarnSearchActivity extends BaseActivity {

    private ActivityEarnSearchBinding mBinding = null;
    // 搜索记录
    private EarnSQLKeyWord mSqlKeyWord = null;

    /**
     * In-memory copy of the stored keywords. It is replaced on each initHistoryData call and
     * appended to by setSearchResult, so repeated searches in one session are not stored twice.
     */
    private List<KeyWordBean> mListHistory = new ArrayList<>();
    //搜索类型
    private int mIndex;
    /**
     * Maximum keyword length, passed to the input filter set in initClick.
     */
    private static final int MAX_NUM = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_earn_search);

        initBundle();
        initHistoryData();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras mIndex stays 0, and that value is still forwarded as "index" to the
            // result screen.
            mIndex = bundle.getInt("index");
        }
    }

    private void initClick() {
        mBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //删除搜索历史
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTool dialogTool = new DialogTool(context);
                dialogTool.dialogShow(context.getString(R.string.tips_delete_history),
                        context.getString(R.string.cancel),
                        context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        // Order matters: the store is emptied first, so the initHistoryData call
                        // that follows queries an empty list and hides the history panel.
                        mSqlKeyWord.delete();
                        mListHistory.clear();
                        initHistoryData();
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });

            }
        });

        //设置搜索Enter监听
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a key-down Enter event starts a search; editor actions delivered without a
                // KeyEvent return false and get the default handling.
                if (null != event
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    setSearchResult();
                    return true;
                }
                return false;
            }
        });
        mBinding.tvSearch.setOnClickListener(view -> setSearchResult());

        //设置最大输入长度
        mBinding.etSearch.setFilters(new InputFilter[]{new TextLengthFilter(context, "搜索字数不能超过", MAX_NUM)});

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the trimmed text is non-empty, so input made
                // only of spaces keeps it hidden.
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etSearch.getText().clear();
            }
        });
    }


    private void initHistoryData() {
        // A new store helper is created on each call, so the delete and insert paths use the
        // mSqlKeyWord from the latest load.
        mSqlKeyWord = new EarnSQLKeyWord(context);
        mListHistory = mSqlKeyWord.query();
        if (0 != mListHistory.size() && null != mListHistory) {
            if (mBinding.llHistory.getVisibility() == View.GONE) {
                mBinding.llHistory.setVisibility(View.VISIBLE);
            }
            // loadTag runs only when there is history; with an empty result the panel is hidden
            // and no tags are added.
            loadTag();
        } else {
            mBinding.llHistory.setVisibility(View.GONE);
        }
    }


    private void loadTag() {
        mBinding.tagHistory.initStyle(R.layout.tag_search, R.drawable.shape_f7f7f7_r2);

        // Tapping a tag repeats its keyword as a search, passing the tag title and mIndex to the
        // result screen. This path bypasses setSearchResult, so the store is not touched.
        mBinding.tagHistory.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                mBinding.tagHistory.setCheckedTag(tagView, tag,
                        R.drawable.shape_f7f7f7_r2,
                        R.drawable.shape_f7f7f7_r2,
                        ContextCompat.getColor(context, R.color.color_999999),
                        ContextCompat.getColor(context, R.color.color_999999));

                Bundle bundle = new Bundle();
                bundle.putString("title", tag.getTitle());
                bundle.putInt("index", mIndex);
                startActivity(EarnSearchResultActivity.class, bundle);
            }
        });

        Tag tag;
        // At most 50 tags are added: with 60 stored keywords the first 50 in query order are
        // shown, and with 12 all 12 are shown.
        if (mListHistory.size() > 50) {
            for (int i = 0; i < 50; i++) {
                KeyWordBean item = mListHistory.get(i);
                tag = new Tag();
                // The group is set to the search id, which setSearchResult fills with the keyword
                // itself.
                tag.setGroup(item.getSearch_id());
                tag.setTitle(item.getKeyword());
                tag.setChecked(false);
                mBinding.tagHistory.addTag(tag);
            }
        } else {
            for (int i = 0; i < mListHistory.size(); i++) {
                KeyWordBean item = mListHistory.get(i);
                tag = new Tag();
                tag.setGroup(item.getSearch_id());
                tag.setTitle(item.getKeyword());
                tag.setChecked(false);
                mBinding.tagHistory.addTag(tag);
            }
        }
    }


    private void setSearchResult() {
        String keyword = mBinding.etSearch.getText().toString().trim();
        // Because of the trim, a keyword made only of spaces counts as empty and shows the prompt
        // toast instead of searching.
        if (TextUtils.isEmpty(keyword)) {
            CommonUtil.Toast(context, "请输入搜索关键字");
            return;
        }
        KeyWordBean bean = new KeyWordBean();
        boolean isInsert = false;
        // The duplicate check runs against the loaded history and keywords stored since, so a
        // keyword already there is not inserted again.
        if (mListHistory.size() > 0) {
            for (KeyWordBean wordBean : mListHistory) {
                if (keyword.equals(wordBean.getKeyword())) {
                    isInsert = true;
                }
            }
        }
        // Example: with "shoes" already in mListHistory, searching "shoes" skips the insert but
        // still opens the result screen.
        if (!isInsert) {
            bean.setKeyword(keyword);
            bean.setSearch_id(keyword);
            mSqlKeyWord.insert(bean);
            // Adding to mListHistory keeps the duplicate check current. The tag view is not
            // refreshed here, so the new tag appears only after history is loaded again.
            mListHistory.add(bean);
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", keyword);
        bundle.putInt("index", mIndex);
        startActivity(EarnSearchResultActivity.class, bundle);
    }

}
