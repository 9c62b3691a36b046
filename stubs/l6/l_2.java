// Stands in for the internals of Glide's com.bumptech.glide.manager.RequestManagerRetriever that the
// copy of its get(View) in saved_files.ImageAdapter reaches: findActivity (a), findAllSupportFragmentsWithViews
// (b), the view-to-fragment scratch map (w), the first-frame waiter (x) and the lifecycle request-manager
// cache (y). The public lookups (c, d) hand on to the real retriever.
package l6;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    private static l_2 current;

    public final RequestManagerRetriever retriever;
    /** Scratch map from a fragment's root view to the fragment, filled and cleared per lookup. */
    public final Map<View, Fragment> w = new HashMap<>();
    public final FrameWaiter x = new FrameWaiter();
    public final j_2 y = new j_2();

    private l_2(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    /** One instance per Glide retriever, so request managers made for a fragment are reused. */
    public static synchronized l_2 of(RequestManagerRetriever retriever) {
        if (current == null || current.retriever != retriever) {
            current = new l_2(retriever);
        }
        return current;
    }

    /** The activity a context wraps, or null when it wraps none. */
    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return a(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /** Records every fragment (and child fragment) that has a view, keyed by that view. */
    public static void b(Collection<Fragment> fragments, Map<View, Fragment> result) {
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment == null || fragment.getView() == null) {
                continue;
            }
            result.put(fragment.getView(), fragment);
            b(fragment.getChildFragmentManager().getFragments(), result);
        }
    }

    /** Request manager tied to the application (or the context's activity) via the real retriever. */
    public RequestManager c(Context context) {
        return retriever.get(context);
    }

    public RequestManager d(FragmentActivity activity) {
        return retriever.get(activity);
    }

    /**
     * Glide's first-frame waiter. Glide only waits for an activity's first frame when hardware
     * bitmaps after trim-memory are enabled, which this app never enables, so nothing is registered
     * (as Glide's DoNothingFirstFrameWaiter).
     */
    public static final class FrameWaiter {
        public void c(Activity activity) {
        }
    }
}
