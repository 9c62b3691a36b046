/*
 * The same nine untyped fields serve two purposes: the first constructor fills them with views,
 * and the second fills them with objects whose get() supplies values. get() casts every field to
 * uf.a_2, calls get() on each in a fixed order, casts each result to the type it needs and builds
 * a new l7.k_2. Every call therefore creates a new instance and asks each source again.
 */
package app.binding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.util.concurrent.Executor;

// Holds either the views of a layout or the providers that get() reads.
public final class ServiceFactory implements uf.a_2 {
   /**
    * The fields are typed Object so that both constructors can fill them; get() casts each one
    * back to uf.a_2 before use.
    */
   public final Object contextProvider;
   public final Object settingsProvider;
   public final Object storeProvider;
   public final Object registryProvider;
   public final Object executorProvider;
   public final Object secondProvider;
   public final Object thirdProvider;
   public final Object flowProvider;
   public final Object firstProvider;

   /**
    * The views are stored by parameter position, not by meaning. For example, the root layout goes
    * to contextProvider, the guideline to registryProvider and the first button to secondProvider.
    */
   public ServiceFactory(ConstraintLayout rootLayout, ImageView imageView, AppCompatEditText editText, Guideline guideline, TextView firstText, AppCompatButton firstButton, AppCompatButton secondButton, TextView secondText, TextView thirdText) {
      this.contextProvider = rootLayout;
      this.settingsProvider = imageView;
      this.storeProvider = editText;
      this.registryProvider = guideline;
      this.executorProvider = firstText;
      this.secondProvider = firstButton;
      this.thirdProvider = secondButton;
      this.flowProvider = secondText;
      this.firstProvider = thirdText;
   }

   public ServiceFactory(uf.a_2 contextProvider, uf.a_2 settingsProvider, uf.a_2 storeProvider, uf.a_2 registryProvider, uf.a_2 executorProvider, uf.a_2 flowProvider, uf.a_2 thirdProvider) {
      // These two fixed values fill firstProvider and secondProvider, for which this constructor
      // takes no parameters.
      o7.b_2 firstDefault = o7.b_2.a_2.a;
      o7.c_2 secondDefault = o7.c_2.a_2.a;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.storeProvider = storeProvider;
      this.registryProvider = registryProvider;
      this.executorProvider = executorProvider;
      this.flowProvider = flowProvider;
      this.firstProvider = firstDefault;
      this.secondProvider = secondDefault;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context) ((uf.a_2) this.contextProvider).get();
      g7.e_2 settings = (g7.e_2) ((uf.a_2) this.settingsProvider).get();
      m7.d_2 store = (m7.d_2) ((uf.a_2) this.storeProvider).get();
      l7.n_2 registry = (l7.n_2) ((uf.a_2) this.registryProvider).get();
      Executor executor = (Executor) ((uf.a_2) this.executorProvider).get();
      com.google.android.datatransport.runtime.synchronization.SynchronizationGuard flow = (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) ((uf.a_2) this.flowProvider).get();
      // firstProvider and secondProvider both yield a Clock, so only their position in the l7.k_2
      // call tells them apart; swapping the fields swaps the clocks without any compile error.
      com.google.android.datatransport.runtime.time.Clock first = (com.google.android.datatransport.runtime.time.Clock) ((uf.a_2) this.firstProvider).get();
      com.google.android.datatransport.runtime.time.Clock second = (com.google.android.datatransport.runtime.time.Clock) ((uf.a_2) this.secondProvider).get();
      m7.c_2 third = (m7.c_2) ((uf.a_2) this.thirdProvider).get();
      // The argument order must match the l7.k_2 constructor: context, settings, store, registry,
      // executor, the synchronization guard, the two clocks, then third.
      return new l7.k_2(context, settings, store, registry, executor, flow, first, second, third);
   }
}
