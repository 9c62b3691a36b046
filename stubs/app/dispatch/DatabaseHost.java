// Stand-in for androidx.room.RoomDatabase as the Room copies in app/dispatch name it (the database an
// adapter or container is built on) and its QueryCallback, which they call with no arguments.
package app.dispatch;

public abstract class DatabaseHost {
    public interface QueryCallback {
        void onQuery();
    }
}
