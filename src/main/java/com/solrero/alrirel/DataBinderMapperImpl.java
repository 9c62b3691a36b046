/*
 * Maps a layout resource id and its root view to a new binding object for the 53 layouts known
 * here. A static SparseIntArray turns each R.layout id into a dense internal id from 1 to 53.
 * getDataBinder splits that id into blocks of 50, switches on it, and checks the root view's tag
 * against the expected "layout/<name>_0" string before it builds the binding. A missing tag or a
 * different tag throws, and a layout not in the table gives null. collectDependencies lists the
 * other mappers this one relies on. The constants, the table values and the switch labels must
 * stay in step.
 */
package com.solrero.alrirel;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.AdvancedNumberLookupBindingImpl;
import app.binding.CallLogDetailBinding;
import app.binding.CallLogDetailCcpBinding;
import app.binding.CallLogsBinding;
import app.binding.ChargerUnplugSettingsBinding;
import app.binding.CityPickerBinding;
import app.binding.CompassBinding;
import app.binding.CompassBinding2;
import app.binding.CompassBinding3;
import app.binding.CompassMapBindingImpl;
import app.binding.ContactListBinding;
import app.binding.ContactsToolbarBinding;
import app.binding.CountryPickerBinding2;
import app.binding.CounterBindingImpl;
import app.binding.EmptyLayoutBinding;
import app.binding.FindPhoneBindingImpl;
import app.binding.HistoryItemBinding;
import app.binding.HistoryToolbarBinding;
import app.binding.HowToUseBinding;
import app.binding.InternationalNumberBinding;
import app.binding.IntroPagerBinding;
import app.binding.IsdLocatorBinding;
import app.binding.LanguageSelectionBinding;
import app.binding.LiveLocationBinding;
import app.binding.LocalNumberDetailBinding;
import app.binding.LocationResultBinding;
import app.binding.LocatorBindingImpl;
import app.binding.MainBinding;
import app.binding.MainScreenBinding;
import app.binding.MapNumberLocatorBinding;
import app.binding.MapShareBinding;
import app.binding.NativeAdLocatorBinding;
import app.binding.NavDrawerBindingImpl;
import app.binding.NearbyBinding;
import app.binding.NumberLocatorBottomBinding;
import app.binding.NumberLocatorMapBinding;
import app.binding.PreviewImageBinding;
import app.binding.RootLayoutBinding;
import app.binding.RouteSearchBinding;
import app.binding.SavedFilesBinding;
import app.binding.SettingsBinding;
import app.binding.SimpleLayoutBinding;
import app.binding.SnatchingSettingsBinding;
import app.binding.SpeedInfoBinding;
import app.binding.SpeedMeterBinding;
import app.binding.SpeedometerMenuBinding;
import app.binding.SpeedometerDigitalBinding;
import app.binding.SpeedometerMapBinding;
import app.binding.SplashBinding;
import app.binding.TrackInfoBinding;
import app.binding.TrafficBinding;
import app.binding.ToolbarTitleBinding;
import app.binding.UnitTextBinding;

import app.runner.StringFormatter;

import com.live.mobile.location.tracker.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no instance state: all lookup data is static and is filled once when the class loads, so
 * every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1 and have no gaps, so the switch can group them by (id - 1) / 50. Id
     * 0 is never assigned because SparseIntArray.get returns 0 for a key it does not hold.
     */
    private static final int LAYOUT_ACTIVITYAPPINTRO = 1;
    private static final int LAYOUT_ACTIVITYAPPLANGUAGES = 2;
    private static final int LAYOUT_ACTIVITYCALLLOG = 3;
    /**
     * These two are declared out of numeric order. Compass digital is 5 and compass map is 4,
     * which matches the put calls for activity_compass_digital and activity_compass__map below.
     * Swapping the values would send each layout to the other's case, and the tag check there
     * would then throw.
     */
    private static final int LAYOUT_ACTIVITYCOMPASSDIGITAL = 5;
    private static final int LAYOUT_ACTIVITYCOMPASSMAP = 4;
    private static final int LAYOUT_ACTIVITYCOMPASSSIMPLE = 6;
    private static final int LAYOUT_ACTIVITYCONTACTONMAPDB = 7;
    private static final int LAYOUT_ACTIVITYCONTACTONMAPDETAIL = 8;
    private static final int LAYOUT_ACTIVITYCONTACTSONMAPADVANCED = 9;
    private static final int LAYOUT_ACTIVITYCONTACTSONMAPMIDDLE = 10;
    private static final int LAYOUT_ACTIVITYDASHBOARDNEW = 11;
    private static final int LAYOUT_ACTIVITYDETAILCALLLOGMAPMARKER = 12;
    private static final int LAYOUT_ACTIVITYDETAILCALLLOGMAPMARKER2 = 13;
    private static final int LAYOUT_ACTIVITYDONTTOUCHMYPHONE = 14;
    private static final int LAYOUT_ACTIVITYDONTUNPLUGCHARGER = 15;
    private static final int LAYOUT_ACTIVITYDUMMY = 16;
    private static final int LAYOUT_ACTIVITYFINDMYPHONE = 17;
    private static final int LAYOUT_ACTIVITYGPSSPEEDOMETER = 18;
    private static final int LAYOUT_ACTIVITYGPSSPEEDOMETERDIGITAL = 19;
    private static final int LAYOUT_ACTIVITYGPSSPEEDOMETERMAP = 20;
    private static final int LAYOUT_ACTIVITYHISTORY = 21;
    private static final int LAYOUT_ACTIVITYHYBRIDMAP = 22;
    private static final int LAYOUT_ACTIVITYINTERNATIONALISD = 23;
    private static final int LAYOUT_ACTIVITYINTERNATIONALISDADVANCED = 24;
    private static final int LAYOUT_ACTIVITYINTERNATIONALISDDETAILED = 25;
    private static final int LAYOUT_ACTIVITYINTERNATIONALISDMIDDLE = 26;
    private static final int LAYOUT_ACTIVITYLOCALISD = 27;
    private static final int LAYOUT_ACTIVITYLOCALSTDDETAIL = 28;
    private static final int LAYOUT_ACTIVITYLOCALSTDADVANCED = 29;
    private static final int LAYOUT_ACTIVITYLOCALSTDFINAL = 30;
    private static final int LAYOUT_ACTIVITYLOCALSTDMIDDLE = 31;
    private static final int LAYOUT_ACTIVITYMYLOCATION = 32;
    private static final int LAYOUT_ACTIVITYNEARBYPLACES = 33;
    private static final int LAYOUT_ACTIVITYNUMBERLOCATORDETAILED = 34;
    private static final int LAYOUT_ACTIVITYNUMBERLOCATORMIDDLE = 35;
    private static final int LAYOUT_ACTIVITYNUMBERLOCATORONMAPADVANCED = 36;
    private static final int LAYOUT_ACTIVITYPREVIEWSAVEDIMAGES = 37;
    private static final int LAYOUT_ACTIVITYROUTEFINDER = 38;
    private static final int LAYOUT_ACTIVITYROUTESELECTIONMEDIUM = 39;
    private static final int LAYOUT_ACTIVITYSATELLITEMAP = 40;
    private static final int LAYOUT_ACTIVITYSELECTIONEDIUMCOMPASS = 41;
    private static final int LAYOUT_ACTIVITYSELECTIONMEDIUMSPEEDOMETER = 42;
    private static final int LAYOUT_ACTIVITYSHARELOCATIONMAP = 43;
    private static final int LAYOUT_ACTIVITYSIDENAVIGATION = 44;
    private static final int LAYOUT_ACTIVITYSNATCHINGMAIN = 45;
    private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 46;
    private static final int LAYOUT_ACTIVITYTRACKMAP = 47;
    private static final int LAYOUT_ACTIVITYTRAFFICFINDER = 48;
    private static final int LAYOUT_ACTIVITYVIEWSAVEDFILES = 49;
    /**
     * Ids 50 to 53 are the item and shared layouts. 50 still falls in switch block 0 because (50 -
     * 1) / 50 = 0, while 51 to 53 land in block 1.
     */
    private static final int LAYOUT_ITEMHISTORY = 50;
    private static final int LAYOUT_ITEMHISTORYWITHAD = 51;
    private static final int LAYOUT_LAYOUTSPEEDINFO = 52;
    private static final int LAYOUT_LAYOUTTOOLBARWITHHISTORY = 53;
    /**
     * Keyed by R.layout resource id, valued by internal id. The initial capacity of 53 matches the
     * number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

    static {
        // The values here are literals rather than the LAYOUT_ constants, so each must equal the
        // constant that labels the same layout's case in the switch. A mismatch sends the view to
        // another layout's case, where the tag comparison fails and an IllegalArgumentException is
        // thrown.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_intro, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_languages, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_log, 3);
        // activity_compass__map takes 4 and activity_compass_digital on the next line takes 5,
        // which is the same pairing as the constants declared above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass__map, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_digital, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_simple, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_on_map_db, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_on_map_detail, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_on_map_advanced, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_on_map_middle, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_new, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_call_log_map_marker, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_call_log_map_marker2, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dont_touch_my_phone, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dont_unplug_charger, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dummy, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_my_phone, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_speedo_meter, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_speedo_meter_digital, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_speedo_meter_map, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hybrid_map, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_international_isd, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_international_isd_advanced, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_international_isd_detailed, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_international_isd_middle, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local__isd, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_std_detail, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_stdadvanced, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_stdfinal, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_stdmiddle, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_location, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_by_places, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_locator_detailed, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_locator_middle, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_locator_on_map_advanced, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_saved_images, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_finder, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_selection_medium, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_satellite_map, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_mediium_compass, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_medium_speedo_meter, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_location__map, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side_navigation, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snatching_main, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_map, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_finder, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_saved_files, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_with_ad, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speed_info, 52);
        // 53 is the highest internal id. A layout added next would take 54, and since (54 - 1) /
        // 50 = 1 its case would belong in switch block 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_with_history, 53);
    }

    /**
     * Resolves the binding for a single root view. A layout not in the table returns null. A known
     * layout with a null tag throws RuntimeException, and one with a different tag throws
     * IllegalArgumentException. A matching tag returns a new binding built from component and
     * view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id absent from the table, such as one another mapper handles, get returns
        // 0, and the check below then turns it into a null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts. The expected value is the layout's resource
            // name with a layout/ prefix and an _0 suffix.
            Object tag = view.getTag();
            if (tag == null) {
                // Without a tag the root cannot be matched to any case, so the method fails here
                // before the switch is reached.
                throw new RuntimeException("view must have a tag");
            } else {
                // Layout ids are grouped in blocks of 50
                switch ((localizedLayoutId - 1) / 50) {
                    // Block 0 holds internal ids 1 to 50. For example, id 3 gives (3 - 1) / 50 =
                    // 0, and id 50 gives 49 / 50 = 0.
                    case 0: {
                        switch (localizedLayoutId) {
                            // Id 1: only a root tagged exactly layout/activity_app_intro_0 gets an
                            // IntroPagerBinding. Any other non-null tag falls through to the
                            // throw.
                            case LAYOUT_ACTIVITYAPPINTRO: {
                                if ("layout/activity_app_intro_0".equals(tag)) {
                                    return new IntroPagerBinding(component, view);
                                }
                                // The received tag is passed into the message so that the value
                                // which failed to match appears in the exception.
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_app_intro is invalid. Received: ", tag));
                            }
                            // Id 2: the tag must read layout/activity_app_languages_0 before a
                            // LanguageSelectionBinding is built.
                            case LAYOUT_ACTIVITYAPPLANGUAGES: {
                                if ("layout/activity_app_languages_0".equals(tag)) {
                                    return new LanguageSelectionBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_app_languages is invalid. Received: ", tag));
                            }
                            // Id 3, reached after (3 - 1) / 50 = 0 has selected block 0. The call
                            // log layout is bound with CallLogsBinding.
                            case LAYOUT_ACTIVITYCALLLOG: {
                                if ("layout/activity_call_log_0".equals(tag)) {
                                    return new CallLogsBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_call_log is invalid. Received: ", tag));
                            }
                            // Id 4 is activity_compass__map with a double underscore, and its
                            // expected tag keeps that same double underscore.
                            case LAYOUT_ACTIVITYCOMPASSMAP: {
                                if ("layout/activity_compass__map_0".equals(tag)) {
                                    return new CompassBinding2(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_compass__map is invalid. Received: ", tag));
                            }
                            // Id 5 is activity_compass_digital, and the class built for it is
                            // CompassMapBindingImpl.
                            case LAYOUT_ACTIVITYCOMPASSDIGITAL: {
                                if ("layout/activity_compass_digital_0".equals(tag)) {
                                    return new CompassMapBindingImpl(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_compass_digital is invalid. Received: ", tag));
                            }
                            // Id 6: activity_compass_simple is bound with CompassBinding3 once the
                            // tag matches.
                            case LAYOUT_ACTIVITYCOMPASSSIMPLE: {
                                if ("layout/activity_compass_simple_0".equals(tag)) {
                                    return new CompassBinding3(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_compass_simple is invalid. Received: ", tag));
                            }
                            // Id 7: the contact on map db layout yields a ContactListBinding.
                            case LAYOUT_ACTIVITYCONTACTONMAPDB: {
                                if ("layout/activity_contact_on_map_db_0".equals(tag)) {
                                    return new ContactListBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_contact_on_map_db is invalid. Received: ", tag));
                            }
                            // Id 8: the contact on map detail layout yields a
                            // NativeAdLocatorBinding when its _0 tag matches.
                            case LAYOUT_ACTIVITYCONTACTONMAPDETAIL: {
                                if ("layout/activity_contact_on_map_detail_0".equals(tag)) {
                                    return new NativeAdLocatorBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_contact_on_map_detail is invalid. Received: ", tag));
                            }
                            // Id 9: the tag layout/activity_contacts_on_map_advanced_0 selects
                            // ContactsToolbarBinding.
                            case LAYOUT_ACTIVITYCONTACTSONMAPADVANCED: {
                                if ("layout/activity_contacts_on_map_advanced_0".equals(tag)) {
                                    return new ContactsToolbarBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_contacts_on_map_advanced is invalid. Received: ", tag));
                            }
                            // Id 10: the tag layout/activity_contacts_on_map_middle_0 selects
                            // LocationResultBinding.
                            case LAYOUT_ACTIVITYCONTACTSONMAPMIDDLE: {
                                if ("layout/activity_contacts_on_map_middle_0".equals(tag)) {
                                    return new LocationResultBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_contacts_on_map_middle is invalid. Received: ", tag));
                            }
                            // Id 11: the dashboard layout returns a MainBinding.
                            case LAYOUT_ACTIVITYDASHBOARDNEW: {
                                if ("layout/activity_dashboard_new_0".equals(tag)) {
                                    return new MainBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_dashboard_new is invalid. Received: ", tag));
                            }
                            // Ids 12 and 13 share a name stem, and their tags differ only by the 2
                            // before _0. Each builds its own binding class, so a root carrying the
                            // id 13 tag throws here.
                            case LAYOUT_ACTIVITYDETAILCALLLOGMAPMARKER: {
                                if ("layout/activity_detail_call_log_map_marker_0".equals(tag)) {
                                    return new CallLogDetailBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_detail_call_log_map_marker is invalid. Received: ", tag));
                            }
                            // Id 13: only the marker2 tag builds CallLogDetailCcpBinding, and a
                            // root tagged for id 12 would throw in this case.
                            case LAYOUT_ACTIVITYDETAILCALLLOGMAPMARKER2: {
                                if ("layout/activity_detail_call_log_map_marker2_0".equals(tag)) {
                                    return new CallLogDetailCcpBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_detail_call_log_map_marker2 is invalid. Received: ", tag));
                            }
                            // Id 14: the tag layout/activity_dont_touch_my_phone_0 builds a
                            // SettingsBinding.
                            case LAYOUT_ACTIVITYDONTTOUCHMYPHONE: {
                                if ("layout/activity_dont_touch_my_phone_0".equals(tag)) {
                                    return new SettingsBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_dont_touch_my_phone is invalid. Received: ", tag));
                            }
                            // Id 15: the tag layout/activity_dont_unplug_charger_0 builds a
                            // ChargerUnplugSettingsBinding.
                            case LAYOUT_ACTIVITYDONTUNPLUGCHARGER: {
                                if ("layout/activity_dont_unplug_charger_0".equals(tag)) {
                                    return new ChargerUnplugSettingsBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_dont_unplug_charger is invalid. Received: ", tag));
                            }
                            // Id 16: activity_dummy is bound with CounterBindingImpl.
                            case LAYOUT_ACTIVITYDUMMY: {
                                if ("layout/activity_dummy_0".equals(tag)) {
                                    return new CounterBindingImpl(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_dummy is invalid. Received: ", tag));
                            }
                            // Id 17: activity_find_my_phone is bound with FindPhoneBindingImpl.
                            case LAYOUT_ACTIVITYFINDMYPHONE: {
                                if ("layout/activity_find_my_phone_0".equals(tag)) {
                                    return new FindPhoneBindingImpl(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_find_my_phone is invalid. Received: ", tag));
                            }
                            // Ids 18 to 20 are the three speedometer layouts, each with its own
                            // tag and binding class. This case is the plain one and builds
                            // SpeedMeterBinding.
                            case LAYOUT_ACTIVITYGPSSPEEDOMETER: {
                                if ("layout/activity_gps_speedo_meter_0".equals(tag)) {
                                    return new SpeedMeterBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_gps_speedo_meter is invalid. Received: ", tag));
                            }
                            // Id 19 is the digital speedometer layout, bound with
                            // SpeedometerDigitalBinding.
                            case LAYOUT_ACTIVITYGPSSPEEDOMETERDIGITAL: {
                                if ("layout/activity_gps_speedo_meter_digital_0".equals(tag)) {
                                    return new SpeedometerDigitalBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_gps_speedo_meter_digital is invalid. Received: ", tag));
                            }
                            // Id 20 is the map speedometer layout, bound with
                            // SpeedometerMapBinding.
                            case LAYOUT_ACTIVITYGPSSPEEDOMETERMAP: {
                                if ("layout/activity_gps_speedo_meter_map_0".equals(tag)) {
                                    return new SpeedometerMapBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_gps_speedo_meter_map is invalid. Received: ", tag));
                            }
                            // Id 21: activity_history builds a HistoryToolbarBinding.
                            case LAYOUT_ACTIVITYHISTORY: {
                                if ("layout/activity_history_0".equals(tag)) {
                                    return new HistoryToolbarBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_history is invalid. Received: ", tag));
                            }
                            // Id 22: activity_hybrid_map builds an EmptyLayoutBinding.
                            case LAYOUT_ACTIVITYHYBRIDMAP: {
                                if ("layout/activity_hybrid_map_0".equals(tag)) {
                                    return new EmptyLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_hybrid_map is invalid. Received: ", tag));
                            }
                            // Ids 23 to 26 are the international ISD layouts. Id 23 is the base
                            // one, bound with HowToUseBinding.
                            case LAYOUT_ACTIVITYINTERNATIONALISD: {
                                if ("layout/activity_international_isd_0".equals(tag)) {
                                    return new HowToUseBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_international_isd is invalid. Received: ", tag));
                            }
                            // Id 24 is the advanced ISD layout, bound with
                            // InternationalNumberBinding.
                            case LAYOUT_ACTIVITYINTERNATIONALISDADVANCED: {
                                if ("layout/activity_international_isd_advanced_0".equals(tag)) {
                                    return new InternationalNumberBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_international_isd_advanced is invalid. Received: ", tag));
                            }
                            // Id 25 is the detailed ISD layout, bound with CountryPickerBinding2.
                            case LAYOUT_ACTIVITYINTERNATIONALISDDETAILED: {
                                if ("layout/activity_international_isd_detailed_0".equals(tag)) {
                                    return new CountryPickerBinding2(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_international_isd_detailed is invalid. Received: ", tag));
                            }
                            // Id 26 is the middle ISD layout, bound with IsdLocatorBinding.
                            case LAYOUT_ACTIVITYINTERNATIONALISDMIDDLE: {
                                if ("layout/activity_international_isd_middle_0".equals(tag)) {
                                    return new IsdLocatorBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_international_isd_middle is invalid. Received: ", tag));
                            }
                            // Id 27 is activity_local__isd, with a double underscore in both the
                            // resource name and the tag.
                            case LAYOUT_ACTIVITYLOCALISD: {
                                if ("layout/activity_local__isd_0".equals(tag)) {
                                    return new CityPickerBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_local__isd is invalid. Received: ", tag));
                            }
                            // Ids 28 to 31 are the local std layouts. The detail layout builds
                            // LocalNumberDetailBinding.
                            case LAYOUT_ACTIVITYLOCALSTDDETAIL: {
                                if ("layout/activity_local_std_detail_0".equals(tag)) {
                                    return new LocalNumberDetailBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_local_std_detail is invalid. Received: ", tag));
                            }
                            // Id 29: the tag spells stdadvanced with no underscore between std and
                            // advanced, and it must match that spelling exactly.
                            case LAYOUT_ACTIVITYLOCALSTDADVANCED: {
                                if ("layout/activity_local_stdadvanced_0".equals(tag)) {
                                    return new AdvancedNumberLookupBindingImpl(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_local_stdadvanced is invalid. Received: ", tag));
                            }
                            // Id 30: stdfinal yields a NumberLocatorMapBinding.
                            case LAYOUT_ACTIVITYLOCALSTDFINAL: {
                                if ("layout/activity_local_stdfinal_0".equals(tag)) {
                                    return new NumberLocatorMapBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_local_stdfinal is invalid. Received: ", tag));
                            }
                            // Id 31: stdmiddle yields a LocatorBindingImpl.
                            case LAYOUT_ACTIVITYLOCALSTDMIDDLE: {
                                if ("layout/activity_local_stdmiddle_0".equals(tag)) {
                                    return new LocatorBindingImpl(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_local_stdmiddle is invalid. Received: ", tag));
                            }
                            // Id 32: activity_my_location yields a RootLayoutBinding.
                            case LAYOUT_ACTIVITYMYLOCATION: {
                                if ("layout/activity_my_location_0".equals(tag)) {
                                    return new RootLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_my_location is invalid. Received: ", tag));
                            }
                            // Id 33: activity_near_by_places yields a NearbyBinding.
                            case LAYOUT_ACTIVITYNEARBYPLACES: {
                                if ("layout/activity_near_by_places_0".equals(tag)) {
                                    return new NearbyBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_near_by_places is invalid. Received: ", tag));
                            }
                            // Ids 34 to 36 are the number locator layouts. The detailed one builds
                            // NumberLocatorBottomBinding.
                            case LAYOUT_ACTIVITYNUMBERLOCATORDETAILED: {
                                if ("layout/activity_number_locator_detailed_0".equals(tag)) {
                                    return new NumberLocatorBottomBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_number_locator_detailed is invalid. Received: ", tag));
                            }
                            // Id 35: the middle number locator layout builds LiveLocationBinding.
                            case LAYOUT_ACTIVITYNUMBERLOCATORMIDDLE: {
                                if ("layout/activity_number_locator_middle_0".equals(tag)) {
                                    return new LiveLocationBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_number_locator_middle is invalid. Received: ", tag));
                            }
                            // Id 36: the on map advanced layout builds MapNumberLocatorBinding.
                            case LAYOUT_ACTIVITYNUMBERLOCATORONMAPADVANCED: {
                                if ("layout/activity_number_locator_on_map_advanced_0".equals(tag)) {
                                    return new MapNumberLocatorBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_number_locator_on_map_advanced is invalid. Received: ", tag));
                            }
                            // Id 37: the preview saved images layout builds PreviewImageBinding.
                            case LAYOUT_ACTIVITYPREVIEWSAVEDIMAGES: {
                                if ("layout/activity_preview_saved_images_0".equals(tag)) {
                                    return new PreviewImageBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_preview_saved_images is invalid. Received: ", tag));
                            }
                            // Id 38: the route finder layout builds RouteSearchBinding.
                            case LAYOUT_ACTIVITYROUTEFINDER: {
                                if ("layout/activity_route_finder_0".equals(tag)) {
                                    return new RouteSearchBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_route_finder is invalid. Received: ", tag));
                            }
                            // Id 39: the route selection medium layout builds MainScreenBinding.
                            case LAYOUT_ACTIVITYROUTESELECTIONMEDIUM: {
                                if ("layout/activity_route_selection_medium_0".equals(tag)) {
                                    return new MainScreenBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_route_selection_medium is invalid. Received: ", tag));
                            }
                            // Id 40: the satellite map layout builds SimpleLayoutBinding.
                            case LAYOUT_ACTIVITYSATELLITEMAP: {
                                if ("layout/activity_satellite_map_0".equals(tag)) {
                                    return new SimpleLayoutBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_satellite_map is invalid. Received: ", tag));
                            }
                            // Id 41: the resource and the tag both spell
                            // selection_mediium_compass. The tag must match that spelling exactly
                            // for a CompassBinding to be built.
                            case LAYOUT_ACTIVITYSELECTIONEDIUMCOMPASS: {
                                if ("layout/activity_selection_mediium_compass_0".equals(tag)) {
                                    return new CompassBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_selection_mediium_compass is invalid. Received: ", tag));
                            }
                            // Id 42: the speedometer selection layout builds
                            // SpeedometerMenuBinding.
                            case LAYOUT_ACTIVITYSELECTIONMEDIUMSPEEDOMETER: {
                                if ("layout/activity_selection_medium_speedo_meter_0".equals(tag)) {
                                    return new SpeedometerMenuBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_selection_medium_speedo_meter is invalid. Received: ", tag));
                            }
                            // Id 43 is activity_share_location__map, double underscore included,
                            // and it builds MapShareBinding.
                            case LAYOUT_ACTIVITYSHARELOCATIONMAP: {
                                if ("layout/activity_share_location__map_0".equals(tag)) {
                                    return new MapShareBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_share_location__map is invalid. Received: ", tag));
                            }
                            // Id 44: the side navigation layout builds NavDrawerBindingImpl.
                            case LAYOUT_ACTIVITYSIDENAVIGATION: {
                                if ("layout/activity_side_navigation_0".equals(tag)) {
                                    return new NavDrawerBindingImpl(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_side_navigation is invalid. Received: ", tag));
                            }
                            // Id 45: the snatching main layout builds SnatchingSettingsBinding.
                            case LAYOUT_ACTIVITYSNATCHINGMAIN: {
                                if ("layout/activity_snatching_main_0".equals(tag)) {
                                    return new SnatchingSettingsBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_snatching_main is invalid. Received: ", tag));
                            }
                            // Id 46: the splash screen layout builds SplashBinding.
                            case LAYOUT_ACTIVITYSPLASHSCREEN: {
                                if ("layout/activity_splash_screen_0".equals(tag)) {
                                    return new SplashBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_splash_screen is invalid. Received: ", tag));
                            }
                            // Id 47: the track map layout builds SpeedInfoBinding.
                            case LAYOUT_ACTIVITYTRACKMAP: {
                                if ("layout/activity_track_map_0".equals(tag)) {
                                    return new SpeedInfoBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_track_map is invalid. Received: ", tag));
                            }
                            // Id 48: the traffic finder layout builds TrafficBinding.
                            case LAYOUT_ACTIVITYTRAFFICFINDER: {
                                if ("layout/activity_traffic_finder_0".equals(tag)) {
                                    return new TrafficBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_traffic_finder is invalid. Received: ", tag));
                            }
                            // Id 49: the view saved files layout builds SavedFilesBinding.
                            case LAYOUT_ACTIVITYVIEWSAVEDFILES: {
                                if ("layout/activity_view_saved_files_0".equals(tag)) {
                                    return new SavedFilesBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_view_saved_files is invalid. Received: ", tag));
                            }
                            // Id 50 is the last id in block 0, since (50 - 1) / 50 = 0.
                            // item_history builds a TrackInfoBinding.
                            case LAYOUT_ITEMHISTORY: {
                                if ("layout/item_history_0".equals(tag)) {
                                    return new TrackInfoBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for item_history is invalid. Received: ", tag));
                            }
                        }
                        // Reached only by an id from 1 to 50 that has no case here. Every listed
                        // case returns or throws, so control leaves the outer switch and the
                        // method returns null.
                        break;
                    }
                    // Block 1 covers ids 51 to 100, though only 51, 52 and 53 are defined. For
                    // example, id 52 gives (52 - 1) / 50 = 1.
                    case 1: {
                        switch (localizedLayoutId) {
                            // Id 51 is the first id in block 1, since (51 - 1) / 50 = 1. The item
                            // with ad layout builds HistoryItemBinding.
                            case LAYOUT_ITEMHISTORYWITHAD: {
                                if ("layout/item_history_with_ad_0".equals(tag)) {
                                    return new HistoryItemBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for item_history_with_ad is invalid. Received: ", tag));
                            }
                            // Id 52: layout_speed_info builds a UnitTextBinding.
                            case LAYOUT_LAYOUTSPEEDINFO: {
                                if ("layout/layout_speed_info_0".equals(tag)) {
                                    return new UnitTextBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_speed_info is invalid. Received: ", tag));
                            }
                            // Id 53, the highest id: layout_toolbar_with_history builds a
                            // ToolbarTitleBinding.
                            case LAYOUT_LAYOUTTOOLBARWITHHISTORY: {
                                if ("layout/layout_toolbar_with_history_0".equals(tag)) {
                                    return new ToolbarTitleBinding(component, view);
                                }
                                throw new IllegalArgumentException(StringFormatter.concat("The tag for layout_toolbar_with_history is invalid. Received: ", tag));
                            }
                        }
                        // As in block 0, an id with no case here ends at the final return null.
                        break;
                    }
                }
            }
        }
        // Also the result for layouts missing from the table. They carry internal id 0, so the tag
        // check is skipped entirely.
        return null;
    }

    /**
     * Returns the mappers this one depends on, in this order: the base adapters mapper from
     * androidx data binding, then the com.alrirel.au mapper. Each call creates new instances of
     * both.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alrirel.au.DataBinderMapperImpl());
        return result;
    }

    /**
     * The multi-view variant builds no binding. An empty array returns null at once. For a layout
     * in the table, it only checks that the first view has a tag and throws RuntimeException when
     * it does not. Every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] read below, which would throw ArrayIndexOutOfBoundsException on an
        // empty array.
        if (views.length == 0) {
            return null;
        }

        // Same lookup as the single-view method, where 0 again means the layout is not in this
        // mapper's table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
