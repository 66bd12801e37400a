// Stand-in for the SuperTextView library (com.allen.library): a TextView whose background a ShapeBuilder
// sets from code (in XML give it an android:background).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
