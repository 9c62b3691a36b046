/*
 * Binds an international-number entry screen. Eleven ids are mapped into a 12-slot array, and six
 * of the views are handed to AbstractAdBannerBinding: text views from slots 7, 5 and 10, the
 * divider view from 2, an adaptive banner from 1 and the search button from 11. Slot 0 is the
 * ConstraintLayout root, whose tag is cleared. No variables are bound, so the flags only record
 * that a rebind was requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.mobile.location.tracker.R;

public final class InternationalNumberBinding extends AbstractAdBannerBinding
	 {
	  

  

  

  

  

  

  

  	 ;
/**
 * Slots 3, 4, 6, 8 and 9 are registered so that mapBindings fills them, but the constructor passes
 * none of them to the parent.
 */
public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
/**
 * Starts with all bits set. invalidateAll() sets it to 1 and executeBindings() clears it.
 */
public long mDirtyFlags = -1L;
static 
	{
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.number_bottom_native_1, 1);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.dividerLine_1, 2);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.internationalConstraintL, 3);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.countryNameConstraint, 4);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.countryNameMiddleTV, 5);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.countryCodeConstraint, 6);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.countryCodeInternationTV, 7);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.numberETVConstraintInternational, 8);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.placeHolderETV, 9);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.phoneNumberETV_middle_1, 10);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.searchBtn_map_1, 11);
        
    }
public InternationalNumberBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root) 
		{
		// 12 counts the root in slot 0 plus eleven ids in slots 1 to 11. A new id needs slot 12
		// and a length of 13.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 12, null, VIEW_INDICES));
		}
private  InternationalNumberBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root, Object[] __objs) 
		{
          // Each cast must match the view actually inflated at that slot, otherwise construction
          // throws ClassCastException.
          super(__bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) __objs[7], (androidx.appcompat.widget.AppCompatTextView) __objs[5], (View) __objs[2], (com.alrirel.au.views.AdaptiveBannerView) __objs[1], (androidx.appcompat.widget.AppCompatTextView) __objs[10], (androidx.appcompat.widget.AppCompatButton) __objs[11]);
  


((androidx.constraintlayout.widget.ConstraintLayout) __objs[0]).setTag(null);

 // Stores the binding on the root so the view can be mapped back to this instance.
 root.setTag(R.id.dataBinding, this);
	    invalidateAll();
		}
@Override
	public void executeBindings() 
		{
		synchronized(this) 
			{
                // Nothing is written to views; clearing the flags only makes hasPendingBindings
                // report false.
                mDirtyFlags = 0;
            }
        }
@Override
	public boolean hasPendingBindings() 
		{
        synchronized(this) 
			{
		// Any nonzero value counts as pending, so both the initial -1 and the 1 set by
		// invalidateAll return true.
		if (mDirtyFlags != 0) 
			{
			return true;
		    }
		}
            return false;
        }
@Override
	public void invalidateAll() 
		{
		synchronized(this) 
			{
		mDirtyFlags = 0x1L;
		}
		// Called after the synchronized block ends, so scheduling the rebind does not hold this
		// binding's monitor.
		requestRebind();
          }
@Override
	public boolean onFieldChange(int index, Object object, int i) 
		{
          // No observable is registered, so a field-change callback never requests a rebind.
          return false ;
        }
    }
