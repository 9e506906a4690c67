package ru.katso.livebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for LiveButton (not served): a plain button. */
public class LiveButton extends Button {
    public LiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
