package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.R;
import com.solnerix.whitenoisepro.WhiteNoiseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

import T6.q_2;
import T6.r_2;

/**
 * Click listener that fans thirteen floating buttons out or back; whether the fan is open is kept
 * in the static WhiteNoiseActivity.sleepTimerEnabled, not in this object.
 */
public final class FabToggleListener implements View.OnClickListener {
    /**
     * Its y value goes to ViewPropertyAnimator.setDuration, so it is in milliseconds and shared by
     * every opening animation.
     */
    public final q_2 animDuration;
    public final WhiteNoiseActivity activity;
    /**
     * The y value of every one of these must be an ExtendedFloatingActionButton, or the casts in
     * onClick throw ClassCastException.
     */
    public final r_2 fabButton0, fabButton1, fabButton2, fabButton3, fabButton4, fabButton5, fabButton6;
    /**
     * Unlike the fab buttons, these also shift horizontally when opened.
     */
    public final r_2 musicButton0, musicButton1, musicButton2, musicButton3, musicButton4, musicButton5;
    
    /**
     * Only stores references. The thirteen r_2 parameters share one type, so swapping two still
     * compiles but animates the wrong button.
     */
    public FabToggleListener(
        r_2 fabButton0, r_2 fabButton1, r_2 fabButton2, r_2 fabButton3,
        r_2 fabButton4, r_2 fabButton5, r_2 fabButton6, r_2 musicButton0,
        r_2 musicButton1, r_2 musicButton2, r_2 musicButton3, r_2 musicButton4,
        r_2 musicButton5, WhiteNoiseActivity activity, q_2 animDuration)
    {
        this.fabButton0 = fabButton0;
        this.fabButton1 = fabButton1;
        this.fabButton2 = fabButton2;
        this.fabButton3 = fabButton3;
        this.fabButton4 = fabButton4;
        this.fabButton5 = fabButton5;
        this.fabButton6 = fabButton6;
        this.musicButton0 = musicButton0;
        this.musicButton1 = musicButton1;
        this.musicButton2 = musicButton2;
        this.musicButton3 = musicButton3;
        this.musicButton4 = musicButton4;
        this.musicButton5 = musicButton5;
        this.activity = activity;
        this.animDuration = animDuration;
    }

    /**
     * Each click reverses the previous one; two quick clicks queue the opposite animation on the
     * same views before the first one finishes.
     */
    @Override
    public final void onClick(View view)
    {
        // Expand the button menu when it is closed, collapse it otherwise
        boolean expand = !WhiteNoiseActivity.sleepTimerEnabled;
        // Opening moves the music buttons on both axes (x5, then y0 to y5) and the fab buttons on
        // Y only, with fabButton6 taking y11; visibility is set after the animations are queued.
        // Closing sets no duration, so each view's animator reuses whatever duration it was last
        // given.
        if (expand) {
            ArrayList visibleFabs = new ArrayList();
            if (WhiteNoiseActivity.soundIndex != 0) visibleFabs.add(fabButton0.y);
            if (WhiteNoiseActivity.soundIndex != 1) visibleFabs.add(fabButton1.y);
            if (WhiteNoiseActivity.soundIndex != 2) visibleFabs.add(fabButton2.y);
            if (WhiteNoiseActivity.soundIndex != 3) visibleFabs.add(fabButton3.y);
            if (WhiteNoiseActivity.soundIndex != 4) visibleFabs.add(fabButton4.y);
            if (WhiteNoiseActivity.soundIndex != 5) visibleFabs.add(fabButton5.y);
            if (WhiteNoiseActivity.soundIndex != 11) visibleFabs.add(fabButton6.y);
            if (WhiteNoiseActivity.soundIndex != 6) visibleFabs.add(musicButton0.y);
            if (WhiteNoiseActivity.soundIndex != 7) visibleFabs.add(musicButton1.y);
            if (WhiteNoiseActivity.soundIndex != 8) visibleFabs.add(musicButton2.y);
            if (WhiteNoiseActivity.soundIndex != 9) visibleFabs.add(musicButton3.y);
            if (WhiteNoiseActivity.soundIndex != 10) visibleFabs.add(musicButton4.y);
            if (WhiteNoiseActivity.soundIndex != 12) visibleFabs.add(musicButton5.y);
            ((ExtendedFloatingActionButton) musicButton0.y).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y0)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) musicButton1.y).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y1)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) musicButton2.y).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y2)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) musicButton3.y).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y3)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) musicButton4.y).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y4)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) musicButton5.y).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y5)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton0.y).animate().translationY(activity.getResources().getDimension(R.dimen.y0)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton1.y).animate().translationY(activity.getResources().getDimension(R.dimen.y1)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton2.y).animate().translationY(activity.getResources().getDimension(R.dimen.y2)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton3.y).animate().translationY(activity.getResources().getDimension(R.dimen.y3)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton4.y).animate().translationY(activity.getResources().getDimension(R.dimen.y4)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton5.y).animate().translationY(activity.getResources().getDimension(R.dimen.y5)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton6.y).animate().translationY(activity.getResources().getDimension(R.dimen.y11)).setDuration(animDuration.y);
            ((ExtendedFloatingActionButton) fabButton0.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton1.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton2.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton3.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton4.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton5.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton6.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton0.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton1.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton2.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton3.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton4.y).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton5.y).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) fabButton0.y).animate().translationY(0).withEndAction(new HideFabRunnableB(fabButton0,2));
            ((ExtendedFloatingActionButton) fabButton1.y).animate().translationY(0).withEndAction(new HideFabRunnableA(fabButton1, 3));
            ((ExtendedFloatingActionButton) fabButton2.y).animate().translationY(0).withEndAction(new HideMusicRunnable(fabButton2, 3));
            ((ExtendedFloatingActionButton) fabButton3.y).animate().translationY(0).withEndAction(new HideFabRunnableB(fabButton3, 3));
            ((ExtendedFloatingActionButton) fabButton4.y).animate().translationY(0).withEndAction(new HideFabRunnableC(fabButton4, 2));
            ((ExtendedFloatingActionButton) fabButton5.y).animate().translationY(0).withEndAction(new HideFabRunnableD(fabButton5, 3));

            ((ExtendedFloatingActionButton) fabButton6.y).animate().translationY(0).withEndAction(new HideFabRunnableA(fabButton6,4));

            ((ExtendedFloatingActionButton) musicButton0.y).animate().translationX(0).translationY(0).withEndAction(new HideMusicRunnable(musicButton0,4));
            ((ExtendedFloatingActionButton) musicButton1.y).animate().translationX(0).translationY(0).withEndAction(new HideFabRunnableB(musicButton1,4));
            ((ExtendedFloatingActionButton) musicButton2.y).animate().translationX(0).translationY(0).withEndAction(new HideMusicRunnableB(musicButton2,3));
            ((ExtendedFloatingActionButton) musicButton3.y).animate().translationX(0).translationY(0).withEndAction(new HideMusicRunnableB(musicButton3,2));
            ((ExtendedFloatingActionButton) musicButton4.y).animate().translationX(0).translationY(0).withEndAction(new HideFabRunnableC(musicButton4,1));
            ((ExtendedFloatingActionButton) musicButton5.y).animate().translationX(0).translationY(0).withEndAction(new HideFabRunnableD(musicButton5,2));
        }
        // The flag flips only after both branches have queued their animations, so the value read
        // at the top of the next click decides the direction; being static, it is shared by every
        // instance of this listener.
        WhiteNoiseActivity.sleepTimerEnabled = !WhiteNoiseActivity.sleepTimerEnabled;
    }
}
