/*
 * Holds the views of a number-entry layout as final fields, set once at construction, with no
 * observed fields. These include an edit text, a search button, several image views and constraint
 * containers. Some constructor parameter names differ from the fields they fill, so the assignment
 * order in the constructor is the mapping to follow.
 */
package app.binding;

import android.view.View;

public abstract class EditNumberBinding extends androidx.databinding.ViewDataBinding
	 {
	  

  

  

  

  	 public final androidx.appcompat.widget.AppCompatImageView closeIconImage ;

  	 public final androidx.constraintlayout.widget.ConstraintLayout bottomEditLayoutCard ;

  

  

   
public final androidx.appcompat.widget.AppCompatEditText numberEditText ;

  	 public final androidx.constraintlayout.widget.ConstraintLayout topEditLayout ;

  

   
public final androidx.constraintlayout.widget.ConstraintLayout middleEditConstraint ;

  

  

   
public final androidx.appcompat.widget.AppCompatImageView cameraGalleryImage ;

public final androidx.appcompat.widget.AppCompatImageView backDeleteImage ;

public final androidx.constraintlayout.widget.ConstraintLayout middleEditLayout ;

public final androidx.appcompat.widget.AppCompatButton searchBtnViewEdit ;

public final androidx.appcompat.widget.AppCompatTextView tittleEdTxt ;

  	
	/**
	 * Arguments are positional and several share a type, so callers must pass them in this exact
	 * order: backDeleteImage, bottomEditLayout, cameraGalleryImage, tittleEdtxt,
	 * contentCameraLayout, numberEditText, topLayout, searchBtnViewEdit, middleEditLayout,
	 * closeIconImage. This order differs from the field declaration order.
	 */
	public EditNumberBinding(Object _bindingComponent, View view, androidx.appcompat.widget.AppCompatImageView backDeleteImage, androidx.constraintlayout.widget.ConstraintLayout bottomEditLayout, androidx.appcompat.widget.AppCompatImageView cameraGalleryImage, androidx.appcompat.widget.AppCompatTextView tittleEdtxt, androidx.constraintlayout.widget.ConstraintLayout contentCameraLayout, androidx.appcompat.widget.AppCompatEditText numberEditText, androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.appcompat.widget.AppCompatButton searchBtnViewEdit, androidx.constraintlayout.widget.ConstraintLayout middleEditLayout, androidx.appcompat.widget.AppCompatImageView closeIconImage) {
		super(_bindingComponent, view, 0);
        // Three parameters land in differently named fields: bottomEditLayout goes to
        // bottomEditLayoutCard, contentCameraLayout to middleEditConstraint and topLayout to
        // topEditLayout.
        this.bottomEditLayoutCard = bottomEditLayout;
        this.middleEditConstraint = contentCameraLayout;
        this.topEditLayout = topLayout;
        this.numberEditText = numberEditText;
        this.backDeleteImage = backDeleteImage;
        this.cameraGalleryImage = cameraGalleryImage;
        this.middleEditLayout = middleEditLayout;
        this.searchBtnViewEdit = searchBtnViewEdit;
        this.closeIconImage = closeIconImage;
        this.tittleEdTxt = tittleEdtxt;
    }
}
