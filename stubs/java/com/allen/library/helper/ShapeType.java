// Stand-in for the SuperTextView library (com.allen.library): the kinds of shape a ShapeBuilder draws.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;

public enum ShapeType {
    RECTANGLE(GradientDrawable.RECTANGLE);

    final int gradientShape;

    ShapeType(int gradientShape) {
        this.gradientShape = gradientShape;
    }
}
