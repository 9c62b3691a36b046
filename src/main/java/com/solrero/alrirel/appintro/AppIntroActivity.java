/*
 * Three-step intro screen. A ViewPager shows one picture fragment per step, and the title and
 * description text below it follow the selected page. A row of dot images marks the current page.
 * initViews builds everything in order: it loads the text arrays, creates the adapter, adds the
 * dots, then attaches the page listener. The listener later reads the shared fields titles,
 * descriptions, dots and currentPage. On the last page the forward button pulses with a zoom
 * animation, and clicking that button goes to NavClickListener with index 0.
 */
package com.solrero.alrirel.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.ActivityHost;
import app.binding.BaseViewBinding;
import com.live.mobile.location.tracker.R;
import app.ui.listeners.NavClickListener;

public class AppIntroActivity extends ActivityHost<BaseViewBinding> {

    public ViewPager viewPager;
    public ConstraintLayout forwardNavigation;
    public IntroPagerAdapter pagerAdapter;
    public LinearLayout sliderDots;
    public ImageView[] dots;
    public String[] titles, descriptions;
    public TextView descriptionText, titleText;
    public int dotCount, currentPage;
    public static final int FIRST_PAGE = 0;
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_app_intro;
    }

    @Override
    public final void initViews() {
        // The same animation object is started on the last page and cleared on any other page, so
        // it runs only while page 2 is shown.
        final Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_inout);
        zoom.setRepeatMode(Animation.INFINITE);
        zoom.setRepeatCount(Animation.INFINITE);
        // Both arrays hold three entries indexed by page number, and titles.length also serves as
        // the adapter's page count.
        titles = new String[3];
        descriptions = new String[3];
        titles[0] = getResources().getString(R.string.intro_1);
        titles[1] = getResources().getString(R.string.intro_2);
        titles[2] = getResources().getString(R.string.intro_3);
        descriptions[0] = getResources().getString(R.string.intro_desc_1);
        descriptions[1] = getResources().getString(R.string.intro_desc_2);
        descriptions[2] = getResources().getString(R.string.intro_desc_3);
        viewPager = findViewById(R.id.viewPager);
        descriptionText = findViewById(R.id.intro_tv_description);
        titleText = findViewById(R.id.textView);
        sliderDots = findViewById(R.id.sliderDots);
        forwardNavigation = findViewById(R.id.intro_iv_forwardnavigation);
        pagerAdapter = new IntroPagerAdapter(H());
        viewPager.setAdapter(pagerAdapter);
        // the pager shows three intro pages
        dotCount = 3;
        // One dot per page, kept in the dots array so the page listener can swap their drawables.
        dots = new ImageView[dotCount];

        for (int i = 0; i < dotCount; i++) {

            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are in pixels, so the gap between dots changes with screen density.
            params.setMargins(8, 0, 8, 0);

            sliderDots.addView(dots[i], params);
        }

        // The pager opens on page 0 without firing onPageSelected, so the first dot is marked
        // active here by hand.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // currentPage is only written here and read once at the end of initViews, where it
                // still has its default value 0.
                currentPage = position;
                // Index 2 is the last of the three pages, so the forward button only pulses once
                // the user reaches the end.
                if (position == 2) {
                    forwardNavigation.startAnimation(zoom);
                } else {
                    forwardNavigation.clearAnimation();
                }
                // A position outside 0 to 2 matches no case and leaves the texts unchanged.
                switch (position) {
                    case 0:
                        descriptionText.setText(descriptions[0]);
                        titleText.setText(titles[0]);
                        break;
                    case 1:
                        descriptionText.setText(descriptions[1]);
                        titleText.setText(titles[1]);
                        break;
                    case 2:
                        descriptionText.setText(descriptions[2]);
                        titleText.setText(titles[2]);
                        break;
                }
                // Every dot is reset to inactive and then only the selected one is marked. For
                // example, moving from page 0 to page 1 clears dot 0 and lights dot 1.
                for (int i = 0; i < dotCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }
        };
        // add the listener to the pager's page change listener list
        viewPager.addOnPageChangeListener(pageChangeListener);
        // currentPage is 0 here, so this fills in page 0's title and description, which the
        // listener does not do for the starting page.
        if (currentPage == FIRST_PAGE) {
            descriptionText.setText(descriptions[currentPage]);
            titleText.setText(titles[currentPage]);
        }
        forwardNavigation.setOnClickListener(new NavClickListener(this, 0));
    }

    /**
     * Builds a fresh IntroPage for each position. Its count comes from the activity's titles
     * array, so it needs initViews to have filled that array first.
     */
    public final class IntroPagerAdapter extends FragmentPagerAdapter {
        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return IntroPage.newInstance(position);
        }

        // One page for each title.
        @Override
        public int getCount() {
            return titles.length;
        }
    }

    /**
     * One intro page: the picture of its step. The title and description below the pager belong to
     * the activity and follow the page.
     */
    public static final class IntroPage extends Fragment {
        /**
         * Pictures indexed by page number, so valid pages are 0 to 2, the same range as titles and
         * descriptions.
         */
        private static final int[] ART = {R.drawable.intro_art_1, R.drawable.intro_art_2, R.drawable.intro_art_3};

        /**
         * The page number travels in the fragment's arguments under "page", so a recreated
         * fragment still knows which picture to show.
         */
        public static IntroPage newInstance(int page) {
            IntroPage fragment = new IntroPage();
            Bundle args = new Bundle();
            args.putInt("page", page);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // requireArguments throws if the fragment was built without newInstance. The stored
            // page selects the picture from ART.
            image.setImageResource(ART[requireArguments().getInt("page")]);
            return image;
        }
    }
}
