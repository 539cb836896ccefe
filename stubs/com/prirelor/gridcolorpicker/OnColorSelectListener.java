// Stand-in for com.prirelor.gridcolorpicker.OnColorSelectListener (GridColorPicker library): told of the colour under the finger and of the final choice.
package com.prirelor.gridcolorpicker;

public interface OnColorSelectListener {
    void onColorChanged(String color);

    void afterColorChanged(String color);
}
