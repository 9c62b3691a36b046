// Stand-in for com.google.firebase.firestore.SetOptions (firebase-firestore).
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE_ALL = new SetOptions(true);
    static final SetOptions OVERWRITE = new SetOptions(false);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE_ALL;
    }
}
