/*
 * Bundles the toolbar list screen's button, inner layout, toolbar and recycler view into one
 * object with final fields. Both constructors end in the same field assignments, and the root
 * layout passed in is not stored.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * User interface elements of the toolbar list, exposed as a single object.
 */
public final class ToolbarListBinding {
	
	final public AppCompatButton button;
	final public ConstraintLayout layout;
	final public MaterialToolbar toolbar;
	final public RecyclerView recyclerView;
	
	public ToolbarListBinding(
		final ConstraintLayout root // unused
		, final AppCompatButton button
		, final ConstraintLayout layout
		, final MaterialToolbar toolbar
		, final RecyclerView recyclerView)
	{
		// Reorders the arguments so the button comes last, then delegates to the constructor
		// below.
		this(root, layout, toolbar, recyclerView, button);
	}
	
	public ToolbarListBinding(
		  final ConstraintLayout root // unused
		, final ConstraintLayout layout
		, final MaterialToolbar toolbar
		, final RecyclerView recyclerView
		, final AppCompatButton button)
	{
		this.layout = layout;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.button = button;
	}
	
}
