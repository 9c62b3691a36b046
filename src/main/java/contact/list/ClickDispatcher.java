/*
 * Routes every click handled by this listener to one action, chosen by the integer kind given at
 * construction, and casts the stored target to the type that action needs. Kind 0, set by each
 * contact row holder, fills in the clicked contact's postal address and a saved photo from the
 * device contacts provider. It then either opens the contact at once or shows an ad first. Kinds 1
 * to 6 start screens, share screenshots, run the language screen's ad flow or pick car mode, and
 * any other kind calls the target as a function of the clicked view.
 */
package contact.list;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import ads.AdManager;

import app.contactmap.callbacks.AdvancedContactsTask;

import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;
import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.info.LastHopeInfoActivity;
import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.isd.InternationalISD_DetailedActivity;
import com.solrero.alrirel.languageselection.AppLanguagesActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorDetailedActivity;
import com.solrero.alrirel.routefinder.activites.RouteFinder;

import app.binding.CountryPickerBindingBase;
import app.binding.NativeAdBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.listeners2.CallbackDispatcher;

import app.prefs.AppPreferences;

import app.net.SharedHelpers;

import app.splash.SplashAdManager;

import app.location.Messages;
import app.location.ScreenshotHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener{
    /**
     * kind decides both the action and how target is cast, so the two must match; a target of the
     * wrong type for its kind fails with a ClassCastException on the first click.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view){
        switch(kind) {
            case 0:
                ContactAdapter.ContactViewHolder holder = (ContactAdapter.ContactViewHolder) target;
                ContactAdapter.ContactClickListener listener = holder.adapter.listener;
                // The holder's adapter position is used as the index into mapActivity.contacts.
                int viewPosition = holder.getBindingAdapterPosition();

                // The adapter's listener must be the map screen itself, because its contacts list,
                // ad counter and openContact are all used below.
                ContactsOnMapAdvanced mapActivity = (ContactsOnMapAdvanced) listener;

                ContentResolver contentResolver;
                Cursor cursor;

                Messages.logDebug("contact", "Clicked on : " + mapActivity.contacts.get(viewPosition).name + "list" + "Clicked on : " + mapActivity.contacts.get(viewPosition).number + "list" + "NameContact : " + mapActivity.contacts.get(viewPosition).name + " NumberContact : " + mapActivity.contacts.get(viewPosition).number);

                contentResolver = mapActivity.getContentResolver();

                // The contact is found by exact display name. When several contacts share that
                // name only the first row's _ID is used, and when none match contactId stays
                // empty, which later skips the photo step.
                cursor = contentResolver.query(
                        ContactsContract.Contacts.CONTENT_URI,
                        null,
                        ContactsContract.Contacts.DISPLAY_NAME + " = ?",
                        new String[]{mapActivity.contacts.get(viewPosition).name},
                        null
                );

                String contactId = "";
                if (cursor != null && cursor.moveToFirst()) {
                    int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                    if (idIndex != -1) {
                        contactId = cursor.getString(idIndex);
                    } else {
                        Log.e("CursorError", "Column _ID not found in cursor.");

                    }
                }
                if (cursor != null) {
                    cursor.close();
                }

                // Postal rows are looked up by contact id and only the first row's formatted
                // address is copied; with no row the contact keeps the address it already had.
                Cursor addressCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?",
                        new String[]{contactId},
                        null
                );

                if (addressCursor != null && addressCursor.moveToFirst()) {
                    int addressIndex = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);

                    if (addressIndex != -1) {
                        String address = addressCursor.getString(addressIndex);
                        Messages.logDebug("contact", "AddressContact : " + address);

                        mapActivity.contacts.get(viewPosition).address = address;

                    } else {
                        Log.e("CursorError", "Column FORMATTED_ADDRESS not found in cursor.");
                    }
                }
                if (addressCursor != null) {
                    addressCursor.close();
                }


                // Long.parseLong needs a numeric id, and this empty check covers the case where no
                // contact matched.
                if (!contactId.isEmpty()) {
                    ContentResolver contentResolver1 = mapActivity.activity.getContentResolver();

                    InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(
                            contentResolver1,
                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));

                    if (photoStream != null) {
                        Bitmap photoBitmap = BitmapFactory.decodeStream(photoStream);

                        // Every contact's photo goes to the same file name in the app's external
                        // pictures folder, so each click deletes and rewrites it, and photoUri
                        // then points at that file.
                        File photoFile = new File(mapActivity.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ContactImage");

                        if (photoFile.exists()) {
                            photoFile.delete();
                        }

                        try {
                            OutputStream outputStream = new FileOutputStream(photoFile);
                            photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The file URI is stored even if writing failed, because the IOException
                        // is only printed.
                        Uri uri = Uri.fromFile(photoFile);
                        mapActivity.contacts.get(viewPosition).photoUri = String.valueOf(uri);

                    }
                }

                Messages.logAnalyticsEvent(mapActivity.activity, " Contact clicked in -> Contact on Map activity");

                // itemPosition paces the ads. Starting at 0, the first click shows an ad and sets
                // it to 1, the next two clicks open the contact directly and raise it to 2 and
                // then 3, and the click at 3 shows an ad again, so after the first click an ad
                // comes on every third click.
                if (mapActivity.itemPosition == 3 ||mapActivity.itemPosition == 0) {

                    // When an ad is shown, opening the contact is handed to AdvancedContactsTask
                    // with the same position instead of calling openContact here.
                    AdManager.getInstance().showAd(mapActivity, new AdvancedContactsTask(mapActivity, viewPosition));
                    Messages.logDebug("ad", "Show Ad " + mapActivity.itemPosition);
                    mapActivity.itemPosition = 1;
                } else {
                    mapActivity.openContact(viewPosition);
                    Messages.logDebug("ad", "Don't Show Ad " + mapActivity.itemPosition);
                    mapActivity.itemPosition = mapActivity.itemPosition + 1;
                }

                break;
            case 1:
                LastHopeInfoActivity.start(((AddMessagePhoneNumberActivity) target).activity);
                break;
            case 2:
                ((AddFriendActivity) target).logButtonClick("Received_Button");
                Context context = ((AddFriendActivity) target).self;
                Intent intent = new Intent(context, AddReceiveInvitationCodeActivity.class);

                // The invitation screen receives this device's code under the "user_code" extra.
                intent.putExtra("user_code", ((AddFriendActivity) target).deviceCode);

                context.startActivity(intent);
                break;
            case 3:
                InternationalISD_DetailedActivity isd = (InternationalISD_DetailedActivity) target;
                // Captures the root layout of the screen's binding as an image and passes it to
                // the share helper.
                ScreenshotHelper.share(isd.activity, ScreenshotHelper.capture(((CountryPickerBindingBase) isd.binding).rootLayout));
                break;
            case 4:
                AppLanguagesActivity activity = (AppLanguagesActivity) target;
                SharedHelpers.checkParameterNotNull(activity, "this$0");
                // If the splash ad has loaded but not yet been displayed, it is shown first and
                // CallbackDispatcher kind 1 runs when it completes. Otherwise a first run selects
                // the language at once, and later runs show a regular ad before the same callback.
                if (!SplashAdManager.splashAdShown && SplashAdManager.splashAdLoaded) {
                    SplashAdManager.showSplashAd(activity, new CallbackDispatcher(activity, 1)::onComplete);
                    return;
                } else if (AppPreferences.isFirstRun()) {
                    Log.e("onReady", "onReady: getAppFirstRun");
                    activity.selectLanguage(activity.selectedPosition);
                    return;
                } else {
                    Log.e("onReady", "onReady: Ad was shown on splash");
                    AdManager.getInstance().showAd(activity, new CallbackDispatcher(activity, 1));
                    return;
                }
            case 5:
                // The binding must be a NativeAdBaseBinding for the capture of adUnitContainer.
                ScreenshotHelper.share(((NumberLocatorDetailedActivity) target).activity, ScreenshotHelper.capture(((NativeAdBaseBinding) ((NumberLocatorDetailedActivity) target).binding).adUnitContainer));
                break;
            case 6:
                RouteFinder routeFinder = (RouteFinder) target;
                Objects.requireNonNull(routeFinder);
                // The car ride mode is saved to preferences before the route screen switches its
                // selection to car.
                AppPreferences.saveRideMode("RIDE_CAR");
                routeFinder.selectCar();
                break;
            default:
                // Any kind other than 0 to 6 lands here, and target must then be a Function1<View, Unit>.
                Function1<View, Unit> callback = (Function1<View, Unit>) target;
                SharedHelpers.checkParameterNotNull(callback, "$tmp0");
                callback.invoke(view);
        }
    }
}
