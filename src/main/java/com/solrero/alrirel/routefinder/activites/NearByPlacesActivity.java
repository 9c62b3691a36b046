/*
 * Screen that shows a grid of place-type labels, three cells per row. initViews builds the label
 * array and fills a list with ten placeholder objects. It hands both to NearByPlacesAdapter,
 * passing the activity once as context and once as the adapter's NearByPlacesAdapter.ActivityRef.
 * The adapter is then attached to the RecyclerView with a three-column grid.
 */
package com.solrero.alrirel.routefinder.activites;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.ContainerBindingBase;

import app.routefinder.places.NearByPlacesAdapter;

import base.ActivityHost;

public class NearByPlacesActivity extends ActivityHost<ContainerBindingBase>
        implements NearByPlacesAdapter.ActivityRef {

    /**
     * Filled once in initViews. The first thirty-three entries are read from string resources and
     * follow the device language, while the last is a fixed literal and reads the same in every
     * locale.
     */
    public String[] placeTypes;


    /**
     * Raw list holding plain Object instances only. Being final, the same list object reaches the
     * adapter, and here it is only added to, in initViews.
     */
    public final ArrayList placeholderItems = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_near_by_places;
    }

    @Override
    public final void initViews() {

        // With one cell per label and three columns, 34 labels give eleven full rows (33 cells)
        // and a twelfth row holding only the last label.
        placeTypes = new String[]{
                getResources().getString(com.live.mobile.location.tracker.R.string.airport),
                getResources().getString(com.live.mobile.location.tracker.R.string.atm),
                getResources().getString(com.live.mobile.location.tracker.R.string.bank),
                getResources().getString(com.live.mobile.location.tracker.R.string.saloon),
                getResources().getString(com.live.mobile.location.tracker.R.string.book_store),
                getResources().getString(com.live.mobile.location.tracker.R.string.bus_stand),
                getResources().getString(com.live.mobile.location.tracker.R.string.cafe),
                getResources().getString(com.live.mobile.location.tracker.R.string.church),
                getResources().getString(com.live.mobile.location.tracker.R.string.college),
                getResources().getString(com.live.mobile.location.tracker.R.string.dentist),
                getResources().getString(com.live.mobile.location.tracker.R.string.department_stoe),
                getResources().getString(com.live.mobile.location.tracker.R.string.embassy),
                getResources().getString(com.live.mobile.location.tracker.R.string.fire_statio),
                getResources().getString(com.live.mobile.location.tracker.R.string.gas_station),
                getResources().getString(com.live.mobile.location.tracker.R.string.gym),
                getResources().getString(com.live.mobile.location.tracker.R.string.hardware_store),
                getResources().getString(com.live.mobile.location.tracker.R.string.health_caare),
                getResources().getString(com.live.mobile.location.tracker.R.string.hospital),
                getResources().getString(com.live.mobile.location.tracker.R.string.mosque),
                getResources().getString(com.live.mobile.location.tracker.R.string.museam),
                getResources().getString(com.live.mobile.location.tracker.R.string.park),
                getResources().getString(com.live.mobile.location.tracker.R.string.parking),
                getResources().getString(com.live.mobile.location.tracker.R.string.pet_store),
                getResources().getString(com.live.mobile.location.tracker.R.string.police_station),
                getResources().getString(com.live.mobile.location.tracker.R.string.post_office),
                getResources().getString(com.live.mobile.location.tracker.R.string.railway_station),
                getResources().getString(com.live.mobile.location.tracker.R.string.resturant),
                getResources().getString(com.live.mobile.location.tracker.R.string.school),
                getResources().getString(com.live.mobile.location.tracker.R.string.shopping_mall),
                getResources().getString(com.live.mobile.location.tracker.R.string.stadium),
                getResources().getString(com.live.mobile.location.tracker.R.string.travel),
                getResources().getString(com.live.mobile.location.tracker.R.string.university),
                getResources().getString(com.live.mobile.location.tracker.R.string.zoo),
                "Electrician"
        };

        // Ten bare objects against 34 labels. The adapter receives both and shows one cell per
        // label.
        for (int i = 0; i < 10; i++) {
            placeholderItems.add(new Object());
        }

        // findViewById returns null if the layout lacks this id, and the setAdapter call would
        // then throw.
        RecyclerView recyclerView = findViewById(com.live.mobile.location.tracker.R.id.nearBy_recycler_view);
        // The activity is passed twice, once as context and once as the adapter's host.
        NearByPlacesAdapter adapter = new NearByPlacesAdapter(placeholderItems, placeTypes, this, this);
        recyclerView.setAdapter(adapter);
        // The span count fixes the columns, and with it the row count. With span 4, for example,
        // the 34 labels would fill eight rows of four plus a ninth row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }
}
