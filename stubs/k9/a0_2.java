// Stand-in for AdMob's shrunk k9.a0_2 (a function from k9.n_2 to n50).
package k9;

import b9.n50;

public interface a0_2 {
    n50 g(n_2 input);
}
