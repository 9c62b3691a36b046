// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its shrunk name pg.a_2.
package pg;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
