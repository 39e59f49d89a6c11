// Declaration-only stand-in for a library internal, named only by the result type of app.callback.Callback2, which nothing in this app calls.
package result;

public class Result {}
