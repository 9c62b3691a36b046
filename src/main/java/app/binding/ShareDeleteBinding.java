/*
 * Holds a delete button, a preview image and a share button as final fields, set positionally by
 * the constructor and observing no fields. Both buttons have the same type, so swapping the
 * deleteButton and shareButton arguments compiles but wires them wrongly.
 */
package app.binding;

import android.view.View;

public abstract class ShareDeleteBinding extends androidx.databinding.ViewDataBinding
	 {
	  

  

  

  

  	 public final androidx.appcompat.widget.AppCompatButton deleteButton ;

public final androidx.appcompat.widget.AppCompatImageView previewImageId ;

  

   
public final androidx.appcompat.widget.AppCompatButton shareButton ;

  	
	public ShareDeleteBinding(Object _bindingComponent, View view, androidx.appcompat.widget.AppCompatButton deleteButton, androidx.appcompat.widget.AppCompatImageView previewImageId, androidx.appcompat.widget.AppCompatButton shareButton) {
		super(_bindingComponent, view, 0);
        this.deleteButton = deleteButton;
        this.previewImageId = previewImageId;
        this.shareButton = shareButton;
    }
}
