/*
 * Binds an image preview screen with share and delete buttons. Three ids fill slots 1 to 3 of a
 * 4-slot array and are cast into ShareDeleteBinding as delete button 3, image 1 and share button
 * 2. Slot 0 is the root ConstraintLayout. With no variables, the flag only records whether
 * invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.live.mobile.location.tracker.R;

public final class PreviewImageBinding extends ShareDeleteBinding
	 {
	  

  

  

  

  

  

  	 ;
public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
public long mDirtyFlags = -1L;
static 
	{
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.previewImage_id, 1);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.shareButton, 2);
        VIEW_INDICES.put(com.live.mobile.location.tracker.R.id.deleteButton, 3);
        
    }
public PreviewImageBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root) 
		{
		// Length 4 covers the root at slot 0 and the three ids at slots 1 to 3.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 4, null, VIEW_INDICES));
		}
private  PreviewImageBinding(androidx.databinding.DataBindingComponent __bindingComponent, View root, Object[] __objs) 
		{
          // The parent expects delete, image, share, which differs from the slot order 1, 2, 3.
          super(__bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) __objs[3], (androidx.appcompat.widget.AppCompatImageView) __objs[1], (androidx.appcompat.widget.AppCompatButton) __objs[2]);
  

((androidx.constraintlayout.widget.ConstraintLayout) __objs[0]).setTag(null);

 root.setTag(R.id.dataBinding, this);
	    // The first call sets the flag to 1 and schedules a rebind.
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
			// Any nonzero flag, including the initial -1, counts as pending.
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
