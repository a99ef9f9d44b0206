/*
 * Holds shared static constants plus helpers for checking a component graph and decoding zigzag
 * integers. validateGraph registers each component under a key for every type it provides, then
 * links consumers to providers through their injection-mode-0 dependencies. It then keeps removing
 * nodes that nothing depends on, and any nodes left over point to a cycle.
 */
package graph;

import android.app.UiModeManager;

import com.google.android.gms.internal.ads.ca0;
import com.google.android.gms.internal.ads.rq0;

import callbacks.IndexedCallback;

import components.ClickListener;
import components.Dependency;
import components.DependencyKey;
import components.PriceFormatter;

import app.crypto.ProcessingException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyGraphs {
  public static final rq0 emptyKeyA = new rq0(1);
  public static final rq0 emptyKeyB = new rq0(13);
  public static final ca0 emptyKeyC = new ca0(4);
  public static final ca0 emptyKeyD = new ca0(24);
  public static final byte[] kmsPrefixA = new byte[] {(byte) 48, (byte) 49, (byte) 53, (byte) 0};
  public static final byte[] kmsPrefixB = new byte[] {(byte) 48, (byte) 49, (byte) 48, (byte) 0};
  public static final byte[] kmsPrefixC = new byte[] {(byte) 48, (byte) 48, (byte) 57, (byte) 0};
  public static final byte[] kmsPrefixD = new byte[] {(byte) 48, (byte) 48, (byte) 53, (byte) 0};
  public static final byte[] kmsPrefixE = new byte[] {(byte) 48, (byte) 48, (byte) 49, (byte) 0};
  public static final byte[] kmsPrefixF = new byte[] {(byte) 48, (byte) 48, (byte) 49, (byte) 0};
  public static final byte[] kmsPrefixG = new byte[] {(byte) 48, (byte) 48, (byte) 50, (byte) 0};
  public static UiModeManager uiModeManager;
  public static final IndexedCallback defaultSerializer = new IndexedCallback(21);

  // Fails when two components provide the same single-value type or when the dependency graph has a cycle.
  public static void validateGraph(ArrayList componentList) {
   int size = componentList.size();
   HashMap nodesByKey = new HashMap(size);
   Iterator iterator = componentList.iterator();

   while(iterator.hasNext()) {
      ClickListener component = (ClickListener)iterator.next();
      // Each component gets one node, shared by every key it provides, so edges added under
      // different keys meet on the same node.
      PriceFormatter componentNode = new PriceFormatter(component);

      for (Class i: (Set<Class>) component.providedInterfaces) {
        // Type 0 makes the provision single-value, and the key flag is true for every other type,
        // so single and set provisions of the same class never share a key.
        boolean singleValue = component.type == 0;
        DependencyKey key = new DependencyKey(i, !singleValue);
        if (!nodesByKey.containsKey(key)) {
          nodesByKey.put(key, new HashSet<>());
        }

        Set providers = (Set)nodesByKey.get(key);
        // The first single-value provider is accepted and a second one for the same key throws.
        // For example, two type-0 components that both provide Foo.class fail here with a message
        // naming class Foo.
        if (!providers.isEmpty() && singleValue) {
          String message = String.format("Multiple components provide %s.", i);
          throw new IllegalArgumentException(message);
        }

        providers.add(componentNode);
      }
   }

    for(Set nodes : (Collection<Set>) nodesByKey.values()) {
      for(PriceFormatter integerNodeNode : (Set<PriceFormatter>) nodes) {
         for(Dependency dependency : (Set<Dependency>) integerNodeNode.component.dependencies) {
            // Only injection mode 0 becomes a graph edge. Cardinality 2 looks the type up among
            // set providers, and a type with no provider adds no edge. Each edge is stored both
            // ways, as a dependency on the consumer and as a dependent on the provider.
            if (dependency.injectionMode == 0) {
               boolean isSet = dependency.cardinality == 2;
               Class dependencyType = dependency.type;
               DependencyKey key = new DependencyKey(dependencyType, isSet);
               Set existingSet = (Set)nodesByKey.get(key);
               if (existingSet != null) {
                  for(PriceFormatter node : (Set<PriceFormatter>) existingSet) {
                    integerNodeNode.dependencies.add(node);
                    node.dependents.add(integerNodeNode);
                  }
               }
            }
         }
      }
    }

    HashSet allNodes = new HashSet();

    for(Set nodes : (Collection<Set>) nodesByKey.values()) {
      allNodes.addAll(nodes);
    }

    HashSet pending = new HashSet();
    HashSet graphNodes = allNodes;
    Iterator nodeIterator = allNodes.iterator();

    // The work set is seeded with nodes that have no dependents, meaning no other node needs them.
    while(nodeIterator.hasNext()) {
      PriceFormatter node = (PriceFormatter)nodeIterator.next();
      if (node.dependents.isEmpty()) {
         pending.add(node);
      }
   }

      int processed;
      // Each removed node drops itself from its providers' dependent sets, and a provider whose
      // set becomes empty is ready next. processed counts the removed nodes.
      for(processed = 0; !pending.isEmpty(); ++processed) {
         PriceFormatter current = (PriceFormatter)pending.iterator().next();
         pending.remove(current);

         for(PriceFormatter dependency : (Set<PriceFormatter>) current.dependencies) {
            dependency.dependents.remove(current);
            if (dependency.dependents.isEmpty()) {
               pending.add(dependency);
            }
         }
      }

      // Nodes in a cycle never lose all their dependents, so the count falls short. For example,
      // if A and B depend on each other, pending starts empty and processed stays 0 against 2
      // components, so both are reported. Only nodes that still have both dependents and
      // dependencies go into the list.
      if (processed != componentList.size()) {
         ArrayList cycle = new ArrayList();

         for(PriceFormatter dependencyNode : (Set<PriceFormatter>) graphNodes) {
            if (!dependencyNode.dependents.isEmpty() && !dependencyNode.dependencies.isEmpty()) {
               cycle.add(dependencyNode.component);
            }
         }

         throw new ProcessingException(cycle);
      }
   }


   /**
    * The low bit is the sign and the remaining bits the magnitude: 4 gives 2, 3 gives 1 ^ -1 = -2,
    * and 1 gives -1.
    */
   public static int decodeZigZagInt(int value) {
      return value >>> 1 ^ -(value & 1);
   }

   /**
    * Applies the same mapping to 64-bit values; the unsigned shift stops large encoded values from
    * sign-extending.
    */
   public static long decodeZigZagLong(long value) {
      return value >>> 1 ^ -(value & 1L);
   }
}
