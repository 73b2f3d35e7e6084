/*
 * Limits a text field to mMax UTF-16 chars as an InputFilter. Each edit is trimmed to the room
 * left, and a toast with head, limit and optional foot is shown when no room is left.
 */
package com.altemex.common.other;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.altemex.common.utils.CommonUtil;

public class TextLengthFilter implements InputFilter {

    private String mHeadStr;//限制字符提示的头
    private String mFootStr;//限制字符提示的尾
    private int mMax;//最大输入的字符数，包含中文，英文， 特殊符号
    private Context mContext;

    public TextLengthFilter(Context context, final String head, int max){
        mContext = context;
        mHeadStr = head;
        mMax = max;
    }

    public TextLengthFilter(Context context, final String head, final String foot, int max){
        mContext = context;
        mHeadStr = head;
        mFootStr = foot;
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //本次输入前已经的字符数量
        int oldCharSequenceLength = dest.length() - (dend - dstart);
        // Chars in the replaced range dend-dstart are not counted. Example: mMax 10 and 8 chars in
        // dest with none replaced give remain 2, so typing "xyz" reaches the last branch and keeps
        // "xy".
        int remainLength = mMax - oldCharSequenceLength;
        if(remainLength <= 0){
            String showStr = "";
            if(!TextUtils.isEmpty(mHeadStr)){
                // The foot is appended only after a non-empty head.
                showStr = mHeadStr + mMax;
                if(!TextUtils.isEmpty(mFootStr)){
                    showStr = showStr + mFootStr;
                }
            }
            CommonUtil.Toast(mContext, showStr);
            return "";
        }else if(remainLength >= end - start){
            // Returning null accepts the input unchanged.
            return null;
        }else { // remainLength < end - start 光标输入字符数量超出了限定范围
            int keep = remainLength + start;
            char charAtKeep = source.charAt(keep - 1);
            //是否是高位代理符
            if (Character.isHighSurrogate(charAtKeep)) {
                // A kept range that ends on a high surrogate would split a pair, so it is
                // shortened by one. If nothing is left, the input is rejected.
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
