/*
 * Serves as one implementation for a dozen unrelated callback interfaces, where the int type fixed
 * at construction picks the behaviour of g, h and invoke. Several static helpers sit alongside
 * with no shared state: index remapping, string joining, logging, a null check that raises an NPE,
 * and a reflective lookup of a FLAC extractor constructor. g rebuilds objects from a Bundle, and
 * types 6 to 9 each read their own set of keys. Any type outside those four falls to a four-field
 * default.
 */
package app.animation;

import P1.L;
import P1.Q_2;
import P1.n0_2;
import P1.t0_2;
import P1.v0;
import P1.w0_2;

import P2.M_2;

import U4.u_2;

import a7.g0_2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c8;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Converter;

import T6.Intrinsics;

/**
 * Shared implementation of several callback interfaces; {@code type} selects the behaviour.
 */
public final class MultiTypeDispatcher
  implements U3.a_2,
             F0.g_2.e_2,
             U4.d_2,
             P1.g_2.a_2,
             Q.f_2.b_2,
             P2.p_2.a_2,
             P2.p_2.b_2,
             U1.f_2.a_2.a_3,
             w5.a_2.a_3,
             Converter,
             U3.f_2,
             m2.g_2.a_2 {

  /**
   * Set once by a constructor and read by g, h and invoke. The constructors taking a Q1.b_2.a_2
   * fix it at 14, 15 or 17, or take it as a parameter.
   */
  public final int type;

  public MultiTypeDispatcher(int type) {
    this.type = type;
  }

  /**
   * Shifts 0 through 4 up by one and sends any other value, negatives included, to 0. For example,
   * 3 gives 4, while 5 or -1 give 0.
   */
  public static int remapIndex(int index) {
    if (index != 0) {
      if (index != 1) {
        if (index != 2) {
          if (index != 3) {
            if (index != 4) return 0;
            return 5;
          }
          return 4;
        }
        return 3;
      }
      return 2;
    }
    return 1;
  }

  /**
   * The interface is taken from data's strong binder before reply is handed to c8.b, and the
   * interface is what gets returned.
   */
  public static D3.a_2 readInterface(Parcel data, Parcel reply) {
    D3.a_2 value = D3.a_2.a_3.c0(data.readStrongBinder());
    c8.b(reply);
    return value;
  }

  /**
   * Returns false for any arguments.
   */
  @Override
  public boolean a(int a, int b, int c, int d, int e) {
    return false;
  }

  /**
   * Appends two views in order, first from act and then from holder.e(). A findViewById that finds
   * nothing adds null to the list. Returns holder.e(), not act.
   */
  public static Activity addViewsToList(Activity act, int viewId, ArrayList list, y1.e_2 holder, int secondId) {
    list.add(act.findViewById(viewId));
    list.add(holder.e().findViewById(secondId));
    return holder.e();
  }

  /**
   * Returns null when FlacLibrary.isAvailable() gives anything but Boolean.TRUE, null included.
   * Otherwise returns FlacExtractor's int constructor. Class.forName throws ClassNotFoundException
   * when the extension is not on the classpath, and asSubclass throws ClassCastException if
   * FlacExtractor is not a U1.h_2.
   */
  @Override
  public Constructor b()
          throws ClassNotFoundException,
          IllegalAccessException,
          NoSuchMethodException,
          InvocationTargetException {

    boolean flacAvailable = Boolean.TRUE.equals(
            Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                    .getMethod("isAvailable")
                    .invoke(null)
    );

    if (!flacAvailable) {
      return null;
    }

    Class<?> extractorClass =
            Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");

    return extractorClass
            .asSubclass(U1.h_2.class)
            .getConstructor(int.class);
  }

  /**
   * The number lands between the two strings: (7, "a", "b") gives "a7b".
   */
  public static String concatWithNumber(int number, String prefix, String suffix) {
    return new StringBuilder(prefix)
            .append(number)
            .append(suffix)
            .toString();
  }

  // Throws an NPE naming the first caller outside Intrinsics when reg is zero.
  public static void checkNotNull(int reg, String method) {
    if (reg == 0) {
      // The first loop finds the first Intrinsics frame and the second skips that whole run of
      // frames. The frame left at i is the caller named in the message.
      StackTraceElement[] trace = Thread.currentThread().getStackTrace();
      String className = Intrinsics.class.getName();
      int i = 0;
      while (!trace[i].getClassName().equals(className)) i++;
      while (trace[i].getClassName().equals(className)) i++;
      // The message ends with the method argument, so that argument is reported as the parameter's
      // name.
      NullPointerException exception = new NullPointerException(
              A0.c_2.j(
                      "Parameter specified as non-null is null: method ",
                      trace[i].getClassName(),
                      ".",
                      trace[i].getMethodName(),
                      ", parameter "
              ).append(method).toString()
      );
      // Kotlin's helper trims the stack trace up to the Intrinsics frames, so the thrown exception
      // starts at the caller.
      Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
      throw exception;
    }
  }

  /**
   * tag is the first argument to P2.q_2.h, and prefix plus content joined is the second.
   */
  public static void logConcatenated(String prefix, String content, String tag) {
    P2.q_2.h(
            tag,
            new StringBuilder(prefix)
                    .append(content)
                    .toString()
    );
  }

  /**
   * Ignores every event.
   */
  @Override
  public void e(w5.b_2 event) {}

  /**
   * Only casts, so a non-Q1.b_2 argument throws ClassCastException and nothing else happens.
   */
  @Override
  public void c(Object event, P2.j logger) {
    Q1.b_2 analytics = (Q1.b_2) event;
  }

  /**
   * Turns milliseconds into whole seconds by long division, which truncates toward zero: 1500
   * gives "1" and -1500 gives "-1". A null argument throws NullPointerException at getTime().
   */
  @Override
  public Object convert(Object date) {
    Date d = (Date) date;
    return String.valueOf(d.getTime() / 1000);
  }

  /**
   * Passes one log line naming the installation ID to g0_2.m.
   */
  @Override
  public void d(Object id) {
    String installationId = (String) id;
    g0_2.m(
            new StringBuilder("Starting InAppMessaging runtime with Installation ID ")
                    .append(installationId)
                    .toString()
    );
  }

  /**
   * Calls a() on the first argument and leaves the scheduler untouched.
   */
  @Override
  public void f(F0.g_2.d_2 workSpecs, F0.g_2 scheduler) {
    workSpecs.a();
  }

  /**
   * Each case reads its own keys, so a Bundle written for one type gives defaults or errors under
   * another.
   */
  @Override
  public P1.g_2 g(Bundle bundle) {
    int i;

    switch (type) {
      case 6:
        L.a_2 builder = new L.a_2();
        // Setting the class loader lets the getParcelable calls below unparcel the h2.a_2 and
        // T1.d_2 values.
        if (bundle != null) {
          ClassLoader classLoader = P2.a_2.class.getClassLoader();
          int ignored = M_2.a;
          bundle.setClassLoader(classLoader);
        }
        // Missing entries fall back to the default instance
        L defaults = L.g0;
        String value = bundle.getString(L.h0);
        builder.a = value == null ? defaults.y : value;
        value = bundle.getString(L.i0);
        builder.b = value == null ? defaults.z : value;
        value = bundle.getString(L.j0);
        builder.c = value == null ? defaults.A : value;
        builder.d = bundle.getInt(L.k0, defaults.B);
        builder.e = bundle.getInt(L.l0, defaults.C);
        builder.f = bundle.getInt(L.m0, defaults.D);
        builder.g = bundle.getInt(L.n0, defaults.E);
        value = bundle.getString(L.o0);
        builder.h = value == null ? defaults.G : value;
        h2.a_2 parcelable = (h2.a_2) bundle.getParcelable(L.p0);
        builder.i = parcelable == null ? defaults.H : parcelable;
        value = bundle.getString(L.q0);
        builder.j = value == null ? defaults.I : value;
        value = bundle.getString(L.r0);
        builder.k = value == null ? defaults.J : value;
        builder.l = bundle.getInt(L.s0, defaults.K);
        ArrayList<byte[]> initData = new ArrayList<>();
        // Reads byte arrays under L.t0 + "_" + i in base 36, so i = 10 uses suffix "_a". Reading
        // stops at the first missing key, so entries after a gap are dropped.
        for (i = 0; ; i++) {
          byte[] data = bundle.getByteArray(
                  L.t0 + "_" + Integer.toString(i, 36)
          );
          if (data == null) break;
          initData.add(data);
        }
        builder.m = initData;
        // n and u have no default and stay null when their keys are absent.
        builder.n = (T1.d_2) bundle.getParcelable(L.u0);
        builder.o = bundle.getLong(L.v0, defaults.N);
        builder.p = bundle.getInt(L.w0, defaults.O);
        builder.q = bundle.getInt(L.x0, defaults.P);
        builder.r = bundle.getFloat(L.y0, defaults.Q);
        builder.s = bundle.getInt(L.z0, defaults.R);
        builder.t = bundle.getFloat(L.A0, defaults.S);
        builder.u = bundle.getByteArray(L.B0);
        builder.v = bundle.getInt(L.C0, defaults.U);
        Bundle cc = bundle.getBundle(L.D0);
        // w is only set when the nested bundle exists; otherwise the builder's own value stays.
        if (cc != null) {
          builder.w = (Q2.b_2) Q2.b_2.H.g(cc);
        }
        builder.x = bundle.getInt(L.E0, defaults.W);
        builder.y = bundle.getInt(L.F0, defaults.X);
        builder.z = bundle.getInt(L.G0, defaults.Y);
        builder.A = bundle.getInt(L.H0, defaults.Z);
        builder.B = bundle.getInt(L.I0, defaults.a0);
        builder.C = bundle.getInt(L.J0, defaults.b0);
        // Keys and fields do not run in step here: L0 feeds D, M0 feeds E, and K0 feeds F.
        builder.D = bundle.getInt(L.L0, defaults.c0);
        builder.E = bundle.getInt(L.M0, defaults.d0);
        builder.F = bundle.getInt(L.K0, defaults.e0);
        return new L(builder);
      // A missing long key defaults to -9223372036854775807, which is Long.MIN_VALUE + 1, and a
      // missing float to -Float.MAX_VALUE.
      case 7:
        return new Q_2.d_2(
                bundle.getLong(Q_2.d_2.E, -9223372036854775807L),
                bundle.getLong(Q_2.d_2.F, -9223372036854775807L),
                bundle.getLong(Q_2.d_2.G, -9223372036854775807L),
                bundle.getFloat(Q_2.d_2.H, -3.4028235E38F),
                bundle.getFloat(Q_2.d_2.I, -3.4028235E38F)
        );
      // The int under n0_2.y selects one of four decoders. A missing key reads as -1, as does any
      // value outside 0 to 3, and those throw IllegalArgumentException with the value in the
      // message.
      case 8:
        i = bundle.getInt(n0_2.y, -1);
        switch (i) {
          case 0:
            return (n0_2) P1.M_2.E.g(bundle);
          case 1:
            return (n0_2) P1.g0_2.C.g(bundle);
          case 2:
            return (n0_2) t0_2.E.g(bundle);
          case 3:
            return (n0_2) v0.E.g(bundle);
        }
        throw new IllegalArgumentException(n.g_2.a(i, "Unknown RatingType: "));
      case 9:
        int ratingType = bundle.getInt(w0_2.b_2.F, 0);
        long val1 = bundle.getLong(w0_2.b_2.G, -9223372036854775807L);
        long val2 = bundle.getLong(w0_2.b_2.H, 0L);
        boolean val3 = bundle.getBoolean(w0_2.b_2.I, false);
        Bundle inner = bundle.getBundle(w0_2.b_2.J);
        s2.b_2 inputStates = (inner != null)
                ? (s2.b_2) s2.b_2.K.g(inner)
                : s2.b_2.E;

        w0_2.b_2 built = new w0_2.b_2();
        // Both leading arguments are null. The values read above are passed in the order F, G, H,
        // the nested state, then I.
        built.i(null, null, ratingType, val1, val2, inputStates, val3);
        return built;
      // Covers every type other than 6 to 9. Missing ints become -1, and a missing byte array
      // stays null.
      default:
        return new Q2.b_2(
                bundle.getInt(Q2.b_2.D, -1),
                bundle.getInt(Q2.b_2.E, -1),
                bundle.getInt(Q2.b_2.F, -1),
                bundle.getByteArray(Q2.b_2.G)
        );
    }
  }

  /**
   * Type 5 asks AbtRegistrar and type 22 returns the shared scheduled executor. Any other type
   * goes to TransportRegistrar.
   */
  @Override
  public Object h(u_2 ctx) {
    switch (type) {
      case 5:
        return AbtRegistrar.a(ctx);
      case 22:
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      default:
        return TransportRegistrar.c(ctx);
    }
  }

  /**
   * Every branch does the same thing: the cast throws ClassCastException for a wrong type, and
   * getClass() throws NullPointerException for null.
   */
  @Override
  public void invoke(Object obj) {
    int t = type;
    Q1.b_2 analytics = (Q1.b_2) obj;
    switch (t) {
      case 11:
        analytics.getClass();
        return;
      case 12:
        analytics.getClass();
        return;
      case 14:
        analytics.getClass();
        return;
      case 15:
        analytics.getClass();
        return;
      case 16:
        analytics.getClass();
        return;
      default:
        analytics.getClass();
        return;
    }
  }

  /**
   * Returns the boxed Integer 403 for any request.
   */
  @Override
  public Object m(U3.i_2 request) {
    return 403;
  }

  /**
   * Ignores both arguments and fixes type at 14, which invoke handles like every other type.
   */
  public MultiTypeDispatcher(Q1.b_2.a_2 event, long value) {
    this.type = 14;
  }

  /**
   * Only type is kept; event and bundleable are dropped.
   */
  public MultiTypeDispatcher(Q1.b_2.a_2 event, P1.g_2 bundleable, int type) {
    this.type = type;
  }

  /**
   * Ignores all three arguments and fixes type at 15.
   */
  public MultiTypeDispatcher(Q1.b_2.a_2 event, r2.p_2 first, r2.s_2 second) {
    this.type = 15;
  }

  /**
   * Ignores both arguments and fixes type at 17, which g treats as its default case and h sends to
   * TransportRegistrar.
   */
  public MultiTypeDispatcher(Q1.b_2.a_2 event, boolean flag) {
    this.type = 17;
  }
}
