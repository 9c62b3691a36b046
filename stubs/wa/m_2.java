// Stand-in for a Material shape type under its shrunk name wa.m_2; only passed around.
package wa;

public interface m_2 {
}
