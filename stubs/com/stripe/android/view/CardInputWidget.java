// Stand-in for Stripe's CardInputWidget: a row of three plain fields (card number, MM/YY, CVC).
// The app only inflates it and reads nothing from it; it talks to no payment service.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardInputWidget extends LinearLayout {
    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The fields neither check nor format what is typed; Stripe's widget checks the card
        // number, groups its digits and moves on to the next field.
        addField(context, "Card number", 19, 3f, InputType.TYPE_CLASS_NUMBER);
        addField(context, "MM/YY", 5, 1.2f,
                InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        addField(context, "CVC", 4, 1f, InputType.TYPE_CLASS_NUMBER);
    }

    private void addField(Context context, String hint, int maxLength, float weight, int inputType) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputType);
        field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
    }
}
