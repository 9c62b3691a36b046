/*
 * Holds the views of a card layout as final fields, plus two mutable variables, a Track and a
 * TrackerViewModel, that subclasses set through the two abstract setters. The constructor passes 1
 * as the observed-field count to ViewDataBinding, so the base class reserves one slot for
 * listening to an observable.
 */
package app.binding;

import android.view.View;

import app.track2.Track;
import app.viewmodel.TrackerViewModel;

public abstract class CardBinding extends androidx.databinding.ViewDataBinding
	 {
 public static final int LAYOUT_COUNT = 0;

  

  

  

  

  
/**
 * Both variables are left null by the constructor and get a value only when a subclass's setter
 * stores one.
 */
public Track mPrimaryInfo;
public TrackerViewModel mSecondaryInfo;
 

  public final View bottomView ;

  public final androidx.appcompat.widget.AppCompatButton actionButton ;

  public final androidx.cardview.widget.CardView cardView ;

  public final androidx.appcompat.widget.AppCompatTextView dateText ;

  public final androidx.appcompat.widget.AppCompatTextView durationText ;

  public final androidx.appcompat.widget.AppCompatTextView distanceUnitText ;

  public final androidx.appcompat.widget.AppCompatTextView speedText ;

  public final androidx.appcompat.widget.AppCompatTextView speedUnitText ;

  public final View selectedView ;

  

   
	public CardBinding(Object _bindingComponent, View view, View bottomView, androidx.appcompat.widget.AppCompatButton actionButton, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView durationText, androidx.appcompat.widget.AppCompatTextView distanceUnitText, androidx.appcompat.widget.AppCompatTextView speedText, androidx.appcompat.widget.AppCompatTextView speedUnitText, View selectedView) {
		// The third ViewDataBinding argument is the number of observed local fields: 1 here, while
		// the sibling bindings pass 0.
		super(_bindingComponent, view, 1);
        this.bottomView = bottomView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.dateText = dateText;
        this.durationText = durationText;
        this.distanceUnitText = distanceUnitText;
        this.speedText = speedText;
        this.speedUnitText = speedUnitText;
        this.selectedView = selectedView;
    }
/**
 * Subclasses implement these two setters to receive the card's data; this class never calls them
 * itself.
 */
public abstract void setPrimaryInfo(Track primaryInfo) ;

public abstract void setSecondaryInfo(TrackerViewModel secondaryInfo) ;
  	
	}
