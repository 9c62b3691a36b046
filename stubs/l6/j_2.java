// Stands in for Glide's package-private com.bumptech.glide.manager.LifecycleRequestManagerRetriever as
// the copy of RequestManagerRetriever.get(View) in saved_files.ImageAdapter uses it: one RequestManager per
// androidx Lifecycle, started/stopped/destroyed with it.
package l6;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class j_2 {
    private final Map<Lifecycle, RequestManager> lifecycleToRequestManager = new HashMap<>();

    /** The request manager of this lifecycle, made on first use; started at once when visible. */
    public RequestManager a(Context context, Glide glide, Lifecycle lifecycle, FragmentManager childFragmentManager, boolean isParentVisible) {
        // Runs on any thread in this stub, while Glide's version first asserts that it is on the
        // main thread.
        RequestManager result = lifecycleToRequestManager.get(lifecycle);
        if (result == null) {
            GlideLifecycle glideLifecycle = new GlideLifecycle(lifecycle);
            // Built with the RequestManager constructor directly, so a RequestManagerFactory set
            // on Glide's retriever is never used here, unlike Glide, which builds each lifecycle's
            // manager through that factory.
            result = new RequestManager(glide, glideLifecycle, new ChildTreeNode(childFragmentManager), context);
            lifecycleToRequestManager.put(lifecycle, result);
            glideLifecycle.addListener(new LifecycleListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onDestroy() {
                    lifecycleToRequestManager.remove(lifecycle);
                }
            });
            if (isParentVisible) {
                result.onStart();
            }
        }
        return result;
    }

    /** Glide's lifecycle interface over an androidx Lifecycle. */
    static final class GlideLifecycle implements com.bumptech.glide.manager.Lifecycle, DefaultLifecycleObserver {
        private final Set<LifecycleListener> listeners = new HashSet<>();
        private final Lifecycle lifecycle;

        GlideLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            lifecycle.addObserver(this);
        }

        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            listeners.add(listener);
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                listener.onDestroy();
            } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            for (LifecycleListener listener : new HashSet<>(listeners)) {
                listener.onStart();
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            for (LifecycleListener listener : new HashSet<>(listeners)) {
                listener.onStop();
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            for (LifecycleListener listener : new HashSet<>(listeners)) {
                listener.onDestroy();
            }
            owner.getLifecycle().removeObserver(this);
        }
    }

    /** Request managers of the child fragments below a fragment, for Glide's pause/resume of a tree. */
    final class ChildTreeNode implements RequestManagerTreeNode {
        private final FragmentManager childFragmentManager;

        ChildTreeNode(FragmentManager childFragmentManager) {
            this.childFragmentManager = childFragmentManager;
        }

        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
            Set<RequestManager> result = new HashSet<>();
            collect(childFragmentManager, result);
            return result;
        }

        private void collect(FragmentManager fragmentManager, Set<RequestManager> result) {
            for (Fragment child : fragmentManager.getFragments()) {
                collect(child.getChildFragmentManager(), result);
                RequestManager manager = lifecycleToRequestManager.get(child.getLifecycle());
                if (manager != null) {
                    result.add(manager);
                }
            }
        }
    }
}
