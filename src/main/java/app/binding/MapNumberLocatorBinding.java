/*
 * Binds a map screen with a number locator. Seven ids fill slots 1 to 7 of an 8-slot array, and
 * the private constructor passes slot 0 itself, the ConstraintLayout root, to MapBinding. It also
 * passes the picker, the button, the native ad, two plain views and the edit text. Dirty flags
 * work as in the sibling bindings: no variables, and one bit set on invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.mobile.location.tracker.R;

public final class MapNumberLocatorBinding extends MapBinding
	 {
	  

  

  

  

  

  

  

  	 ;
// maps view ids to their slots in the bindings array
public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
/**
 * Starts with all bits set (-1). invalidateAll() sets it to 1 and executeBindings() clears it to 0.
 */
public long mDirtyFlags = -1L;
static 
	{
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.native_ad_number_locator_on_map, 1);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.numberLocator_bottom, 2);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.ccp_map, 3);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.topLineView, 4);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.numberTv_map, 5);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.locate_number, 6);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.number_bottom_native, 7);
        
    }
public MapNumberLocatorBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root) 
		{
		// 8 is the array length: slot 0 for the root plus the seven ids in slots 1 to 7.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 8, null, VIEW_INDICES));
		}
private  MapNumberLocatorBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root, Object[] __objs) 
		{
          super(__bindingComponent, root, (com.hbb20.CountryCodePicker) __objs[3], (androidx.appcompat.widget.AppCompatButton) __objs[6], (androidx.constraintlayout.widget.ConstraintLayout) __objs[0], (com.alrirel.au.views.GenericNativeAdView) __objs[1], (View) __objs[7], (androidx.appcompat.widget.AppCompatEditText) __objs[5], (View) __objs[4]);
  





// Clears the tag on the inherited rootLayout view before the next line tags the root with this
// binding.
rootLayout.setTag(null);
root.setTag(R.id.dataBinding, this);
	    invalidateAll();
		}
@Override
	public void executeBindings() 
		{
		synchronized(this) 
			{
                // Only resets the flag; no view values are set here.
                mDirtyFlags = 0;
            }
        }
@Override
	public boolean hasPendingBindings() 
		{
        synchronized(this) 
			{
		// True from construction until the first executeBindings, and again after every
		// invalidateAll.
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
		// requestRebind() runs only after the lock is released.
		requestRebind();
          }
@Override
	public boolean onFieldChange(int index, Object object, int i) 
		{
          // No observed fields exist, so changes are never reported as requiring a rebind.
          return false ;
        }
    }
