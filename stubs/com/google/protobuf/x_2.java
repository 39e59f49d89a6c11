// Declaration-only stand-in for a library internal, named only by a merged branch of app.animation.MultiCallback that no path of this app reaches (a protobuf list).
package com.google.protobuf;

public class x_2 {
    public interface c_2<E> extends java.util.List<E> {}
}
