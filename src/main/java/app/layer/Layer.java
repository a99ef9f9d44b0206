package app.layer;

import java.util.ArrayList;

import pdf.PdfDictionary;
import pdf.PdfNames;
import pdf.PdfWriter;
import pdf.LayerBase;

/**
 * A layer backed by a dictionary, with an optional parent layer and a list of child layers.
 */
public final class Layer extends LayerBase {

    public boolean visible = true;
    public boolean enabled = true;
    /** Label of this layer. */
    public String label;

    /** The immediate parent layer containing this one. */
    public Layer parent;

    /** The list of child layers. */
    public ArrayList children;

    public boolean dirty = false;
    
    public Layer (final PdfDictionary dict) {
	super(dict);
        initLayer();
	register(dict);
    }

  @Override
    public final boolean isContent() {
	return true;
    }

    /**
     * Add a child layer
     *
     * @param childLayer The child to add.
     */
    public final void addChild (final Layer childLayer) {
	// A layer can have only one parent, so a child that already has one is rejected before any
	// state changes. This includes a child re-added here.
	if (childLayer.parent != null) throw new IllegalArgumentException("Illegal argument: childLayer");
	childLayer.parent = this;
	// The child list stays null until the first child is added.
	if (children == null) children = new ArrayList();
	children.add(childLayer);
    }//end addChild

    /**
     * Create a new layer
     *
     * @param wrt The PdfWriter to which the layer will be added.
     */
    public Layer (final PdfWriter wrt) {
	super(new PdfDictionary());
	target.write(wrt, null);
	((PdfDictionary) target).put(PdfNames.LAYER, PdfNames.NAME);
    }

}//end class Layer
