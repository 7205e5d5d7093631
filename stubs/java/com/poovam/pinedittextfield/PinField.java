// Stand-in for PinField of com.poovam:pin-edittext-field, which no registry serves: an EditText
// for a PIN of numberOfFields digits that tells its listener when the PIN is complete.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {

    /** Told once the last digit is typed; true keeps the keyboard open. */
    public interface OnTextCompleteListener {
        boolean onTextComplete(String enteredText);
    }

    private int numberOfFields = 6;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        this(context, null);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setNumberOfFields(numberOfFields);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == numberOfFields && onTextCompleteListener != null) {
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    public void setNumberOfFields(int numberOfFields) {
        this.numberOfFields = numberOfFields;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        onTextCompleteListener = listener;
    }
}
