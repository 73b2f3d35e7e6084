/*
 * Search entry screen: it shows past keywords from the local SQLKeyWord store as tappable tags,
 * and it opens SearchResultActivity with a keyword under the "title" extra. A typed search is
 * trimmed and checked against mListHistory. If it is new, it is stored once, and either way it is
 * passed on. A tag tap passes its title straight through without touching the store. Clearing
 * history deletes from the store, empties the list and reloads the section from the store.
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
import com.altemex.mall.databinding.ActivitySearchBinding;
import com.altemex.mall.util.db.KeyWordBean;
import com.altemex.mall.util.db.SQLKeyWord;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding mBinding;
    private static final int MAX_NUM = 8;   //搜索框字数限制
    private SQLKeyWord mSqlKeyWord;
    /**
     * The empty list only lasts until onCreate, because initHistoryData replaces it with whatever
     * mSqlKeyWord.query() returns.
     */
    private List<KeyWordBean> mListHistory = new ArrayList<>();   //历史搜索的key

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // History is loaded first because that is where mSqlKeyWord is created, and the delete and
        // search handlers wired next both use it.
        initHistoryData();  //初始化历史搜索
        initClick();    //初始化点击搜索及监听手机的搜索键
    }

    private void initClick(){
        //返回
        mBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(context);  //关闭键盘
                finish();
            }
        });
        //删除历史搜索记录
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap; the store is only touched if the user
                // confirms.
                final DialogTool dialogTool = new DialogTool(context);
                dialogTool.dialogShow(context.getString(R.string.tips_delete_history), context.getString(R.string.cancel), context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        // The order is: delete the rows in the store, drop the in-memory copy,
                        // then re-query so the section hides itself when nothing is left.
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
        //点击键盘搜索键
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                // Only a hardware-style ENTER key-down starts a search; when the IME sends an
                // action with a null event, this returns false and the default handling runs.
                if (event != null){
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN){
                        setSearchResult();
                        return true;
                    }
                }
                return false;
            }
        });
        //搜索
        mBinding.tvSearch.setOnClickListener(v -> setSearchResult());
        //限制搜索字数
        mBinding.etSearch.setFilters(new InputFilter[]{new TextLengthFilter(context,"搜索字数不能超过",MAX_NUM)});
        //清除内容
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input that is only spaces keeps the clear icon
                // hidden.
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged above, which hides the clear icon
                // again.
                mBinding.etSearch.getText().clear();
            }
        });
    }

    /**
     * 初始化历史搜索
     * */
    private void initHistoryData(){
        // Each call makes a fresh SQLKeyWord and re-reads every stored keyword, so the section
        // always reflects the store rather than the previous list.
        mSqlKeyWord = new SQLKeyWord(context);
        mListHistory = mSqlKeyWord.query();
        if(mListHistory.size() == 0 || mListHistory == null){
            // With no stored keywords, the whole history block is hidden, including its delete
            // icon.
            mBinding.llHistory.setVisibility(View.GONE);
        }else{
            if(mBinding.llHistory.getVisibility() == View.GONE){
                mBinding.llHistory.setVisibility(View.VISIBLE);
            }
            loadTag();
        }
    }

    /**
     * 加载历史搜索tag
     * */
    private void loadTag(){
        mBinding.tagHistory.initStyle(R.layout.tag_search, R.drawable.shape_f7f7f7_r2);
        mBinding.tagHistory.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                // The same drawable and colour are passed for both states, so a tapped tag looks
                // the same before and after.
                mBinding.tagHistory.setCheckedTag(tagView, tag, R.drawable.shape_f7f7f7_r2, R.drawable.shape_f7f7f7_r2,
                        ContextCompat.getColor(context, R.color.color_999999), ContextCompat.getColor(context, R.color.color_999999));

                Bundle bundle = new Bundle();
                bundle.putString("title",tag.getTitle());
                startActivity(SearchResultActivity.class,bundle);
            }
        });

        // The display is capped at the first 50 rows in query order; for example, 73 stored rows
        // show rows 0–49, while 12 rows show all 12 in the else branch.
        if(mListHistory.size() > 50){  //搜索历史最多显示50个
            for (int i = 0; i < 50  ; i++) {
                KeyWordBean kwb = mListHistory.get(i);

                Tag tag = new Tag();
                // The group comes from search_id, which setSearchResult fills with the keyword
                // text itself.
                tag.setGroup(kwb.getSearch_id());
                tag.setTitle(kwb.getKeyword());
                tag.setChecked(false);
                mBinding.tagHistory.addTag(tag);
            }
        }else{
            for (int e = 0; e < mListHistory.size(); e++) {
                KeyWordBean kwb = mListHistory.get(e);
                Tag tag = new Tag();
                tag.setGroup(kwb.getSearch_id());
                tag.setTitle(kwb.getKeyword());
                tag.setChecked(false);
                mBinding.tagHistory.addTag(tag);
            }
        }
    }

    private void setSearchResult(){
        String keyword = mBinding.etSearch.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and returns, so nothing is stored and no
        // screen opens.
        if(TextUtils.isEmpty(keyword)){
            CommonUtil.Toast(context, "请输入搜索关键字");
            return;
        }
        KeyWordBean bean = new KeyWordBean();

        //判断搜索历史是否有相同的
        boolean resultFlag = false;
        // Duplicates are checked against mListHistory (as loaded, plus this visit's keywords), by
        // exact, case-sensitive match on the trimmed text.
        int count = mListHistory.size();
        if(count > 0){
            for (KeyWordBean item : mListHistory){
                // The match is exact and case-sensitive, so "Shoes" and "shoes" count as two
                // separate entries.
                if (keyword.equals(item.getKeyword())){
                    resultFlag = true;
                }
            }
        }
        if(!resultFlag){
            bean.setKeyword(keyword);
            // search_id is set to the keyword text, so it matches the keyword for rows written
            // here.
            bean.setSearch_id(keyword);
            // The database and mListHistory get the new row; the tags on screen keep what was
            // last loaded.
            mSqlKeyWord.insert(bean);
            mListHistory.add(bean);
        }
        // Navigation happens whether or not the keyword was new; for example, "  bag " becomes
        // "bag", which is inserted only if absent and then sent as "title".
        Bundle bundle = new Bundle();
        bundle.putString("title",keyword);
        startActivity(SearchResultActivity.class,bundle);
    }
}
