/*
 * Layout parameters for a CoordinatorLayout child, adding anchor, gravity, keyline, inset-edge
 * fields and a LayoutBehavior. The attribute constructor reads these from XML. When a behavior
 * class name is given, it expands the name, loads the constructor through a per-thread cache,
 * builds the behavior with the same context and attributes, and calls onAttachedLayoutParams. The
 * other constructors keep only the base size and margin values.
 */
package layout.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import styleable.Attrs;

import text.Strings;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public int anchorId;
    public LayoutBehavior behavior;
    /**
     * True whenever the behavior attribute is present, even when its value is empty and no
     * behavior is created.
     */
    public boolean behaviorResolved = false;
    public boolean blockedTouch;
    public boolean blockedNestedScroll;
    public View dependentView;
    public boolean didBlockInteraction;
    public boolean didChangeAnchor;
    public int gravity;
    public int anchorGravity;
    public int keyline;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int insetTop;
    public int insetLeft;
    public final Rect insetRect;

    public CoordinatorLayoutParams() {
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        // A value of -1 for keyline and anchorId means unset, and -2 for width and height is
        // wrap_content.
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    /**
     * type 0 selects the touch flag and type 1 the nested-scroll flag; any other type reports not
     * blocked.
     */
    public final boolean isBlocked(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return this.blockedNestedScroll;
        } else {
            return this.blockedTouch;
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        // Indices into Attrs.layoutAttrs: 0 gravity, 1 anchor id, 2 anchor gravity, 3 behavior, 4
        // dodge edges, 5 inset edge, 6 keyline.
        TypedArray a = context.obtainStyledAttributes(attrs, Attrs.layoutAttrs);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.anchorGravity = a.getInteger(2, 0);
        this.keyline = a.getInteger(6, -1);
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        boolean hasValue = a.hasValue(3);
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String name = a.getString(3);
            LayoutBehavior resolved;
            if (TextUtils.isEmpty(name)) {
                resolved = null;
            } else {
                // Relative names are resolved against the app package or the widget package
                if (name.startsWith(".")) {
                    // Example: in package a.b, ".Foo" becomes "a.b.Foo". A bare "Foo" gets
                    // CoordinatorLayout.t and a dot in front when that string is not empty, and
                    // any other dotted name is used as is.
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String packageName = CoordinatorLayout.t;
                    if (!TextUtils.isEmpty(packageName)) {
                        name = packageName + "." + name;
                    }
                }
                try {
                    // Constructors are cached in a map keyed by the full class name. The class is
                    // loaded without initializing it, the constructor is found by the types in
                    // CoordinatorLayout.u, and it is invoked with (context, attrs), so those types
                    // must match.
                    ThreadLocal constructors = CoordinatorLayout.v;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.u);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    resolved = (LayoutBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure, whether the class is missing, no constructor matches, or the
                    // constructor throws, is rethrown naming the resolved class.
                    throw new RuntimeException(Strings.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = resolved;
        }
        // The array is recycled before onAttachedLayoutParams runs. Only this constructor fires
        // that callback.
        a.recycle();
        LayoutBehavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedLayoutParams(this);
        }
    }

    /**
     * Copies only what super(p) copies; p's anchor, gravity, keyline, inset and behavior fields
     * are not carried over.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }
}
