/*
 * Adapts one object to several unrelated callback interfaces, so each method casts the shared
 * target to the type it needs. Only onActivityResult and e branch on variant. The caller must pair
 * the variant and target with the interface that will actually be invoked; a target of the wrong
 * type throws ClassCastException at the first cast. Behaviors covered include the toolbar sound
 * toggle, a permission result, messaging auto-init sync, trigger and cache updates, and impression
 * logging.
 */
package app.animation;

import B4.B_2;

import D5.W_2;

import U4.u_2;

import a7.g0_2;

import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import app.lotto.LottoFragment;

import com.solnerix.crispylib.MyFirebaseMessagingService;
import com.solnerix.whitenoisepro.R;
import com.solnerix.whitenoisepro.WhiteNoiseActivity;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.protobuf.x_2;

import java.util.HashSet;
import java.util.Iterator;

import r5.A_2;
import r5.E_2;
import r5.G_2;
import r5.t_2;
import r5.w_2;
import r5.z_2;

public final class MultiCallback implements
        Toolbar.OnMenuItemClickListener,
        U3.f_2,
        P2.p_2.a_2,
        U4.d_2,
        n6.b_2, n6.a_2, n6.c_2,
        ActivityResultCallback {
    public final int variant;
    public final Object target;

    /**
     * Fixes variant at 2 and stores the task as target, the pairing invoke relies on; the consumer
     * argument is not kept.
     */
    public MultiCallback(Q1.b_2.a_2 consumer, Q2.r_2 task) {
        this.variant = 2;
        this.target = task;
    }

    public MultiCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Variant 0: the bottom bar's menu. The sound item turns sound off, or on again with the
     * current sound; no other item has an action.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false for any other item reports the click as not handled.
        if (item.getItemId() != R.id.menuSound) return false;
        WhiteNoiseActivity activity = (WhiteNoiseActivity) this.target;
        // When sound is on, this stops playback, clears the static flag and swaps in the off icon.
        // The other branch itself changes neither soundEnabled nor the icon.
        if (WhiteNoiseActivity.soundEnabled) {
            activity.stopSound();
            WhiteNoiseActivity.soundEnabled = false;
            item.setIcon(R.drawable.baseline_sound_white_off);
        } else {
            activity.selectSound(WhiteNoiseActivity.soundIndex, true);
        }
        return true;
    }

    @Override
    public void onActivityResult(final Object result) {
        // Variant 13 is the notification-permission request; a grant runs the granted handler.
        if (this.variant == 13) {
            // A denied request (false) returns without fetching; a non-Boolean result throws
            // ClassCastException.
            if ((Boolean) result) LottoFragment.Companion.fetchFcmToken();
            return;
        }
        // Every variant other than 13 treats target as the fragment and stores its activity's
        // class in a static field of the messaging service.
        LottoFragment fragment = (LottoFragment) this.target;
        // getActivity() throws UninitializedPropertyAccessException while acti is unset.
        MyFirebaseMessagingService.activityClass = fragment.getActivity().getClass();
    }

    @Override
    public final Object apply(Object value) {
        // Ignores value and returns the target cast to R5.b_2.
        return (R5.b_2) this.target;
    }

    @Override
    public void d(final Object task) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        W_2 subscriber = (W_2) task;
        // The sync check runs only when auto-init is on and subscriber.h.a() is non-null.
        if (messaging.isAutoInitEnabled() && subscriber.h.a() != null) {
            boolean syncing;
            // Flag g is read under the subscriber's monitor, but h(0L) is called after the lock is
            // released.
            synchronized (subscriber) {
                syncing = subscriber.g;
            }
            if (!syncing) {
                subscriber.h(0L);
            }
        }
    }

    @Override
    public void e(Object value) {
        switch (this.variant) {
            case 4: {
                ((r5.e_2) this.target).d = null;
                break;
            }
            case 6: {
                r5.p_2 storage = (r5.p_2) this.target;
                storage.getClass();
                storage.b = (i6.i_2<S5.b_2>) (i6.i_2) u6.d_2.y;
                break;
            }
            case 8: {
                S5.e_2 firebaseInstallationsApi = (S5.e_2) value;
                r5.b_2 manager = (r5.b_2) this.target;
                manager.getClass();
                // The HashSet keeps one copy of each name, so an event named by triggers in two
                // campaigns counts once. Empty names are skipped.
                HashSet eventNames = new HashSet();

                Iterator campaigns = firebaseInstallationsApi.C().iterator();
                while (campaigns.hasNext()) {
                    R5.b_2 campaign = (R5.b_2) campaigns.next();
                    for (h5.g_2 trigger : (x_2.c_2<h5.g_2>) campaign.E()) {
                        if (!TextUtils.isEmpty(trigger.y().z())) {
                            eventNames.add(trigger.y().z());
                        }
                    }
                }

                // 51 distinct names log the warning; 50 or fewer do not.
                if (eventNames.size() > 50) {
                    g0_2.m("Too many contextual triggers defined - limiting to 50");
                }

                g0_2.l("Updating contextual triggers for the following analytics events: " + eventNames);
                manager.c.a(eventNames);
                break;
            }
            case 9: {
                S5.e_2 triggerValue = (S5.e_2) value;
                t_2 owner = (t_2) this.target;
                r5.e_2 cacheClient = owner.c;
                A_2 storageClient = cacheClient.a;
                storageClient.getClass();
                // Each step wraps the previous object: first the write of triggerValue through the
                // storage client, then K1.i_2 with the cache client, then F0.j, with B_2 and
                // E1.a_2 layered outside. subscription.e() is called on the outermost wrapper.
                z_2 writeCall = new z_2(storageClient, triggerValue);
                s6.d_2 completable = new s6.d_2(writeCall);
                s6.f_2 chained = completable.d(new K1.i_2(cacheClient, 3, triggerValue)).d(new F0.j(28));
                s6.f_2 handled = new s6.f_2(chained, new B_2(26), p6.a_2.c);
                s6.g_2 subscription = new s6.g_2(handled, new E1.a_2(28));
                subscription.e();
                break;
            }
            default: {
                E_2 it = (E_2) value;
                G_2 holder = (G_2) this.target;
                holder.getClass();
                // Reached by every variant except 4, 6, 8 and 9, including 2 and 13.
                holder.c = i6.i_2.b(it);
            }
        }
    }

    @Override
    public final Object h(u_2 app) {
        // Delegates to the registrar's static a, passing the target first.
        return FirebaseInAppMessagingDisplayRegistrar.a(
                (FirebaseInAppMessagingDisplayRegistrar) this.target, app
        );
    }

    @Override
    public void invoke(final Object event) {
        Q1.b_2 listener = (Q1.b_2) event;
        Q2.r_2 state = (Q2.r_2) this.target;
        listener.a(state);
    }

    @Override
    public final void run() {
        r5.k_2 provider = (r5.k_2) this.target;
        w_2 controller = provider.f;
        controller.getClass();
        v5.h_2 inAppMessage = provider.h;
        // When inAppMessage.b.a is true, the impression steps are skipped, but the loop over
        // callback entries below still runs.
        if (!inAppMessage.b.a) {
            U3.u_2 countDownLatch = controller.c.b();
            H5.h_2 listener = new H5.h_2(controller, inAppMessage);

            countDownLatch.f(controller.g, listener);

            boolean count = false;
            // count needs w_2.b false on the relevant fields. A card needs both g and h, so a card
            // with g set but h empty gives false. Modal and banner check g, and image-only checks
            // e. Any other type logs an error and leaves count false.
            switch (inAppMessage.a) {
                case CARD: {
                    v5.e_2 card = (v5.e_2) inAppMessage;
                    boolean primaryEmpty = w_2.b(card.g);
                    boolean secondaryEmpty = w_2.b(card.h);
                    count = !primaryEmpty && !secondaryEmpty;
                    break;
                }
                case MODAL: {
                    v5.i_2 modal = (v5.i_2) inAppMessage;
                    count = !w_2.b(modal.g);
                    break;
                }
                case BANNER: {
                    v5.c_2 banner = (v5.c_2) inAppMessage;
                    count = !w_2.b(banner.g);
                    break;
                }
                case IMAGE_ONLY: {
                    v5.g_2 imageOnly = (v5.g_2) inAppMessage;
                    count = !w_2.b(imageOnly.e);
                    break;
                }
                default: {
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                }
            }

            String eventName = "fiam_impression";
            controller.c(inAppMessage, eventName, count);
        }

        r5.h_2 callback = controller.f;
        // Submits one D5.s_2 per value in callback.e to callback.a; an empty map submits nothing.
        Iterator entries = callback.e.values().iterator();

        while (entries.hasNext()) {
            r5.h_2.e_2 entry = (r5.h_2.e_2) entries.next();
            D5.s_2 task = new D5.s_2(entry, inAppMessage);
            callback.a.execute(task);
        }
    }
}
