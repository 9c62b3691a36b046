// Stand-in for Glide's com.bumptech.glide.manager.Lifecycle under its shrunk name l6.g_2: e is addListener, c is removeListener.
package l6;

public interface g_2 {
    void e(i_2 listener);

    void c(i_2 listener);
}
