// Declaration-only stand-in for a library internal, named only by the query type that A0.a_2 implements; nothing in this app runs a query.
package A0;

public interface f_2 {
    void b(e_2 program);

    String h();
}
