// Stand-in for the shrunk supplier interface t9.f1_2 of Play-services measurement (Supplier.get as a_6).
package t9;

public interface f1_2 {
    Object a_6();
}
