// Stand-in for the Play services Tasks continuation (minified name; not served here).
package b6;

public interface a_2 {
    Object b(i_2 task) throws Exception;
}
