/*
 * Maps a layout resource id to its generated view binding for the data binding framework. The
 * static layoutIds table turns a resource id into an internal constant, and getDataBinder uses
 * that constant to pick a binding after checking the root view's tag. Layouts not in the table
 * give null, and collectDependencies returns the base adapters mapper alongside this one.
 */
package com.alrirel.au;

import android.util.SparseIntArray;
import android.view.View;

import app.runner.StringFormatter;

import com.live.mobile.location.tracker.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ShimmerBannerPlaceholderBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_SHIMMERBANNERPLACEHOLDER = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.shimmer_banner_placeholder, LAYOUT_SHIMMERBANNERPLACEHOLDER);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so only registered layouts pass the id >
        // 0 test and any other layout falls through to null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (id) {
                    case LAYOUT_SHIMMERBANNERPLACEHOLDER: {
                        // Only this exact tag string builds the binding; a non-null tag of any
                        // other value throws IllegalArgumentException naming the received tag.
                        if ("layout/shimmer_banner_placeholder_0".equals(tag)) {
                            return new ShimmerBannerPlaceholderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(StringFormatter.concat("The tag for shimmer_banner_placeholder is invalid. Received: ", tag));
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array gives null; otherwise this overload only requires a tag on the first view
        // of a registered layout, and it returns null in every case.
        if (view.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
