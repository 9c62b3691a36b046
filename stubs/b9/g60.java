// Stand-in for AdMob's shrunk b9.g60 (a failure listener).
package b9;

public interface g60 {
    void a_8();
}
