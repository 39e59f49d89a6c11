// Declaration-only stand-in for a library internal, named only by merged branches of the click listeners in app.animation that no path of this app reaches (a player control view).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import playback.PlaybackController;

public class d_2 extends FrameLayout {
    public PlaybackController F0;
    public Labels D;
    public RecyclerView.Adapter E;
    public RecyclerView.Adapter G;
    public PopupWindow I;
    public View a0;

    public d_2(Context context) {
        super(context);
    }

    public void f(RecyclerView.Adapter adapter, View anchor) {}

    public static class Labels {
        public String[] e;
    }

    public static class f_2 extends RecyclerView.ViewHolder {
        public RecyclerView.Adapter s;
        public RecyclerView r;
        public d_2 this$0;

        public f_2(View view) {
            super(view);
        }
    }

    public static class a_2 {
        public d_2 this$0$;
    }

    public static class i_2 {
        public d_2 this$0$;
    }
}
