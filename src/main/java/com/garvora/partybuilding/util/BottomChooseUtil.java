/*
 * Builds a bottom dialog entirely in code: a NumberPicker labelled with each TypeBean's name and a
 * confirm button, stacked vertically on white. The wheel's value is the list index and starts at
 * index. Confirming closes the dialog and then passes that index to the listener.
 */
package com.garvora.partybuilding.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.garvora.partybuilding.bean.TypeBean;

import java.util.ArrayList;

/**
 * A wheel of names at the bottom of the screen with a confirm button that reports the chosen
 * index.
 */
public class BottomChooseUtil {

    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    public static void alertBottomWheelOption(Context context, ArrayList<TypeBean> list,
                                              final OnWheelViewClick listener, int index) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);

        final NumberPicker wheel = new NumberPicker(context);
        String[] names = new String[list.size()];
        // Labels follow list order, so wheel value i names list.get(i).
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        wheel.setDisplayedValues(names);
        wheel.setMinValue(0);
        // The range from 0 to length - 1 matches the label array, giving one label per value.
        wheel.setMaxValue(names.length - 1);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so tapping a label neither edits it nor
        // opens the keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v, wheel.getValue());
            }
        });
        layout.addView(wheel);
        layout.addView(confirm);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The dialog spans the full width, is only as tall as its content and sits at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
