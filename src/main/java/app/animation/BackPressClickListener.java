/*
 * Dispatches a click by the kind fixed at construction and casts the untyped target to the type
 * that kind expects. A target of the wrong type fails with ClassCastException when the click
 * happens, not when the listener is built.
 */
package app.animation;

import android.view.View;

import app.lotto.LottoFragment;

import androidx.activity.OnBackPressedCallback;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

import fields.PresetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 selects sound 4 after closing the fan. Kind 1 forwards to the PresetDialog, and any other
 * kind runs the LottoFragment's back callback.
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackPressClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WhiteNoiseActivity activity = (WhiteNoiseActivity) this.target;
                activity.animateButtonsOut();
                // fanOpen is static, so clearing it affects every WhiteNoiseActivity instance. It
                // is cleared before selectSound runs.
                WhiteNoiseActivity.fanOpen = false;
                activity.selectSound(4, true);
                return;
            case 1:
                ((PresetDialog) this.target).handleClick();
                return;
            default:
                LottoFragment lottoFragment = (LottoFragment) this.target;
                OnBackPressedCallback backPressedCallback = lottoFragment.getBackPressedCallback();
                if (backPressedCallback != null) {
                    backPressedCallback.handleOnBackPressed();
                    return;
                }
                // A null callback means the fragment's property was never set. This call throws,
                // so the throw null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                throw null;
        }
    }
}
