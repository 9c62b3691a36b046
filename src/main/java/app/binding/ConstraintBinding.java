/*
 * Exposes twelve ConstraintLayout containers of one layout as final public fields, each assigned
 * once in the constructor from the argument of the same name. It observes no fields and declares
 * no variables or setters, so a subclass only has to map the inflated views into this constructor
 * in the declared order.
 */
package app.binding;

import android.view.View;

public abstract class ConstraintBinding extends androidx.databinding.ViewDataBinding
	 {
  public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout dividerLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout footerRowLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout iconLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout actionLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout rowLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout sideLayout ;

  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout ;

   
	/**
	 * Every parameter after view has the same type, so arguments are matched purely by position.
	 * Swapping two of them still compiles but wires the wrong containers to the fields.
	 */
	public ConstraintBinding(Object _bindingComponent, View view, androidx.constraintlayout.widget.ConstraintLayout buttonLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout dividerLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout footerRowLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout iconLayout, androidx.constraintlayout.widget.ConstraintLayout actionLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.constraintlayout.widget.ConstraintLayout rowLayout, androidx.constraintlayout.widget.ConstraintLayout sideLayout, androidx.constraintlayout.widget.ConstraintLayout titleLayout) {
		// Zero observed fields: no observable is tracked, so the only way to request a rebind is
		// invalidation.
		super(_bindingComponent, view, 0);
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.dividerLayout = dividerLayout;
        this.footerLayout = footerLayout;
        this.footerRowLayout = footerRowLayout;
        this.headerLayout = headerLayout;
        this.iconLayout = iconLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.rowLayout = rowLayout;
        this.sideLayout = sideLayout;
        this.titleLayout = titleLayout;
    }
}
