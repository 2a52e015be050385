package com.velvidex.a.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The radio button of the main tabs.
 */
public class MradioButton extends AppCompatRadioButton {
    public MradioButton(Context context) {
        super(context);
    }

    public MradioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
