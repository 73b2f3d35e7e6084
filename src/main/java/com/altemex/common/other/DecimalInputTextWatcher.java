/*
 * Reworks the whole text after each change and writes it back only when the result differs, so a
 * valid amount is left exactly as typed.
 */
package com.altemex.common.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount typed into an EditText to at most integerDigits digits before the point and
 * decimalDigits after it; extra digits are dropped, a leading "." becomes "0." and leading zeros
 * are removed ("05" becomes "5").
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mIntegerDigits;
    private final int mDecimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        mEditText = editText;
        mIntegerDigits = integerDigits;
        mDecimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.isEmpty()) {
            return;
        }
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        String decimal = point < 0 ? null : text.substring(point + 1);
        // At least one digit is kept, so "000" becomes "0" and "0" stays as it is.
        while (integer.length() > 1 && integer.charAt(0) == '0') {
            integer = integer.substring(1);
        }
        // ".5" splits into "" and "5", which this turns into "0.5"; an empty integer part without
        // a point only comes from empty text, which already returned.
        if (integer.isEmpty() && decimal != null) {
            integer = "0";
        }
        // Truncation keeps the leading digits: with 3 and 2 digits allowed, "01234.567" becomes
        // "123.56".
        if (integer.length() > mIntegerDigits) {
            integer = integer.substring(0, mIntegerDigits);
        }
        // A trailing point with no decimals, such as "5.", is kept so the user can go on typing.
        if (decimal != null && decimal.length() > mDecimalDigits) {
            decimal = decimal.substring(0, mDecimalDigits);
        }
        String fixed = decimal == null ? integer : integer + "." + decimal;
        if (!fixed.equals(text)) {
            // The watcher is detached during replace, which would otherwise call afterTextChanged
            // again on its own output.
            mEditText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            mEditText.addTextChangedListener(this);
        }
    }
}
