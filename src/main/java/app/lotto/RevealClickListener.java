/*
 * Click handler that reveals the result card. It hides the details layout, shows the card, derives
 * a round number from the whole weeks elapsed since a fixed reference time, and writes it to the
 * round label. It then starts an asynchronous fetch of that round, and LottoCallback fills the
 * ball views when the fetch completes. The layout and card are found through the stored root view
 * and the result views through the fragment's activity, freshly on each click. Last, it wires the
 * hide button to a DetailsToggleListener that undoes the swap.
 */
package app.lotto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.solnerix.whitenoisepro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RevealClickListener implements View.OnClickListener {
    /**
     * Supplies the activity used for view lookups and the UI thread. getActivity() is dereferenced
     * without a check, so the fragment must be attached when the click happens.
     */
    public final LottoFragment fragment;
    public final View rootView;

    public RevealClickListener(View view, LottoFragment lottoFragment) {
        this.rootView = view;
        this.fragment = lottoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The swap happens before the request, so the card
        // shows even if the request later fails.
        final LinearLayout startView = this.rootView.findViewById(R.id.lotto_details_layout);
        startView.setVisibility(View.GONE);
        final MaterialCardView endView = this.rootView.findViewById(R.id.reveal_struct_card);
        endView.setVisibility(View.VISIBLE);
        Date date;
        try {
            // The reference time is parsed in the device's default time zone, so the exact round
            // boundary follows that setting.
            date = new SimpleDateFormat("yyyy-mm-dd HH:mm:ss").parse("2022-01-29 20:35:00");
        } catch (ParseException e) {
            // Writing throw lets the compiler treat date as definitely assigned after the try.
            // sneakyThrow itself never returns.
            throw sneakyThrow(e);
        }
        // parse throws on failure, so drawTime is null only if parse returned null. In that case
        // neither the round label nor the request is set up, but the hide button is still wired.
        Long drawTime = date != null ? Long.valueOf(date.getTime()) : null;
        long currentTimeMillis = System.currentTimeMillis();
        ShapeableImageView lotto_number1_img = this.fragment.getActivity().findViewById(R.id.lotto_number1_iv);
        ShapeableImageView lotto_number2_img = this.fragment.getActivity().findViewById(R.id.lotto_number2_iv);
        ShapeableImageView lotto_number3_img = this.fragment.getActivity().findViewById(R.id.lotto_number3_iv);
        ShapeableImageView lotto_number4_img = this.fragment.getActivity().findViewById(R.id.lotto_number4_iv);
        ShapeableImageView lotto_number5_img = this.fragment.getActivity().findViewById(R.id.lotto_number5_iv);
        ShapeableImageView lotto_number6_img = this.fragment.getActivity().findViewById(R.id.lotto_number6_iv);
        ShapeableImageView lotto_number7_img = this.fragment.getActivity().findViewById(R.id.lotto_number7_iv);
        ShapeableImageView hint_icon_img = this.fragment.getActivity().findViewById(R.id.hint_icon_iv);
        MaterialTextView lotto_number1_text = this.fragment.getActivity().findViewById(R.id.lotto_number1_txt);
        MaterialTextView lotto_number2_text = this.fragment.getActivity().findViewById(R.id.lotto_number2_txt);
        MaterialTextView lotto_number3_text = this.fragment.getActivity().findViewById(R.id.lotto_number3_txt);
        MaterialTextView lotto_number4_text = this.fragment.getActivity().findViewById(R.id.lotto_number4_txt);
        MaterialTextView lotto_number5_text = this.fragment.getActivity().findViewById(R.id.lotto_number5_txt);
        MaterialTextView lotto_number6_text = this.fragment.getActivity().findViewById(R.id.lotto_number6_txt);
        MaterialTextView lotto_number7_text = this.fragment.getActivity().findViewById(R.id.lotto_number7_txt);
        MaterialTextView date_hint_text = this.fragment.getActivity().findViewById(R.id.date_hint_txt);
        MaterialTextView hint_text = this.fragment.getActivity().findViewById(R.id.hint_txt);
        MaterialTextView receipt_text = this.fragment.getActivity().findViewById(R.id.receipt_txt);
        if (drawTime != null) {
            // Draw round: whole weeks since the reference draw, offset by 1000.
            int round = (int) ((currentTimeMillis - drawTime.longValue()) / 604800000 + 1000);
            TextView lotto_round_text = this.fragment.getActivity().findViewById(R.id.lotto_round_txt);
            if (lotto_round_text != null) {
                lotto_round_text.setText(round + "회");
            }
            // The request is skipped when the first ball image is missing, because LottoCallback
            // uses that view without a null check.
            if (lotto_number1_img != null) {
                // A new Retrofit client is built on every click. enqueue returns at once and the
                // callback fills the views later. receipt_text is passed last, so it is the view
                // that receives the formatted draw date.
                // The lotto.url system property can point it at another server than the lotto server.
                // The callback runs on the activity's main thread, as view calls must.
                new Retrofit.Builder().baseUrl(System.getProperty("lotto.url", "https://www.dhlottery.co.kr/")).addConverterFactory(GsonConverterFactory.create()).callbackExecutor(this.fragment.getActivity()::runOnUiThread).build().create(LottoFragment.LottoApi.class).fetchLottoDraw(round, "getLottoNumber").enqueue(new LottoCallback(lotto_number1_img, lotto_number2_img, lotto_number3_img, lotto_number4_img, lotto_number5_img, lotto_number6_img, lotto_number7_img, lotto_number1_text, lotto_number2_text, lotto_number3_text, lotto_number4_text, lotto_number5_text, lotto_number6_text, lotto_number7_text, date_hint_text, hint_text, hint_icon_img, receipt_text));
            }
        }
        // Set on every click, replacing any earlier listener. It receives the same layout and card
        // toggled above.
        this.rootView.findViewById(R.id.hide_struct_btn).setOnClickListener(new DetailsToggleListener(startView, endView));
    }

    // Rethrows a checked exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown as-is. T is inferred as
        // an unchecked type at the call site, so no throws clause is needed there.
        throw (T) thrown;
    }
}
