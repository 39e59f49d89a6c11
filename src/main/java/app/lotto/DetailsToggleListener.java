/*
 * Click handler that reverses the reveal: it shows the details layout and hides the card with
 * GONE, so the card takes no space. RevealClickListener attaches it to the hide button.
 */
package app.lotto;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

public final class DetailsToggleListener implements View.OnClickListener {
    public final MaterialCardView card;
    public final LinearLayout details;

    public DetailsToggleListener(LinearLayout details, MaterialCardView card) {
        this.details = details;
        this.card = card;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.details.setVisibility(View.VISIBLE);
        this.card.setVisibility(View.GONE);
    }
}
