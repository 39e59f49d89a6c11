/*
 * Fans out, or folds back, a menu of thirteen buttons each time it is clicked. On a click it reads
 * WhiteNoiseActivity.fanOpen: if the menu is closed, it moves every button to an offset read from
 * dimension resources and makes them all visible. If the menu is open, it moves each button back
 * to zero offset and hands it a per-button end action. The flag is flipped once the animations
 * have been started, so the activity's static state decides the branch of the next click.
 */
package app.animation;

import android.view.View;

import com.solnerix.whitenoisepro.R;
import com.solnerix.whitenoisepro.WhiteNoiseActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Click listener that fans thirteen floating buttons out or back; whether the fan is open is kept
 * in the static WhiteNoiseActivity.fanOpen, not in this object.
 */
public final class FabToggleListener implements View.OnClickListener {
    /**
     * Its element goes to ViewPropertyAnimator.setDuration, so it is in milliseconds and shared by
     * every opening animation.
     */
    public final Ref.LongRef animDuration;
    /**
     * Used only for getResources(), which supplies the pixel offsets each button moves to when the
     * menu opens.
     */
    public final WhiteNoiseActivity activity;
    /**
     * The element of every one of these must be an ExtendedFloatingActionButton, or the casts in
     * onClick throw ClassCastException.
     */
    public final Ref.ObjectRef fabButton0, fabButton1, fabButton2, fabButton3, fabButton4, fabButton5, fabButton6;
    /**
     * Same cast rule as the fabButton refs. When the menu opens these move on both axes, to the
     * shared x5 offset and to their own y offset, where the fabButtons move on Y alone.
     */
    public final Ref.ObjectRef musicButton0, musicButton1, musicButton2, musicButton3, musicButton4, musicButton5;
    
    /**
     * Only stores references. The thirteen Ref.ObjectRef parameters share one type, so swapping two still
     * compiles but animates the wrong button.
     */
    public FabToggleListener(
        Ref.ObjectRef fabButton0, Ref.ObjectRef fabButton1, Ref.ObjectRef fabButton2, Ref.ObjectRef fabButton3,
        Ref.ObjectRef fabButton4, Ref.ObjectRef fabButton5, Ref.ObjectRef fabButton6, Ref.ObjectRef musicButton0,
        Ref.ObjectRef musicButton1, Ref.ObjectRef musicButton2, Ref.ObjectRef musicButton3, Ref.ObjectRef musicButton4,
        Ref.ObjectRef musicButton5, WhiteNoiseActivity activity, Ref.LongRef animDuration)
    {
        // Each Ref is kept rather than its element, and onClick reads .element at every click. So
        // replacing a Ref's element after construction changes which view the next click animates.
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
     * Picks a branch from the flag's value before this click, starts every animation, and then
     * flips the flag.
     */
    @Override
    public final void onClick(View view)
    {
        // Expand the button menu when it is closed, collapse it otherwise
        boolean expand = !WhiteNoiseActivity.fanOpen;
        // Opening: in this branch each animation gets animDuration's current element, read fresh
        // at each click.
        if (expand) {
            // Holds every button except the one whose index matches soundIndex. For example,
            // soundIndex 7 leaves out musicButton1 and yields 12 entries, while a soundIndex
            // matching none of the tested values yields all 13.
            ArrayList visibleFabs = new ArrayList();
            if (WhiteNoiseActivity.soundIndex != 0) visibleFabs.add(fabButton0.element);
            if (WhiteNoiseActivity.soundIndex != 1) visibleFabs.add(fabButton1.element);
            if (WhiteNoiseActivity.soundIndex != 2) visibleFabs.add(fabButton2.element);
            if (WhiteNoiseActivity.soundIndex != 3) visibleFabs.add(fabButton3.element);
            if (WhiteNoiseActivity.soundIndex != 4) visibleFabs.add(fabButton4.element);
            if (WhiteNoiseActivity.soundIndex != 5) visibleFabs.add(fabButton5.element);
            // fabButton6 pairs with soundIndex 11, not 6, because indices 6 to 10 belong to
            // musicButton0 to musicButton4.
            if (WhiteNoiseActivity.soundIndex != 11) visibleFabs.add(fabButton6.element);
            if (WhiteNoiseActivity.soundIndex != 6) visibleFabs.add(musicButton0.element);
            if (WhiteNoiseActivity.soundIndex != 7) visibleFabs.add(musicButton1.element);
            if (WhiteNoiseActivity.soundIndex != 8) visibleFabs.add(musicButton2.element);
            if (WhiteNoiseActivity.soundIndex != 9) visibleFabs.add(musicButton3.element);
            if (WhiteNoiseActivity.soundIndex != 10) visibleFabs.add(musicButton4.element);
            // musicButton5 pairs with 12, so the matched indices run 0 to 12 without gaps.
            if (WhiteNoiseActivity.soundIndex != 12) visibleFabs.add(musicButton5.element);
            ((ExtendedFloatingActionButton) musicButton0.element).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y0)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) musicButton1.element).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y1)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) musicButton2.element).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y2)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) musicButton3.element).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y3)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) musicButton4.element).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y4)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) musicButton5.element).animate().translationX(activity.getResources().getDimension(R.dimen.x5)).translationY(activity.getResources().getDimension(R.dimen.y5)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton0.element).animate().translationY(activity.getResources().getDimension(R.dimen.y0)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton1.element).animate().translationY(activity.getResources().getDimension(R.dimen.y1)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton2.element).animate().translationY(activity.getResources().getDimension(R.dimen.y2)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton3.element).animate().translationY(activity.getResources().getDimension(R.dimen.y3)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton4.element).animate().translationY(activity.getResources().getDimension(R.dimen.y4)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton5.element).animate().translationY(activity.getResources().getDimension(R.dimen.y5)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton6.element).animate().translationY(activity.getResources().getDimension(R.dimen.y11)).setDuration(animDuration.element);
            ((ExtendedFloatingActionButton) fabButton0.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton1.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton2.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton3.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton4.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton5.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) fabButton6.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton0.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton1.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton2.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton3.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton4.element).setVisibility(View.VISIBLE);
            ((ExtendedFloatingActionButton) musicButton5.element).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) fabButton0.element).animate().translationY(0).withEndAction(new HideFabRunnableB(fabButton0,2));
            ((ExtendedFloatingActionButton) fabButton1.element).animate().translationY(0).withEndAction(new HideFabRunnableA(fabButton1, 3));
            ((ExtendedFloatingActionButton) fabButton2.element).animate().translationY(0).withEndAction(new HideMusicRunnable(fabButton2, 3));
            ((ExtendedFloatingActionButton) fabButton3.element).animate().translationY(0).withEndAction(new HideFabRunnableB(fabButton3, 3));
            ((ExtendedFloatingActionButton) fabButton4.element).animate().translationY(0).withEndAction(new HideFabRunnableC(fabButton4, 2));
            ((ExtendedFloatingActionButton) fabButton5.element).animate().translationY(0).withEndAction(new HideFabRunnableD(fabButton5, 3));

            ((ExtendedFloatingActionButton) fabButton6.element).animate().translationY(0).withEndAction(new HideFabRunnableA(fabButton6,4));

            ((ExtendedFloatingActionButton) musicButton0.element).animate().translationX(0).translationY(0).withEndAction(new HideMusicRunnable(musicButton0,4));
            ((ExtendedFloatingActionButton) musicButton1.element).animate().translationX(0).translationY(0).withEndAction(new HideFabRunnableB(musicButton1,4));
            ((ExtendedFloatingActionButton) musicButton2.element).animate().translationX(0).translationY(0).withEndAction(new HideMusicRunnableB(musicButton2,3));
            ((ExtendedFloatingActionButton) musicButton3.element).animate().translationX(0).translationY(0).withEndAction(new HideMusicRunnableB(musicButton3,2));
            ((ExtendedFloatingActionButton) musicButton4.element).animate().translationX(0).translationY(0).withEndAction(new HideFabRunnableC(musicButton4,1));
            ((ExtendedFloatingActionButton) musicButton5.element).animate().translationX(0).translationY(0).withEndAction(new HideFabRunnableD(musicButton5,2));
        }
        // The flag flips as soon as the animations start, not when they end. A second click during
        // an animation therefore takes the other branch at once, and a new animate() call on the
        // same property replaces the running one.
        WhiteNoiseActivity.fanOpen = !WhiteNoiseActivity.fanOpen;
    }
}
