/*
 * Shows a File array as a grid of image thumbnails and opens a preview screen when one is tapped.
 * onCreateViewHolder inflates a holder whose image view and root both send taps to the same
 * handler. onBindViewHolder finds the fragment or activity that contains the thumbnail, picks a
 * Glide request manager tied to it, and loads the file's path into the image. The click handler
 * casts the listener to ViewSavedFiles and starts PreviewSavedImages with the tapped file's path
 * in the EXTRA_MEDIA_INFO string.
 */
package com.solrero.alrirel.saved_files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.live.mobile.location.tracker.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.util.Util;

import l6.j_2;
import l6.l_2;

public final class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Backing array indexed by adapter position; getItemCount returns its length, so it must be
     * non-null once the adapter is attached.
     */
    public File[] files;
    public FileClickListener listener;

    public ImageAdapter(FileClickListener thumbnailClickListener, File[] files1) {

        listener = thumbnailClickListener;

        this.files = files1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_image_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        File file = files[position];

        // picks the request manager of the fragment or activity that holds the thumbnail
        View view = viewHolder.thumbnail;
        Context context = view.getContext();
        // Glide.get needs a context, so a holder view without one stops here with this message.
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        l_2 retriever = l_2.of(Glide.get(context).getRequestManagerRetriever());
        Objects.requireNonNull(retriever);
        RequestManager requestManager;
        // On a background thread the fragment search is skipped, and the request manager is taken
        // with the application context in the last branch.
        if (!Util.isOnBackgroundThread()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = l_2.a(view.getContext());
            if (activity != null && activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                retriever.w.clear();
                l_2.b(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.w);
                View contentView = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                // Walks up the parent chain from the thumbnail. It stops at the content view, at
                // the first ancestor that yields a fragment, or when the next parent is not a
                // View; the table is cleared again afterwards so it holds nothing between binds.
                for (; !view.equals(contentView); view = (View) view.getParent()) {
                    fragment = retriever.w.getOrDefault(view, null);
                    if (fragment != null || !(view.getParent() instanceof View)) {
                        break;
                    }
                }
                retriever.w.clear();
                if (fragment != null) {
                    Objects.requireNonNull(fragment.getContext(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    if (Util.isOnBackgroundThread()) {
                        requestManager = retriever.c(fragment.getContext().getApplicationContext());
                    } else {
                        if (fragment.getActivity() != null) {
                            retriever.x.c(fragment.getActivity());
                        }
                        FragmentManager fragmentManager = fragment.getChildFragmentManager();
                        Context fragmentContext = fragment.getContext();
                        Glide glide = Glide.get(fragmentContext.getApplicationContext());
                        j_2 factory = retriever.y;
                        Lifecycle lifecycle = fragment.getLifecycle();
                        View fragmentView;
                        boolean isVisible;
                        // The fragment counts as visible only if it is added, not hidden, has a
                        // view attached to a window, and that view's visibility is 0
                        // (View.VISIBLE). The flag goes to the factory with the fragment's
                        // lifecycle and child fragment manager.
                        if (fragment.isAdded() && !fragment.isHidden() && (fragmentView = fragment.getView()) != null
                                && fragmentView.getWindowToken() != null && fragment.getView().getVisibility() == 0) {
                            isVisible = true;
                        } else {
                            isVisible = false;
                        }
                        requestManager = factory.a(fragmentContext, glide, lifecycle, fragmentManager, isVisible);
                    }
                } else {
                    // No enclosing fragment was found, so the request is tied to the activity
                    // itself.
                    requestManager = retriever.d(fragmentActivity);
                }
            } else {
                // The view's context is not a FragmentActivity, so the application context is
                // used.
                requestManager = retriever.c(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.c(view.getContext().getApplicationContext());
        }
        requestManager.load(file.getPath()).into(viewHolder.thumbnail);
    }

    @Override
    public final int getItemCount() {

        return files.length;
    }

    public interface FileClickListener {
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView thumbnail;

        public ImageViewHolder(View view) {

            super(view);

            thumbnail = view.findViewById(R.id.imageView_thumbnail);
            // Both the image and the whole item register this holder, so a tap anywhere on the
            // cell opens the preview.
            thumbnail.setOnClickListener(this);
            view.setOnClickListener(this);

        }

        @Override
        public final void onClick(View view) {

            FileClickListener clickListener = ImageAdapter.this.listener;
            int position = getAdapterPosition();
            // The listener must be a ViewSavedFiles. The path comes from that activity's files
            // list at this position, not from this adapter's array, so both must list the files in
            // the same order.
            ViewSavedFiles savedFiles = (ViewSavedFiles) clickListener;
            Intent intent = new Intent(savedFiles.activity, PreviewSavedImages.class);
            intent.putExtra("EXTRA_MEDIA_INFO", String.valueOf(savedFiles.files.get(position)));
            savedFiles.startActivity(intent);
        }
    }

}
