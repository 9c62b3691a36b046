/*
 * Binds a location result screen. Fifteen ids fill slots 1 to 15 of a 16-slot array, and eight of
 * those views are cast and passed to LocationBinding in its parameter order: country text 13,
 * picker 4, circular image 15, divider 2, live-location button 14, name text 7, native ad 1,
 * number text 10. Slot 0 is the root ConstraintLayout. With no variables, executeBindings only
 * clears the flags that invalidateAll set in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.mobile.location.tracker.R;

public final class LocationResultBinding extends LocationBinding
	 {
	  

  

  

  

  

  

  

  	 ;
/**
 * Each binding has its own table, so ids such as numberLocator_bottom and ccp_map get different
 * slots here than in MapNumberLocatorBinding.
 */
public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
public long mDirtyFlags = -1L;
static 
	{
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.number_bottom_native, 1);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.dividerLine, 2);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.numberLocator_bottom, 3);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.ccp_map, 4);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.nameConstraint, 5);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.tittle_name1, 6);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.nameTv_middle, 7);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.numberConstraint, 8);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.title_phone_number, 9);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.numberTv_middle, 10);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.countryConstraint, 11);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.tittle_country, 12);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.CountryTv_middle, 13);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.get_live_location_button, 14);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.circularIvMiddleNumber, 15);
        
    }
public LocationResultBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root) 
		{
		// The array length must exceed the highest slot, 15, and slot 0 is reserved for the root.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 16, null, VIEW_INDICES));
		}
private  LocationResultBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root, Object[] __objs) 
		{
          // Slots 3, 5, 6, 8, 9, 11 and 12 are mapped but not passed on. A cast that does not
          // match the inflated view type throws ClassCastException here.
          super(__bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) __objs[13], (com.hbb20.CountryCodePicker) __objs[4], (com.mikhaellopez.circularimageview.CircularImageView) __objs[15], (View) __objs[2], (androidx.appcompat.widget.AppCompatButton) __objs[14], (androidx.appcompat.widget.AppCompatTextView) __objs[7], (com.alrirel.au.views.GenericNativeAdView) __objs[1], (androidx.appcompat.widget.AppCompatTextView) __objs[10]);
  


((androidx.constraintlayout.widget.ConstraintLayout) __objs[0]).setTag(null);

 // Registers this binding on the root view so later lookups return it.
 root.setTag(R.id.dataBinding, this);
	    // Sets mDirtyFlags to 1 and asks for the first rebind.
	    invalidateAll();
		}
@Override
	public void executeBindings() 
		{
		synchronized(this) 
			{
                // Clears every bit at once, since a single flag covers the whole layout.
                mDirtyFlags = 0;
            }
        }
@Override
	public boolean hasPendingBindings() 
		{
        // Read under the same lock that executeBindings() and invalidateAll() use to write the flags.
        synchronized(this) 
			{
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
		// Assigns rather than ORs, so whatever value was there before becomes exactly 1.
		mDirtyFlags = 0x1L;
		}
		requestRebind();
          }
@Override
	public boolean onFieldChange(int index, Object object, int i) 
		{
          // Returning false means no field change ever triggers a rebind.
          return false ;
        }
    }
