package app.animation;

import android.view.View;

import app.lotto.LottoFragment;

import backnav.BackCallback;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

import fields.PresetDialog;

import kotlinsupport.NullChecks;

/**
 * Kind 0 selects sound 4 after ending sleep. Kind 1 forwards to the PresetDialog, and any other
 * kind runs the LottoFragment's back callback.
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackPressClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WhiteNoiseActivity activity = (WhiteNoiseActivity) this.target;
                boolean timerEnabled = WhiteNoiseActivity.sleepTimerEnabled;
                NullChecks.requireParam(activity, "this$0");
                activity.endSleep();
                WhiteNoiseActivity.sleepTimerEnabled = false;
                activity.selectSound(4, true);
                return;
            case 1:
                ((PresetDialog) this.target).handleClick();
                return;
            default:
                LottoFragment lottoFragment = (LottoFragment) this.target;
                NullChecks.requireParam(lottoFragment, "this$0");
                BackCallback backPressedCallback = lottoFragment.contextHolder;
                if (backPressedCallback != null) {
                    backPressedCallback.handleBack();
                    return;
                }
                // The callback must be set before any click. A null one throws instead of silently
                // ignoring the click.
                NullChecks.throwUninitialized("backPressedCallback");
                throw null;
        }
    }
}
