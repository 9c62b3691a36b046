/*
 * One click handler shared by several screens. The constructor stores a target and a kind, and
 * onClick casts the target to the type that kind expects before running that screen's action. A
 * target of the wrong type fails with ClassCastException only when the click happens, not at
 * construction. The actions are dismissing a dialog, going back from the tracking map, opening an
 * ad link, copying a shared location, forwarding the click to a function, gating the map screen on
 * permission and GPS, or opening the intro screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrero.alrirel.appintro.AppIntroActivity;
import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.ui.ExitActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;
import com.live.mobile.location.tracker.R;

import ads.AdManager;

import app.history.HistoryAdapter;
import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;
import app.net.SharedHelpers;

import base.ActivityHost;

import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
	// Selects which action onClick performs on the target.
	public final int kind;
	public final Object target;
	
	/**
	 * Nothing is checked here. The pairing of kind and target is only tested by the cast when the
	 * click happens.
	 */
	public MultiActionClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final void onClick(View view) {
		// Kind to target type: 0 Dialog, 1 MapsFriendTrackingActivity, 2 RouteSelectionMedium, 3
		// ShareLocation_Map, 4 Function1, 5 ExitActivity, any other value
		// SideNavigationActivity.
		switch (kind) {
			case 0: {
				Dialog $dialog = (Dialog) target;
				int noFlags = FindMyPhone.NO_FLAGS;
				
				SharedHelpers.checkParameterNotNull($dialog, "$dialog");
				
				$dialog.dismiss();
			} break;
			case 1: {
				MapsFriendTrackingActivity.onBackClicked((MapsFriendTrackingActivity) target);
			} break;
			case 2: {
				RouteSelectionMedium this$0 = (RouteSelectionMedium) target;
				
				// The event is logged before the link opens, so it is recorded even if
				// startActivity then throws because no app handles the URL.
				Messages.logAnalyticsEvent(this$0.activity,
						" SpeedoMeter Ad Button Clicked  in  -> Route Finder Activity  ");
				
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(this$0.getString(R.string.ad_url_speedometer)));
				
				this$0.startActivity(intent);
			} break;
			case 3: {
				ShareLocation_Map this$0 = (ShareLocation_Map) target;
				int defaultValue = ShareLocation_Map.DEFAULT_VALUE;
				
				this$0.copyLocationToClipboard();
			} break;
			case 4: {
				Function1 tmp0 = (Function1) target;
				int viewType = HistoryAdapter.ItemViewHolder.ITEM_VIEW_TYPE;
				
				SharedHelpers.checkParameterNotNull(tmp0, "$tmp0");
				
				// The clicked view is handed to the wrapped function, so the creator of this
				// listener decides what the click does.
				tmp0.invoke(view);
			} break;
			case 5: {
				ExitActivity this$0 = (ExitActivity) target;
				
				// There are three outcomes, checked in this order. Without location permission, it
				// is requested under code 14. With permission but GPS off, location settings are
				// requested under code 88. With both, an ad is shown, and its completion callback
				// (MultiResultCallback kind 3) starts the friend-tracking map and finishes this
				// screen.
				if (PermissionHelper.hasLocationPermission(this$0.hostActivity)) {
					if (LocationHelper.isGpsEnabled(this$0.hostActivity)) {
						AdManager.getInstance()
								.showAd(this$0.currentActivity, new MultiResultCallback(this$0, 3));
					} else {
						this$0.requestLocationSettings(88, true);
					}
				} else {
					PermissionHelper.requestLocationPermission(this$0.hostActivity, 14);
				}
				
				// This event is logged on every click, whichever of the three branches ran.
				Messages.logAnalyticsEvent(this$0.hostActivity, " Number Locator on Map Button Clicked -> Dashboard Activity");
			} break;
			default: {
				// Every unlisted kind lands here, so its target must be a SideNavigationActivity.
				ActivityHost this$0 = (SideNavigationActivity) target;
				int zeroFlag = SideNavigationActivity.ZERO_FLAG;
				
				SharedHelpers.checkParameterNotNull(this$0, "this$0");
				
				Context context = this$0.hostActivity;
				Intent intro = new Intent(context, AppIntroActivity.class);
				
				context.startActivity(intro);
			} break;
		}
	}
}
