/*
 * Single-method callback contract: implementations receive one Result object through handle.
 */
package app.callback;

import result.Result;

public interface Callback2<T> {
    void handle(Result results);
}
