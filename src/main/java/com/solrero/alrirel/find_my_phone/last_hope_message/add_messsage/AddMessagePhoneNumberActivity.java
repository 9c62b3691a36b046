/*
 * Edits one phone-number/message pair received through the PHONE_NUMBER, MESSAGE and POSITION
 * extras. Saving depends on two system grants, drawing over other apps and notification listener
 * access, and each is asked for through a custom dialog. onActivityResult rechecks the grant after
 * the user returns from settings. With notification access it saves through saveMessage and
 * finishes with RESULT_OK; otherwise the matching dialog is shown again. saveMessage checks the
 * fields and writes on a background thread.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrero.alrirel.find_my_phone.last_hope_message.info.LastHopeInfoActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;
import com.solrero.alrirel.find_my_phone.last_hope_message.services.MyNotificationListenerService;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.live.mobile.location.tracker.R;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.AddMessageBinding;
import app.handlers.ActionClickListener;
import app.handlers.CheckedChangeListener;
import app.handlers.MultiActionClickListener;
import app.handlers.NotificationAccessClickListener;
import app.handlers.SaveContactRunnable;
import app.handlers.ViewClickListener;
import app.location.Messages;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import app.ui.listeners2.ActivityButtonClickListener;
import contact.list.ClickDispatcher;

public class AddMessagePhoneNumberActivity extends AppCompatActivity {

    /**
     * Read from the POSITION extra, -1 when absent, and handed unchanged to the save runnable.
     */
    public int position;
    /**
     * Both this field and appContext are set to this in onCreate; the dialog methods use them, so
     * those methods must not run before onCreate.
     */
    public AddMessagePhoneNumberActivity activity;
    public AddMessagePhoneNumberActivity appContext;
    public AddMessageBinding binding;

  /**
   * Request codes that onActivityResult compares against to tell the two settings returns apart.
   */
  public   int overlayPermissionRequestCode = 10004;
    public int notificationPermissionRequestCode = 10002;
    public final static int DEFAULT_VALUE=0;

public final boolean isNotificationListenerEnabled() {
    String packageName = getPackageName();
    // The secure setting lists enabled listener components as "package/class" entries. A substring
    // test is used, e.g. package p with class p.s.MyNotificationListenerService matches
    // "p/p.s.MyNotificationListenerService".
    String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
    if (flat != null && flat.contains(packageName + "/" + MyNotificationListenerService.class.getName())) {
        return true;
    }
    return false;
}
public final void showOverlayPermissionDialog() {


final Dialog dialog = new Dialog(activity);
// A transparent window background lets the layout's own shape show instead of the default dialog
// frame.
dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
dialog.setCanceledOnTouchOutside(true);
dialog.setContentView(R.layout.overlay_permission_dialog);
TextView allowButton = dialog.findViewById(R.id.Allow_overlay);
TextView cancelButton = dialog.findViewById(R.id.Cancel_overlay);
ImageView gifImageView = dialog.findViewById(R.id.gif_imageView);

// Without the GIF view the method logs and returns before show, so no dialog appears.
if (gifImageView != null) {
Glide.with(appContext.getApplicationContext())
.as(GifDrawable.class)
.apply(RequestOptions.decodeTypeOf(GifDrawable.class).lock())
.load(R.drawable.gif_overlay)  // Load the GIF from drawable
.into(gifImageView);  // Set the GIF to the ImageView
} else {
    Log.e("AddMessagePhoneNumberActivity", "GIF ImageView not found in the layout");
    return;
}

allowButton.setOnClickListener(new MultiActionClickListener(this, dialog, DEFAULT_VALUE));
cancelButton.setOnClickListener(new ActionClickListener(this, dialog, DEFAULT_VALUE));

dialog.show();

        }

        @Override
public final void onActivityResult(int requestCode, int resultCode, Intent data) {
super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == notificationPermissionRequestCode ) {
        // This runs after the user comes back from the notification access screen, so the setting
        // is read again rather than assumed.
        if (isNotificationListenerEnabled()) {
        saveMessage(position);

        // The result is set and the screen closed as soon as saveMessage returns; the background
        // save it started is not awaited.
        Intent output = new Intent();
            setResult(RESULT_OK, output);
            finish();
        } else {
        showNotificationAccessDialog();
        }
        }

        if (requestCode == overlayPermissionRequestCode)
        {
        // If granted, the shake and toast draw attention to the save button; if refused, the
        // explanation dialog reopens on each return from settings.
        if (Settings.canDrawOverlays(this)) {

            YoYo.with(Techniques.Shake)
        .duration(700)
        .repeat(1)
        .playOn(binding.saveButton);

        Messages.showToast("permission granted");

        } else {
        showOverlayPermissionDialog();
        }


        }

        }

@Override
public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        appContext = this;
if (getSupportActionBar() != null){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        Intent intent = getIntent();
        String phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        String message = intent.getStringExtra("MESSAGE");
        // -1 marks a missing extra and is kept as is for saving.
        position = intent.getIntExtra("POSITION", -1);

        binding.numberEditText.setText(phoneNumber);
        binding.messageEditText.setText(message);


// The switch is only ever turned on here, to reflect an overlay grant that already exists.
if (Settings.canDrawOverlays(activity)) {
        binding.overlaySwitch.setChecked(true);
        }

        binding.saveButton.setOnClickListener(new ViewClickListener(this, DEFAULT_VALUE ));
        binding.overlaySwitch.setOnCheckedChangeListener(new CheckedChangeListener(this ));
        binding.infoImage.setOnClickListener(new ClickDispatcher(this, DEFAULT_VALUE + 1));

        }

@Override
public final boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies action_info, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.last_hope_menu, menu);
        return true;
        }

          @Override
                  public final boolean onOptionsItemSelected(MenuItem item) {
              if (item.getItemId() == android.R.id.home) {
                  onBackPressed();
                  return true;
              } else if (item.getItemId() == R.id.action_info) {
                LastHopeInfoActivity.start(activity);

                  return true;
              }

                      return super.onOptionsItemSelected(item);
              }

@Override
        public final void onResume() {
        super.onResume();


        // onResume also runs on return from settings, so a grant made there reveals the save
        // button; nothing here hides it again.
        boolean canShowOverlay = Settings.canDrawOverlays(activity);
        if (canShowOverlay) {
        binding.saveButton.setVisibility(View.VISIBLE);
        }
        }

public final void saveMessage(int position) {
        // Values come from the edit fields, not the extras, so edits made on this screen are what
        // gets saved.
        String phoneNumber = binding.numberEditText.getText().toString();
        String message = binding.messageEditText.getText().toString();
        // isEmpty only rejects zero-length text, so a single space passes.
        if (!phoneNumber.isEmpty() && !message.isEmpty()) {
        AppRoomDatabase database = AppRoomDatabase.getInstance(AddMessagePhoneNumberActivity.this);
        // The database write runs on its own thread, keeping it off the main thread.
        new Thread(new SaveContactRunnable(this,position,database,phoneNumber,message )).start();
        } else {
        Messages.showToast("All fields are required.");
        }
        }

public final void showNotificationAccessDialog() {
final Dialog dialog = new Dialog(activity);
dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.notification_access_permission_dialog);
// The layout must contain both ids, since these buttons are used directly without a check.
TextView allowButton = dialog.findViewById(R.id.Allow);
TextView cancelButton = dialog.findViewById(R.id.Cancel);
        allowButton.setOnClickListener(new NotificationAccessClickListener(this, dialog));
        cancelButton.setOnClickListener(new ActivityButtonClickListener(dialog, DEFAULT_VALUE + 1));

dialog.show();
        }

}
