package com.pritalia.fly.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The puzzle view of the test screen (activity_test); the screen calls nothing on it.
 */
public class JigsawPuzzleView extends View {

    /**
     * Draws nothing beyond what the View base class draws.
     */
    public JigsawPuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
