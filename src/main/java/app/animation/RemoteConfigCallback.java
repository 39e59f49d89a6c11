/*
 * Combines many single-method callbacks in one class. Each method casts the stored target to the
 * type it needs, and kind is read only by invoke and then to pick a branch. Which behaviour runs
 * depends on the interface the caller uses, so a target of the wrong type shows up as
 * ClassCastException only when that method is called.
 */
package app.animation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import app.lotto.LottoFragment;

import browser.BrowserTab;

import com.solnerix.whitenoisepro.WhiteNoiseActivity;

import config.ConfigException;
import config.RemoteSettings;

import configstore.ConfigCache;
import configstore.ConfigReader;

import events.AppEvent;
import events.EventSource;

import experiments.ExperimentException;
import experiments.ExperimentRecorder;

import functions.ResultCallback;

import handlers.ProviderHandler;

import java.io.IOException;
import java.util.HashSet;

import kotlinsupport.NullChecks;

import listeners.ConfigListener;

import messaging.ListenerTask;
import messaging.RegistrationClient;

import org.json.JSONArray;
import org.json.JSONException;

import owners.ProviderOwner;

import playback.DeviceDetails;
import playback.PlaybackController;

import playerutil.EventDispatch;
import playerutil.PlayerLog;

import providers.DeferredProvider;

import publishing.PublishTask;

import reactive.Stream;
import reactive.StreamSource;

import records.Record;
import records.RecordStore;

import rollouts.RolloutsPublisher;

import rolloutstate.RolloutsSnapshot;
import rolloutstate.RolloutsSubscriber;

import streams.EmptyStream;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskResults;

import tracks.TrackParameters;

import transforms.Transformer;

import ui.CompatActivity;

import video.FrameReleaseHelper;

public final class RemoteConfigCallback implements CompletionListener, TaskContinuation, A0.d_2.c_2, EventDispatch.Event,
        FrameReleaseHelper.DisplayWatcher.Listener, ProviderHandler, Transformer.Step, ResultCallback, StreamSource,
        com.google.android.exoplayer2.source.rtsp.b_2.a_2 {
    public final int kind;
    public final Object target;

    public RemoteConfigCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Turns the display refresh rate into a frame duration in nanoseconds and sets the offset to
     * 80 percent of it. For example, 60 Hz gives 1e9/60, truncated to 16666666 ns, and an offset
     * of 16666666*80/100 = 13333332 ns.
     */
    public void updateRefreshRate(Display display) {
        long offset;
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        // getClass() here only forces a NullPointerException when the target is null, before any
        // field is written.
        helper.getClass();
        if (display != null) {
            long duration = (long) (1.0E9d / ((double) display.getRefreshRate()));
            helper.frameDurationNs = duration;
            // Multiplying before dividing keeps more precision than dividing by 100 first, and the
            // product stays far below the long range for real refresh rates.
            offset = (duration * 80) / 100;
        } else {
            PlayerLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields receive the same negative constant instead of a
            // computed duration.
            helper.frameDurationNs = -9223372036854775807L;
            offset = -9223372036854775807L;
        }
        helper.frameOffsetNs = offset;
    }

    /**
     * Kind 4 delivers the target to the listener as TrackParameters. Every other kind delivers it
     * as DeviceDetails, so kind and target type must agree or the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                ((PlaybackController.Listener) obj).onTrackParametersChanged((TrackParameters) this.target);
                return;
            default:
                ((PlaybackController.Listener) obj).onDeviceDetailsChanged((DeviceDetails) this.target);
                return;
        }
    }

    /**
     * Dereferences the owner's delegate through getClass(), which throws NullPointerException when
     * it is null. No other effect.
     */
    @Override
    public void handle(DeferredProvider.Source source) {
        ((ProviderOwner) this.target).delegate.getClass();
    }

    /**
     * Returns the record unchanged. The getClass() call only fails fast when the store target is
     * null.
     */
    @Override
    public Object apply(Object obj) {
        Record record = (Record) obj;
        ((RecordStore) this.target).getClass();
        return record;
    }

    /**
     * Builds a B0.d_2 from the context target and the configuration's name and callback, with two
     * true flags. The name check runs before construction, so an invalid name never reaches the
     * constructor.
     */
    @Override
    public A0.d_2 d(A0.d_2.b_2 configuration) {
        Context context = (Context) this.target;
        NullChecks.requireParam(context, "$context");
        A0.d_2.a_2 callback = configuration.c;
        NullChecks.requireParam(callback, "callback");
        String name = configuration.b;
        // length() is evaluated only for a non-null name, so both null and empty names throw
        // IllegalArgumentException.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new B0.d_2(context, name, callback, true, true);
    }

    /**
     * On any error, replaces the source's stream with the shared EmptyStream instance. The cast
     * through raw Stream changes only the static type.
     */
    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        EventSource source = (EventSource) this.target;
        source.getClass();
        source.stream = (Stream<AppEvent>) (Stream) EmptyStream.INSTANCE;
    }

    /**
     * On a successful task, resolves sleepfood_url and opens it in a browser tab started from the
     * fragment's activity. A failed task does nothing.
     */
    @Override
    public void onComplete(PendingTask task) {
        WhiteNoiseActivity activity = (WhiteNoiseActivity) this.target;
        boolean timerEnabled = WhiteNoiseActivity.fanOpen;
        NullChecks.requireParam(activity, "this$0");
        NullChecks.requireParam(task, "task");
        if (task.isSuccessful()) {
            RemoteSettings settings = activity.settingsHolder;
            String str = null;
            // With no settingsHolder, str stays null, and String.valueOf turns it into the text
            // null before parsing.
            if (settings != null) {
                ConfigReader reader = settings.reader;
                com.google.firebase.remoteconfig.internal.b_2 active = reader.activeCache.getCached();
                String string;
                try {
                    // A JSONException while reading the active value counts as a missing key, so
                    // lookup falls through to the defaults.
                    string = active != null ? active.b.getString("sleepfood_url") : null;
                } catch (JSONException unused) {
                    string = null;
                }
                // When the active cache has the value, each registered listener is queued on the
                // reader's executor with the active container. The loop holds the listeners lock
                // while it queues them.
                if (string != null) {
                    com.google.firebase.remoteconfig.internal.b_2 active2 = reader.activeCache.getCached();
                    if (active2 != null) {
                        synchronized (reader.listeners) {
                            for (ConfigListener listener : (HashSet<ConfigListener>) reader.listeners) {
                                reader.executor.execute(new ListenerTask(listener, 1, active2));
                            }
                        }
                    }
                    str = string;
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 defaults = reader.defaultsCache.getCached();
                    if (defaults != null) {
                        try {
                            str = defaults.b.getString("sleepfood_url");
                        } catch (JSONException unused) {
                        }
                    }
                    // Neither cache gave a String for the key, so a warning is logged and the
                    // empty string is used. Uri.parse then yields an empty Uri.
                    if (str == null) {
                        Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'sleepfood_url'.");
                        str = "";
                    }
                }
            }
            String url = String.valueOf(str);
            LottoFragment backPressedCallback = activity.activityState;
            backPressedCallback.getClass();
            BrowserTab tab = new BrowserTab.Builder().build();
            Context context = (CompatActivity) backPressedCallback.getActivity();
            Intent intent = tab.intent;
            // The URL becomes the tab intent's data, and the tab's options are passed along to
            // startActivity.
            intent.setData(Uri.parse(url));
            context.startActivity(intent, tab.options);
        }
    }

    /**
     * Kind 1 reads a registration reply bundle and returns a String. Any other kind finishes
     * activation of fetched config values and returns whether the task succeeded.
     */
    @Override
    public Object then(PendingTask task) throws IOException {
        switch (this.kind) {
            case 1:
                ((RegistrationClient) this.target).getClass();
                Bundle bundle = (Bundle) task.getResult();
                if (bundle != null) {
                    // Uses registration_id if present, otherwise the unregistered value. The error
                    // key is consulted only when both are missing.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            // An error of RST becomes INSTANCE_ID_RESET and any other error text
                            // is thrown as is. A bundle with none of the three keys is logged with
                            // a stack trace and reported as SERVICE_NOT_AVAILABLE.
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (string2 != null) {
                                throw new IOException(string2);
                            } else {
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                    }
                    return string;
                }
                // A null bundle gets the same SERVICE_NOT_AVAILABLE failure as a bundle with no
                // usable key.
                throw new IOException("SERVICE_NOT_AVAILABLE");
            default:
                RemoteSettings settings = (RemoteSettings) this.target;
                settings.getClass();
                boolean activated = false;
                // A failed task skips all of this and returns false.
                if (task.isSuccessful()) {
                    ConfigCache cache = settings.fetchedCache;
                    // The fetched cache's pending task is replaced under the cache's lock by one
                    // already completed with null. Its storage is cleared afterwards, outside the
                    // lock.
                    synchronized (cache) {
                        cache.pendingTask = TaskResults.completed(null);
                    }
                    cache.storage.clear();
                    com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) task.getResultValue();
                    // With a null container, only an error is logged, yet the method still returns
                    // true because the task succeeded.
                    if (container != null) {
                        JSONArray experiments = container.d;
                        ExperimentRecorder recorder = settings.experimentRecorder;
                        if (recorder != null) {
                            try {
                                // Experiment update failures are logged and swallowed: malformed
                                // JSON at error level and recorder failures at warning level.
                                // Rollout publishing still proceeds either way.
                                recorder.replaceAll(RemoteSettings.parseExperiments(experiments));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (ExperimentException e2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                            }
                        }
                        RolloutsPublisher publisher = settings.rolloutsPublisher;
                        publisher.getClass();
                        try {
                            // The container is converted once, and the same snapshot is queued for
                            // every subscriber on the publisher's executor. A ConfigException is
                            // logged and stops publishing to any subscribers not yet reached.
                            RolloutsSnapshot snapshot = publisher.converter.convert(container);
                            for (RolloutsSubscriber subscriber : publisher.subscribers) {
                                publisher.executor.execute(new PublishTask(subscriber, snapshot));
                            }
                        } catch (ConfigException e3) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                }
                return Boolean.valueOf(activated);
        }
    }
}
