// Stand-in for androidx.room.RoomDatabase's QueryCallback as the Room copies in app/dispatch call it (no arguments).
package app.dispatch;

public abstract class DatabaseHost {
    public interface QueryCallback {
        void onQuery();
    }
}
