// Stand-in for AdMob's shrunk b9.m11 (the offline ping buffer): the context it works in.
package b9;

import android.content.Context;

public class m11 {
    public Context u;
}
