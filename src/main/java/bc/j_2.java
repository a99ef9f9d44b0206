/*
 * Maintains a tree of yb.k_2 dictionaries rooted at this object's dictionary, with a c_2 handler
 * created in the constructor. l() records page slots in the handler. h() walks every page, gathers
 * entries into the handler's integer-keyed store, and writes that store as a sorted, chunked tree
 * under q.s1. It then updates the q.t1 counter and runs h() on nested i_2 children. g() interns q
 * names through a shared concurrent cache, and b() turns the q.L0 entry into child nodes.
 */
package bc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import yb.l;
import yb.o;
import yb.q;
import yb.s;
import yb.t;
import yb.u;
import yb.w_2;
import yb.y_2;

public final class j_2 extends w_2 implements a_2 {
    public static final ConcurrentHashMap d = new ConcurrentHashMap<>();
    public l b;
    public final c_2 c;

    /**
     * A null document is replaced by dictionary.a.h after w_2.a(dictionary) runs.
     */
    public j_2(yb.k_2 dictionary, l document) {
        super(dictionary);
        this.b = document;
        if (document == null) {
            w_2.a(dictionary);
            this.b = dictionary.a.h;
        }
        e();
        c = new c_2(this);
        j();
    }

    /**
     * An entry in q.u2 takes priority, then the cache d. Otherwise a new q is offered with
     * putIfAbsent, and if another thread stored one first, that instance is returned, so
     * concurrent callers get the same q for a role.
     */
    public static q g(String role) {
        q name = (q) q.u2.get(role);
        if (name != null) {
            return name;
        }
        ConcurrentHashMap cache = j_2.d;
        q cached = (q) cache.get(role);
        if (cached != null) {
            return cached;
        }
        q created = new q(role);
        q existing = (q) cache.putIfAbsent(role, created);
        return existing != null ? existing : created;
    }

    /**
     * Walks depth first: each i_2 child whose c() is false is descended into before its own h()
     * runs, so nested elements finish before their parents. Children of any other type are not
     * descended into.
     */
    public static void i(a_2 node) {
        for (a_2 kid : (List<a_2>) node.b()) {
            if (kid instanceof i_2) {
                i_2 element = (i_2) kid;
                if (!element.c()) {
                    i(kid);
                    element.h();
                }
            }
        }
    }

    /**
     * A value with n() true adds a null placeholder, which keeps later positions in order. A
     * dictionary is added as an i_2 only when i_2.k accepts it; anything else is dropped.
     */
    public static void k(u kid, ArrayList kids) {
        if (kid.n()) {
            kids.add(null);
        } else if (kid.m()) {
            yb.k_2 dictionary = (yb.k_2) kid;
            if (i_2.k(dictionary)) {
                kids.add(new i_2(dictionary));
            }
        }
    }

    /**
     * Accepts q.L0 as either an array, whose elements go through k in order, or a single value. A
     * missing entry yields an empty list.
     */
    @Override
    public final List b() {
        u kid = ((yb.k_2) a_5).C(q.L0, true);
        ArrayList kids = new ArrayList<>();
        if (kid != null) {
            if (kid.l()) {
                yb.f_2 array = (yb.f_2) kid;
                for (int index = 0; index < array.size(); index++) {
                    k(array.C(index, true), kids);
                }
            } else {
                k(kid, kids);
            }
        }
        return kids;
    }

    @Override
    public final boolean d() {
        return true;
    }

    public final void h() {
        int pageNumber = 0;
        c_2 handler;
        l document;
        while (true) {
            // The page count is read again after document.b() on every pass. Pages are fetched
            // starting at 1 because pageNumber is incremented before document.i is called.
            document = this.b;
            document.b();
            int pageCount = document.e.b.a.size();
            handler = c;
            if (pageNumber >= pageCount) {
                break;
            }
            pageNumber++;
            y_2 page = document.i(pageNumber);
            b_2 pageInfo = (b_2) handler.c.get(((yb.k_2) page.a_5).a);
            if (pageInfo == null) {
                continue;
            }
            HashMap pending = handler.c;
            yb.k_2 pageDictionary = (yb.k_2) page.a_5;
            pending.remove(pageDictionary.a);
            boolean modified = false;
            for (Map.Entry entry : (Set<Map.Entry>) pageInfo.a.entrySet()) {
                yb.k_2 entryObject = (yb.k_2) ((d_2) entry.getValue()).b.a_5;
                if (!entryObject.o()) {
                    continue;
                }
                int key = (Integer) entry.getKey();
                handler.b.b.put(new Integer(key), entryObject);
                modified = true;
            }
            for (Map.Entry entry : (Set<Map.Entry>) pageInfo.c.entrySet()) {
                o key = (o) entry.getKey();
                HashMap slots = handler.e;
                if (slots.containsKey(key)) {
                    int slot = (Integer) slots.remove(key);
                    if (handler.b((Map) entry.getValue(), slot)) {
                        modified = true;
                    }
                }
            }
            // A page whose c() is true gets a slot only if l() recorded one in handler.d earlier.
            // Any other page has its slot computed now from the page.
            if (page.c()) {
                o pageKey = pageDictionary.a;
                HashMap flushedSlots = handler.d;
                if (flushedSlots.containsKey(pageKey)) {
                    int slot = (Integer) flushedSlots.remove(pageKey);
                    // handler.b is placed first so it always runs; with modified first, the ||
                    // would skip the call once modified was already true.
                    modified = handler.b(pageInfo.b, slot) || modified;
                }
            } else {
                int slot = c_2.a(page);
                modified = handler.b(pageInfo.b, slot) || modified;
            }
            if (modified) {
                handler.a.f();
            }
        }
        u rootObject = this.a_5;
        yb.k_2 root = (yb.k_2) rootObject;
        q parentTreeName = q.s1;
        s store = handler.b;
        HashMap objects = store.b;
        Integer[] keys = new Integer[objects.size()];
        Integer[] sortedKeys = (Integer[]) objects.keySet().toArray(keys);
        Arrays.sort(sortedKeys);
        yb.k_2 tree;
        // Number tree: each node holds at most 40 entries or kids
        if (sortedKeys.length > 40) {
            // Rounds up. With 100 keys, (100 + 39) / 40 = 3 leaves cover indices 0-39, 40-79 and
            // 80-99. Each leaf gets a [first, last] array under q.P0 and alternating number/object
            // pairs under q.c1.
            int nodeCount = (sortedKeys.length + 40 - 1) / 40;
            yb.k_2[] nodes = new yb.k_2[nodeCount];
            int nodeIndex = 0;
            yb.i_2 allocator;
            while (true) {
                allocator = store.a;
                if (nodeIndex >= nodeCount) {
                    break;
                }
                int from = nodeIndex * 40;
                int to = Math.min(from + 40, sortedKeys.length);
                yb.k_2 leaf = new yb.k_2();
                yb.f_2 limits = new yb.f_2();
                int first = sortedKeys[from];
                limits.B(new t(first));
                int last = sortedKeys[to - 1];
                limits.B(new t(last));
                leaf.N(q.P0, limits);
                yb.f_2 nums = new yb.f_2();
                for (; from < to; from++) {
                    int number = sortedKeys[from];
                    nums.B(new t(number));
                    nums.B((u) objects.get(sortedKeys[from]));
                }
                leaf.N(q.c1, nums);
                leaf.q(allocator.g());
                nodes[nodeIndex] = leaf;
                nodeIndex++;
            }
            int skip = 40;
            int levelCount;
            // Extra levels are built only while more than 40 nodes remain. With 2000 keys there
            // are 50 leaves, skip becomes 1600 and levelCount is (2000 + 1599) / 1600 = 2: node 0
            // takes leaves 0-39 with limits keys[0] and keys[1599], and node 1 takes leaves 40-49
            // with keys[1600] and keys[1999].
            for (; nodeCount > 40; nodeCount = levelCount) {
                skip *= 40;
                levelCount = (sortedKeys.length + skip - 1) / skip;
                int next;
                for (int level = 0; level < levelCount; level = next) {
                    int from = level * 40;
                    int to = Math.min(from + 40, nodeCount);
                    yb.k_2 node = new yb.k_2();
                    node.r(allocator.g(), null);
                    yb.f_2 limits = new yb.f_2();
                    int first = sortedKeys[level * skip];
                    limits.B(new t(first));
                    next = level + 1;
                    int last = sortedKeys[Math.min(next * skip, sortedKeys.length) - 1];
                    limits.B(new t(last));
                    node.N(q.P0, limits);
                    yb.f_2 kids = new yb.f_2();
                    for (; from < to; from++) {
                        kids.B(nodes[from]);
                    }
                    node.N(q.N0, kids);
                    // Writing into nodes[level] loses nothing, because this node read from index
                    // level * 40 onward, and that index is never below level.
                    nodes[level] = node;
                }
            }
            yb.f_2 kids = new yb.f_2();
            for (int index = 0; index < nodeCount; index++) {
                kids.B(nodes[index]);
            }
            tree = new yb.k_2();
            tree.N(q.N0, kids);
        } else {
            tree = new yb.k_2();
            yb.f_2 nums = new yb.f_2();
            for (int index = 0; index < sortedKeys.length; index++) {
                int number = sortedKeys[index];
                nums.B(new t(number));
                nums.B((u) objects.get(sortedKeys[index]));
            }
            tree.N(q.c1, nums);
        }
        tree.r(handler.a.b, null);
        root.N(parentTreeName, tree);
        q nextKeyName = q.t1;
        // A negative counter stays disabled and is written as -1
        int nextKey = document.o;
        if (nextKey < 0) {
            nextKey = -1;
        } else {
            document.o = nextKey + 1;
        }
        // For a non-negative counter, the value before the increment is written: 7 is stored while
        // document.o becomes 8.
        root.N(nextKeyName, new t(nextKey));
        document.b();
        i(this);
        rootObject.f(true);
    }

    /**
     * Creates the q.E1 child and calls f() only when the child is missing, so repeated calls
     * return the same dictionary.
     */
    public final yb.k_2 j() {
        yb.k_2 dictionary = (yb.k_2) this.a_5;
        q name = q.E1;
        yb.k_2 child = dictionary.F(name);
        if (child == null) {
            child = new yb.k_2();
            dictionary.N(name, child);
            f();
        }
        return child;
    }

    /**
     * Records a slot only while c() is false and the page's pending info in handler.c has a
     * non-empty b or c map. h() takes this slot from handler.d for pages whose c() is then true.
     */
    public final void l(y_2 page) {
        c_2 handler = c;
        o pageKey = ((yb.k_2) page.a_5).a;
        if (!page.c() && handler.c.get(pageKey) != null
                && (((b_2) handler.c.get(pageKey)).b.size() > 0 || ((b_2) handler.c.get(pageKey)).c.size() > 0)) {
            handler.d.put(pageKey, c_2.a(page));
        }
    }
}
