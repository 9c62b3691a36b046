// Stand-in for Glide's com.bumptech.glide.manager.LifecycleListener under its shrunk name l6.i_2: J is onStart.
package l6;

public interface i_2 {
    void J();
}
