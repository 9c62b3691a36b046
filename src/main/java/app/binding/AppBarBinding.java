/*
 * Abstract data binding base that exposes an app bar and its toolbar as final views and keeps a
 * title string, which subclasses apply through setTitle.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends androidx.databinding.ViewDataBinding {
   public String title;
   public final AppBarLayout appBar;
   public final Toolbar toolbar;

   public AppBarBinding(Object bindingComponent, View root, AppBarLayout appBar, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.toolbar = toolbar;
   }

   public abstract void setTitle(String title);
}
