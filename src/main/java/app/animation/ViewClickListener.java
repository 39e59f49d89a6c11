/*
 * Dispatches a click by kind on an untyped target. The branches hide an overlay image, clear a
 * search field, toggle password masking, open a settings list chosen by row position, flip a date
 * picker's input state, or pick lotto numbers. Kind 5 and any unlisted value take the last branch.
 */
package app.animation;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lotto.LottoFragment;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

import fields.PasswordField;
import fields.SearchField;

import kotlin.jvm.internal.Ref;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (this.kind) {
            case 0:
                // The target is a Ref.ObjectRef, so the ImageView is read from its element at
                // click time rather than when the listener was built.
                Ref.ObjectRef darkBack = (Ref.ObjectRef) this.target;
                ((ImageView) darkBack.element).setVisibility(View.GONE);
                // overlayVisible is a static flag shared by all WhiteNoiseActivity instances.
                WhiteNoiseActivity.overlayVisible = false;
                return;
            case 1:
                SearchField field = (SearchField) this.target;
                EditText editText = field.editText;
                // A null editText makes the click a no-op, refreshIcon included. A null Editable
                // still gets the icon refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.refreshIcon();
                    return;
                }
                return;
            case 2:
                Object obj = this.target;
                PasswordField passwordField = (PasswordField) obj;
                TextView textView = passwordField.textView;
                if (textView != null) {
                    // The caret end is saved before switching and restored afterwards.
                    // getSelectionEnd returns -1 when there is no selection, and that case is
                    // skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    PasswordTransformationMethod passwordTransformationMethod = null;
                    TextView textView2 = passwordField.textView;
                    // Toggle between showing the password in plain text and masking it
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        TextView textView3 = passwordField.textView;
                        if (textView3 != null) {
                            textView3.setTransformationMethod(null);
                        }
                    } else {
                        TextView textView4 = passwordField.textView;
                        if (textView4 != null) {
                            passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                        }
                        textView4.setTransformationMethod(passwordTransformationMethod);
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    ((PasswordField) obj).refreshIcon();
                    return;
                }
                return;
            case 3:
                com.google.android.exoplayer2.ui.d_2.f_2 viewHolder = (com.google.android.exoplayer2.ui.d_2.f_2) this.target;
                RecyclerView.Adapter boundAdapter = viewHolder.s;
                // position stays -1 unless the holder is bound, attached to a RecyclerView that
                // has an adapter, and s is that same adapter. Otherwise any position found is
                // discarded.
                int position = -1;
                if (boundAdapter != null) {
                    RecyclerView recyclerView = viewHolder.r;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int found = viewHolder.r.getChildAdapterPosition(viewHolder.itemView);
                            if (found != -1 && viewHolder.s == adapter) {
                                position = found;
                            }
                        }
                    }
                }
                com.google.android.exoplayer2.ui.d_2 controlView = viewHolder.this$0;
                View anchor = controlView.a0;
                RecyclerView.Adapter settingsAdapter;
                if (position == 0) {
                    // Forces a NullPointerException when a0 is null, before it reaches f.
                    anchor.getClass();
                    settingsAdapter = controlView.E;
                } else {
                    if (position != 1) {
                        controlView.I.dismiss();
                        return;
                    }
                    anchor.getClass();
                    settingsAdapter = controlView.G;
                }
                controlView.f(settingsAdapter, anchor);
                return;
            case 4:
                com.google.android.material.datepicker.q_2 picker = (com.google.android.material.datepicker.q_2) this.target;
                // f1 is enabled from Q().s() before d1 is toggled. S0 then flips, with any value
                // other than 1 becoming 1: for example 0 becomes 1, 1 becomes 0, and 2 becomes 1.
                picker.f1.setEnabled(picker.Q().s());
                picker.d1.toggle();
                if (picker.S0 != 1) {
                    i = 1;
                }
                picker.S0 = i;
                picker.U(picker.d1);
                picker.T();
                return;
            default:
                // Reached for kind 5 and for every kind not listed above.
                LottoFragment lottoFragment = (LottoFragment) this.target;
                lottoFragment.pickLottoNumbers();
                return;
        }
    }
}
