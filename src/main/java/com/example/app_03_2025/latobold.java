package com.example.app_03_2025;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its text in bold.
 */
public class latobold extends AppCompatTextView {
    /**
     * Only the XML-inflation constructor exists, so this view is declared in layouts rather than
     * built in code.
     */
    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
