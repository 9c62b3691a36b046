package app.binding;

import android.view.View;

import app.track2.Track;
import app.viewmodel.TrackerViewModel;

public abstract class CardBinding extends z0.i_2
	 {
 public static final int LAYOUT_COUNT = 0;

  

  

  

  

  
/**
 * Not set by the constructor, so null until assigned.
 */
public Track mPrimaryInfo;
public TrackerViewModel mSecondaryInfo;
 

  public final View dividerView ;

  public final androidx.appcompat.widget.AppCompatButton actionButton ;

  public final androidx.cardview.widget.CardView cardView ;

  public final androidx.appcompat.widget.AppCompatTextView titleText ;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText ;

  public final androidx.appcompat.widget.AppCompatTextView bodyText ;

  public final androidx.appcompat.widget.AppCompatTextView priceText ;

  public final androidx.appcompat.widget.AppCompatTextView statusText ;

  public final View footerView ;

  

   
	/**
	 * Two parameters are plain View and five are AppCompatTextView, so swapping same-typed
	 * arguments still compiles. Callers must keep this order.
	 */
	public CardBinding(Object _bindingComponent, View view, View dividerView, androidx.appcompat.widget.AppCompatButton actionButton, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView bodyText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView statusText, View footerView) {
		// This base passes 1 to the superclass, where the other bases here pass 0.
		super(_bindingComponent, view, 1);
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.footerView = footerView;
    }
public abstract void setPrimaryInfo(Track primaryInfo) ;

public abstract void setSecondaryInfo(TrackerViewModel secondaryInfo) ;
  	
	}
