/*
 * Retrofit callback that writes one draw result into views handed over at construction. On a
 * successful response with a usable draw date, it makes every supplied view visible, writes the
 * formatted date, picks a ball image for each number by range, and writes each number as text. The
 * seven image views and seven text views pair by index, and the seventh pair shows the bonus
 * number. Failures and unusable bodies leave the views as they were: nothing is cleared or hidden.
 * It keeps no state between calls other than the view references.
 */
package app.lotto;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solnerix.whitenoisepro.R;
import com.google.android.material.textview.MaterialTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LottoCallback implements Callback<LottoFragment.LottoResult> {
    /**
     * Receives the formatted draw date. Apart from the number texts, it is the only view whose
     * text is set.
     */
    public final MaterialTextView dateText;
    public final ShapeableImageView footerIcon;
    /**
     * footerText, footerIcon and hintText are only made visible. Their content comes from
     * elsewhere.
     */
    public final MaterialTextView footerText;
    public final MaterialTextView hintText;
    /**
     * levelIcon1 to levelIcon6 show numbers 1 to 6 and levelIcon7 shows the bonus number. Each one
     * matches the numberText with the same index.
     */
    public final ShapeableImageView levelIcon1;
    public final ShapeableImageView levelIcon2;
    public final ShapeableImageView levelIcon3;
    public final ShapeableImageView levelIcon4;
    public final ShapeableImageView levelIcon5;
    public final ShapeableImageView levelIcon6;
    public final ShapeableImageView levelIcon7;
    public final MaterialTextView numberText1;
    public final MaterialTextView numberText2;
    public final MaterialTextView numberText3;
    public final MaterialTextView numberText4;
    public final MaterialTextView numberText5;
    public final MaterialTextView numberText6;
    public final MaterialTextView numberText7;

    /**
     * Only stores references. Every view except levelIcon1 may be null, because onResponse checks
     * each of the others before use. The parameter order differs from the field order, so callers
     * must match by position: the last four are hint, footer text, footer icon and date.
     */
    public LottoCallback(ShapeableImageView levelIcon1, ShapeableImageView levelIcon2, ShapeableImageView levelIcon3, ShapeableImageView levelIcon4, ShapeableImageView levelIcon5, ShapeableImageView levelIcon6, ShapeableImageView levelIcon7, MaterialTextView numberText1, MaterialTextView numberText2, MaterialTextView numberText3, MaterialTextView numberText4, MaterialTextView numberText5, MaterialTextView numberText6, MaterialTextView numberText7, MaterialTextView hintText, MaterialTextView footerText, ShapeableImageView footerIcon, MaterialTextView dateText) {
        this.levelIcon1 = levelIcon1;
        this.levelIcon2 = levelIcon2;
        this.levelIcon3 = levelIcon3;
        this.levelIcon4 = levelIcon4;
        this.levelIcon5 = levelIcon5;
        this.levelIcon6 = levelIcon6;
        this.levelIcon7 = levelIcon7;
        this.numberText1 = numberText1;
        this.numberText2 = numberText2;
        this.numberText3 = numberText3;
        this.numberText4 = numberText4;
        this.numberText5 = numberText5;
        this.numberText6 = numberText6;
        this.numberText7 = numberText7;
        this.hintText = hintText;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.dateText = dateText;
    }

    /**
     * Runs on the executor Retrofit was given for callbacks, and the view calls here rely on that
     * being the UI thread.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call<LottoFragment.LottoResult> call, Response<LottoFragment.LottoResult> response) {
        LottoFragment.LottoResult body;
        // body() is read twice, once for the null test and once into body. An unsuccessful HTTP
        // status or an empty body ends here without touching any view.
        if (response.isSuccessful() && response.body() != null && (body = response.body()) != null) {
            String drawDate = body.getDrawDate();
            // A draw date that is null, empty or shorter than 8 characters also skips every update
            // below.
            if (drawDate != null && drawDate.length() != 0 && body.getDrawDate().length() >= 8) {
                ShapeableImageView icon1 = this.levelIcon1;
                // icon1 is used without a null check. RevealClickListener only enqueues this
                // callback when that view was found.
                icon1.setVisibility(View.VISIBLE);
                ShapeableImageView icon2 = this.levelIcon2;
                // Every other view is shown only when present, so a missing one is skipped instead
                // of failing the whole update.
                if (icon2 != null) {
                    icon2.setVisibility(View.VISIBLE);
                }
                ShapeableImageView icon3 = this.levelIcon3;
                if (icon3 != null) {
                    icon3.setVisibility(View.VISIBLE);
                }
                ShapeableImageView icon4 = this.levelIcon4;
                if (icon4 != null) {
                    icon4.setVisibility(View.VISIBLE);
                }
                ShapeableImageView icon5 = this.levelIcon5;
                if (icon5 != null) {
                    icon5.setVisibility(View.VISIBLE);
                }
                ShapeableImageView icon6 = this.levelIcon6;
                if (icon6 != null) {
                    icon6.setVisibility(View.VISIBLE);
                }
                ShapeableImageView icon7 = this.levelIcon7;
                if (icon7 != null) {
                    icon7.setVisibility(View.VISIBLE);
                }
                MaterialTextView text1 = this.numberText1;
                if (text1 != null) {
                    text1.setVisibility(View.VISIBLE);
                }
                MaterialTextView text2 = this.numberText2;
                if (text2 != null) {
                    text2.setVisibility(View.VISIBLE);
                }
                MaterialTextView text3 = this.numberText3;
                if (text3 != null) {
                    text3.setVisibility(View.VISIBLE);
                }
                MaterialTextView text4 = this.numberText4;
                if (text4 != null) {
                    text4.setVisibility(View.VISIBLE);
                }
                MaterialTextView text5 = this.numberText5;
                if (text5 != null) {
                    text5.setVisibility(View.VISIBLE);
                }
                MaterialTextView text6 = this.numberText6;
                if (text6 != null) {
                    text6.setVisibility(View.VISIBLE);
                }
                MaterialTextView text7 = this.numberText7;
                if (text7 != null) {
                    text7.setVisibility(View.VISIBLE);
                }
                // The hint and footer views are held as plain View because only their visibility
                // changes.
                View hintView = this.hintText;
                if (hintView != null) {
                    hintView.setVisibility(View.VISIBLE);
                }
                View footerView = this.footerText;
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                }
                View footerIconView = this.footerIcon;
                if (footerIconView != null) {
                    footerIconView.setVisibility(View.VISIBLE);
                }
                TextView dateView = this.dateText;
                if (dateView != null) {
                    // Characters 0–3, 5–6 and 8–9 are taken as year, month and day. This assumes a
                    // four-digit year with one-character separators at positions 4 and 7, which
                    // are skipped. The parts are then joined with the suffixes in the literal.
                    String year = body.getDrawDate().substring(0, 4);
                    String month = body.getDrawDate().substring(5, 7);
                    String day = body.getDrawDate().substring(8, 10);
                    dateView.setText(year + "년 " + month + "월 " + day + "일 추첨");
                }
                // Ball image by range: 11–20 gives ball_tran, 21–30 gives ball_green, 31–40 gives
                // ball_book, and above 40 gives ball_gray. Numbers of 10 or less match no branch
                // and keep whatever image the view already had. For example, 7 leaves icon1
                // unchanged, while 27 fails the first test and selects ball_green.
                if (body.getNumber1() > 10 && body.getNumber1() <= 20) {
                    icon1.setImageResource(R.drawable.ball_tran);
                } else if (body.getNumber1() > 20 && body.getNumber1() <= 30) {
                    icon1.setImageResource(R.drawable.ball_green);
                } else if (body.getNumber1() > 30 && body.getNumber1() <= 40) {
                    icon1.setImageResource(R.drawable.ball_book);
                } else if (body.getNumber1() > 40) {
                    icon1.setImageResource(R.drawable.ball_gray);
                }
                // Number 2 uses the same ranges. The null check sits inside each branch, so a
                // missing icon2 only skips the image change.
                if (body.getNumber2() > 10 && body.getNumber2() <= 20) {
                    if (icon2 != null) {
                        icon2.setImageResource(R.drawable.ball_tran);
                    }
                } else if (body.getNumber2() > 20 && body.getNumber2() <= 30) {
                    if (icon2 != null) {
                        icon2.setImageResource(R.drawable.ball_green);
                    }
                } else if (body.getNumber2() > 30 && body.getNumber2() <= 40) {
                    if (icon2 != null) {
                        icon2.setImageResource(R.drawable.ball_book);
                    }
                } else if (body.getNumber2() > 40 && icon2 != null) {
                    icon2.setImageResource(R.drawable.ball_gray);
                }
                // Numbers 3 to 6 repeat the same pattern against icon3 to icon6.
                if (body.getNumber3() > 10 && body.getNumber3() <= 20) {
                    if (icon3 != null) {
                        icon3.setImageResource(R.drawable.ball_tran);
                    }
                } else if (body.getNumber3() > 20 && body.getNumber3() <= 30) {
                    if (icon3 != null) {
                        icon3.setImageResource(R.drawable.ball_green);
                    }
                } else if (body.getNumber3() > 30 && body.getNumber3() <= 40) {
                    if (icon3 != null) {
                        icon3.setImageResource(R.drawable.ball_book);
                    }
                } else if (body.getNumber3() > 40 && icon3 != null) {
                    icon3.setImageResource(R.drawable.ball_gray);
                }
                if (body.getNumber4() > 10 && body.getNumber4() <= 20) {
                    if (icon4 != null) {
                        icon4.setImageResource(R.drawable.ball_tran);
                    }
                } else if (body.getNumber4() > 20 && body.getNumber4() <= 30) {
                    if (icon4 != null) {
                        icon4.setImageResource(R.drawable.ball_green);
                    }
                } else if (body.getNumber4() > 30 && body.getNumber4() <= 40) {
                    if (icon4 != null) {
                        icon4.setImageResource(R.drawable.ball_book);
                    }
                } else if (body.getNumber4() > 40 && icon4 != null) {
                    icon4.setImageResource(R.drawable.ball_gray);
                }
                if (body.getNumber5() > 10 && body.getNumber5() <= 20) {
                    if (icon5 != null) {
                        icon5.setImageResource(R.drawable.ball_tran);
                    }
                } else if (body.getNumber5() > 20 && body.getNumber5() <= 30) {
                    if (icon5 != null) {
                        icon5.setImageResource(R.drawable.ball_green);
                    }
                } else if (body.getNumber5() > 30 && body.getNumber5() <= 40) {
                    if (icon5 != null) {
                        icon5.setImageResource(R.drawable.ball_book);
                    }
                } else if (body.getNumber5() > 40 && icon5 != null) {
                    icon5.setImageResource(R.drawable.ball_gray);
                }
                if (body.getNumber6() > 10 && body.getNumber6() <= 20) {
                    if (icon6 != null) {
                        icon6.setImageResource(R.drawable.ball_tran);
                    }
                } else if (body.getNumber6() > 20 && body.getNumber6() <= 30) {
                    if (icon6 != null) {
                        icon6.setImageResource(R.drawable.ball_green);
                    }
                } else if (body.getNumber6() > 30 && body.getNumber6() <= 40) {
                    if (icon6 != null) {
                        icon6.setImageResource(R.drawable.ball_book);
                    }
                } else if (body.getNumber6() > 40 && icon6 != null) {
                    icon6.setImageResource(R.drawable.ball_gray);
                }
                // The bonus number uses the seventh icon with the same ranges.
                if (body.getBonusNumber() > 10 && body.getBonusNumber() <= 20) {
                    if (icon7 != null) {
                        icon7.setImageResource(R.drawable.ball_tran);
                    }
                } else if (body.getBonusNumber() > 20 && body.getBonusNumber() <= 30) {
                    if (icon7 != null) {
                        icon7.setImageResource(R.drawable.ball_green);
                    }
                } else if (body.getBonusNumber() > 30 && body.getBonusNumber() <= 40) {
                    if (icon7 != null) {
                        icon7.setImageResource(R.drawable.ball_book);
                    }
                } else if (body.getBonusNumber() > 40 && icon7 != null) {
                    icon7.setImageResource(R.drawable.ball_gray);
                }
                // Texts are written after the images. String.valueOf gives plain decimal without
                // padding, so 5 shows as 5, not 05.
                if (text1 != null) {
                    text1.setText(String.valueOf(body.getNumber1()));
                }
                if (text2 != null) {
                    text2.setText(String.valueOf(body.getNumber2()));
                }
                if (text3 != null) {
                    text3.setText(String.valueOf(body.getNumber3()));
                }
                if (text4 != null) {
                    text4.setText(String.valueOf(body.getNumber4()));
                }
                if (text5 != null) {
                    text5.setText(String.valueOf(body.getNumber5()));
                }
                if (text6 != null) {
                    text6.setText(String.valueOf(body.getNumber6()));
                }
                // text7 shows the bonus number, matching icon7.
                if (text7 != null) {
                    text7.setText(String.valueOf(body.getBonusNumber()));
                }
            }
        }
    }

    /**
     * Retrofit calls this for network errors or when the response cannot be converted. HTTP error
     * statuses reach onResponse instead.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call<LottoFragment.LottoResult> call, Throwable t) {
        // Failures are ignored; the views are left unchanged.
    }
}
