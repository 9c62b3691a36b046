/*
 * Packs many small callbacks into one class. A constructor picks a kind number and fills two
 * untyped slots, first and second, and each interface method casts those slots to the types it
 * expects. Only dispatchEvent, onResultReceived and onFailure branch on kind; the other methods
 * assume the caller built the object with matching slot contents, so a mismatched pairing fails
 * with ClassCastException at call time. The dispatch helpers send JSON events to the AdWebView
 * held in first, and then() chains an RPC send onto a Task.
 */
package app.dispatch;

import adcore.AdServices;

import admob.AdHandler;
import admob.AdUtils;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;

import app.net.SharedHelpers;

import gms.AdConfig;
import gms.AdEventSink;
import gms.AdListenerWrapper;
import gms.AdLog;
import gms.AdRequest;
import gms.AdRequestInfo;
import gms.AdRequestTask;
import gms.AdResponse;
import gms.AdViewController;
import gms.AdWebView;
import gms.CleanupHook;
import gms.ImmutableSeq;
import gms.JsEventTarget;
import gms.ListBuilder;
import gms.ListenerRegistrar;
import gms.NativeAdAssets;
import gms.OptionsBuilder;
import gms.PreferenceSink;
import gms.RequestCallback;
import gms.ResultEvent;
import gms.ResultObserver;
import gms.SelectedTrack;
import gms.TrackDefaults;
import gms.TrackGroupInfo;
import gms.TrackInfoFactory;
import gms.TrackParameters;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import messaging.RpcClient;

import options.OptionValue;
import options.OptionsTransform;

import org.json.JSONException;
import org.json.JSONObject;

import rpc.RpcContinuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ComboHandler implements AdEventSink, Continuation, PreferenceSink, RequestCallback, ResultObserver, CleanupHook, TrackInfoFactory, OptionsTransform {
   /**
    * Fixed by the constructor: the typed constructors use 0, 5, 9, 10 and 12, and the int and
    * three-argument constructors take any value.
    */
   public final int kind;
   /**
    * Untyped slot whose type depends on kind, for example a String tag for kind 9 or an AdResponse
    * for kind 10.
    */
   public Object first;
   public Object second;

   /**
    * For any kind but 4, both slots start as empty HashMaps that selectMap can return; kind 4
    * leaves both null.
    */
   public ComboHandler(int i) {
      this.kind = i;
      if (i != 4) {
         this.first = new HashMap<>();
         this.second = new HashMap<>();
         return;
      }
   }

   /**
    * Works on the builder returned by first's copy(), stores value under the key held in second,
    * and records that key in explicitKeys as TRUE so it is marked as set explicitly.
    */
   @Override
   public final OptionsBuilder apply(OptionValue value) {
      OptionsBuilder builder = ((OptionsBuilder) this.first).copy();
      String key = (String)this.second;
      builder.put(key, value);
      ((Map) builder.explicitKeys).put(key, Boolean.TRUE);
      return builder;
   }

   @Override
   public final void registerListener() {
      ((ListenerRegistrar)this.first).target.register((AdListenerWrapper)this.second);
   }

   @Override
   public final void removeEntry() {
      AdViewController controller = ((NativeAdAssets)this.second).controller;
      // With no controller, nothing is removed and no lock is taken.
      if (controller != null) {
         // For a kind-9 instance, this name is "_videoMediaView".
         String name = (String)this.first;
         synchronized(controller) {
            controller.views.remove(name);
         }
      }
   }

   /**
    * Example: a support array of length 3 gives three SelectedTrack entries with indexes 0, 1 and
    * 2, each carrying support[index], the parameters in first and the label in second; an empty
    * array gives an empty list.
    */
   @Override
   public final List createTrackInfos(int type, TrackGroupInfo group, int[] support) {
      ImmutableSeq defaults = TrackDefaults.empty;
      ListBuilder builder = new ListBuilder();
      int index = 0;

      while(true) {
         // Checked before the length test on every pass, so a null group throws even when support
         // is empty.
         Objects.requireNonNull(group);
         // The loop builds one track per entry of support, which holds one entry for each track of
         // the group.
         if(index >= support.length) {
            return builder.build();
         }

         String label = (String)this.second;
         TrackParameters parameters = (TrackParameters)this.first;
         SelectedTrack track = new SelectedTrack(type, group, index, parameters, support[index], label);
         builder.add(track);
         ++index;
      }
   }

   @Override
   public final void dispatchEvent(Object n) {
      // Kind 10 binds the stored response and request info to the given web view; every other kind
      // reports the stored request as loaded to the task owner's callback.
      switch(this.kind) {
         case 10:
            AdWebView webView = (AdWebView)n;
            webView.bindResponse((AdResponse)this.first, (AdRequestInfo)this.second);
            return;
         default:
            ((AdRequestTask)this.second).owner.callback.onLoaded((AdRequest)this.first);
      }
   }

    @Override
    public final boolean savePreference(String str) {
        AdHandler handler = AdUtils.sharedHandler;
        AdUtils utils = AdServices.instance.utils;
        // Passes the Context in first, the String in second and the given value; the method then
        // returns true regardless of what handleAction did, unless it threw.
        AdUtils.handleAction((Context) this.first, (String) this.second, str);
        return true;
    }

   @Override
   public final void onResultReceived(Object result) {
      switch(this.kind) {
         default:
            // Only casts; an argument that is not a ResultEvent throws ClassCastException.
            ResultEvent event = (ResultEvent)result;
      }
   }

    /**
     * Example: a successful task whose result Bundle has the key "google.messenger" is replaced by
     * client.send(bundle) followed by the identity continuation; a failed task, a null result, or
     * a bundle without that key comes back unchanged.
     */
    @Override
    public final Object then(Task task) {
        RpcClient client = (RpcClient) this.first;
        Bundle bundle = (Bundle) this.second;
        Objects.requireNonNull(client);
        if (task.isSuccessful()) {
            BaseBundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                // Runnable::run as the executor runs the continuation directly on whichever thread
                // hands it over, with no thread switch.
                task = client.send(bundle).continueWithTask(Runnable::run, RpcContinuations.IDENTITY);
            }
        }
        return task;
    }

   @Override
   public final void onTouchEvent(MotionEvent event) {
   }

   @Override
   public final JSONObject getRequestJson() {
      return null;
   }

   @Override
   public final JSONObject getResponseJson() {
      return null;
   }

   @Override
   public final void onFailure(Throwable error) {
      switch(this.kind) {
         // Kind 10 ignores failures; other kinds pass the stored request and the error to
         // onLoadFailed.
         case 10:
            break;
         default:
            ((AdRequestTask)this.second).owner.callback.onLoadFailed((AdRequest)this.first, error);
      }
   }

   /**
    * Kind 9: the tag "_videoMediaView" is the name removeEntry later takes out of the controller's
    * views.
    */
   public ComboHandler(NativeAdAssets assets) {
      this.kind = 9;
      this.first = "_videoMediaView";
      this.second = assets;
   }

   public ComboHandler(AdResponse response, AdRequestInfo info) {
      this.kind = 10;
      this.first = response;
      this.second = info;
   }

   public ComboHandler(AdRequestTask task, AdRequest request) {
      this.kind = 12;
      this.first = request;
      this.second = task;
   }

   public ComboHandler(Object value, Object other, int kind) {
      this.kind = kind;
      this.first = value;
      this.second = other;
   }

   public ComboHandler(String label, AdConfig config) {
      this.kind = 5;
      this.first = label;
      this.second = config;
   }

   /**
    * Kind 0: first holds the database and second an identity-based set, so elements are compared
    * by reference rather than by equals.
    */
   public ComboHandler(DatabaseHost database) {
      this.kind = 0;
      SharedHelpers.checkParameterNotNull(database, "database");
      this.first = database;
      Set set = Collections.newSetFromMap(new IdentityHashMap<>());
      SharedHelpers.checkExpressionNotNull(set, "newSetFromMap(IdentityHashMap())");
      this.second = set;
   }

    /**
     * Only meaningful when both slots hold maps, as after the int constructor with a kind other
     * than 4; a non-map slot makes the cast throw.
     */
    public final Map selectMap(boolean useSecond) {
        return (Map) (useSecond ? this.second : this.first);
    }


    /**
     * Arguments map in order to x, y, width and height; for example (0, 0, 320, 50) sends
     * {"x":0,"y":0,"width":320,"height":50} as onSizeChanged.
     */
    public final void dispatchSizeChanged(int i, int i2, int i3, int i4)  {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("x", i);
            jSONObject.put("y", i2);
            jSONObject.put("width", i3);
            jSONObject.put("height", i4);
            ((AdWebView) this.first).sendEvent("onSizeChanged", jSONObject);
        } catch (JSONException e) {
            AdLog.logError("Error occurred while dispatching size change.", e);
        }
    }

    public final void dispatchStateChanged(String str)  {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("state", str);
            ((AdWebView) this.first).sendEvent("onStateChanged", jSONObject);
        } catch (JSONException e) {
            AdLog.logError("Error occurred while dispatching state change.", e);
        }
    }

    public final void dispatchScreenInfo(int i, int i2, int i3, int i4, float f, int i5)  {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("width", i);
            jSONObject.put("height", i2);
            jSONObject.put("maxSizeWidth", i3);
            jSONObject.put("maxSizeHeight", i4);
            // A NaN or infinite density makes put throw JSONException, so the error is logged and
            // no event is sent.
            jSONObject.put("density", f);
            jSONObject.put("rotation", i5);
            ((AdWebView) this.first).sendEvent("onScreenInfoChanged", jSONObject);
        } catch (JSONException e) {
            AdLog.logError("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * The action field comes from the String in second; a null web view in first skips sending
     * without logging anything.
     */
    public final void dispatchError(String str)  {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("message", str).put("action", (String) this.second);
            JsEventTarget webView = (AdWebView) this.first;
            if (webView != null) {
                webView.sendEvent("onError", jSONObject);
            }
        } catch (JSONException e) {
            AdLog.logError("Error occurred while dispatching error event.", e);
        }
    }

}
