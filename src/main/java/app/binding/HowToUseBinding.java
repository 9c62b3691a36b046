/*
 * Binds a country-picker screen whose root is a ScrollView. The public constructor scans the root
 * with mapBindings into an 8-slot array keyed by VIEW_INDICES, and the private constructor casts
 * slots 4, 5 and 1 into the CountryPickerBinding fields. It has no variables, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings writes nothing to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.mobile.location.tracker.R;

public final class HowToUseBinding extends CountryPickerBinding
	 {
	  

  

  

  

  

  

  

  	 ;
/**
 * Gives each view id its slot in the array returned by mapBindings. Slot 0 is not listed here; it
 * is cast to ScrollView in the private constructor.
 */
public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
public long mDirtyFlags = -1L;
static 
	{
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.nativeInternational_id, 1);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.countryNameTV, 2);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.spinnerLy, 3);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.ccp, 4);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.findISD_btn11, 5);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.howToUseTV, 6);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.howToUseDesc, 7);
        
    }
public HowToUseBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root) 
		{
		// 8 is the array length: the seven ids use slots 1 to 7 and slot 0 holds the root. Adding
		// an id needs slot 8 and a length of 9.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 8, null, VIEW_INDICES));
		}
private  HowToUseBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root, Object[] __objs) 
		{
          // Only slots 1, 4 and 5 are passed on; the picker comes from slot 4, the button from 5
          // and the ad view from 1.
          super(__bindingComponent, root, (com.hbb20.CountryCodePicker) __objs[4], (androidx.appcompat.widget.AppCompatButton) __objs[5], (com.alrirel.au.views.GenericNativeAdView) __objs[1]);
  


((android.widget.ScrollView) __objs[0]).setTag(null);

 // Tagging the root with this binding lets a later lookup from the view return this same instance.
 root.setTag(R.id.dataBinding, this);
	    // Runs last, once all fields are set: it replaces the initial -1 with 1 and schedules the
	    // first executeBindings.
	    invalidateAll();
		}
@Override
	public void executeBindings() 
		{
		synchronized(this) 
			{
                mDirtyFlags = 0;
            }
        }
@Override
	public boolean hasPendingBindings() 
		{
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
		mDirtyFlags = 0x1L;
		}
		requestRebind();
          }
@Override
	public boolean onFieldChange(int index, Object object, int i) 
		{
          return false ;
        }
    }
