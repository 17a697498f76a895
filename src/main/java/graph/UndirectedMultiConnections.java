/*
 * Tracks the edges that touch one node of an undirected graph with parallel edges, mapping each
 * incident edge to the node at its other end. A collection of adjacent nodes is derived from the
 * map's values and held only through a soft reference, so the garbage collector may drop it and
 * the next read rebuilds it. Adds and removes patch that cached collection only while it is still
 * alive, so it keeps matching the map.
 */
package graph;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import k3.b_2;

import r2.j5_2;

/** An implementation of {@link NetworkConnections} for undirected multigraphs. */
public final class UndirectedMultiConnections<N, E> extends NetworkConnections<N, E> {
  // Softly cached multiset of adjacent nodes, rebuilt from the incident edges when cleared.
  @b_2 public transient Reference<com.google.common.collect.b1_2<N>> adjacentNodesReference;

  public UndirectedMultiConnections(Map<E, N> incidentEdges) {
    super(incidentEdges);
  }

  /**
   * Returns null both for a reference never set and for one already cleared, so callers handle
   * "not built" and "collected" the same way.
   */
  private static <T> T dereference(Reference<T> reference) {
    if (reference == null) {
      return null;
    }
    return reference.get();
  }

  /**
   * Starts with capacity 2 and load factor 1.0, sized for a node with few incident edges.
   */
  public static <N, E> UndirectedMultiConnections<N, E> create() {
    return new UndirectedMultiConnections<>(new HashMap<E, N>(2, 1.0f));
  }

  public static <N, E> UndirectedMultiConnections<N, E> copyOf(Map<E, N> incidentEdges) {
    return new UndirectedMultiConnections<>(com.google.common.collect.k0_2.g(incidentEdges));
  }

  @Override
  public Set<N> adjacentNodes() {
    return Collections.unmodifiableSet(adjacentNodesMultiset().d());
  }

  @Override
  public Set<E> incidentEdges(final N node) {
    return new IncidentEdgeSet<E>(incidentEdgeMap, node) {
      @Override
      public int size() {
        return adjacentNodesMultiset().H0(node);
      }
    };
  }

  /**
   * When the cache is missing or cleared, it is rebuilt from the current map values and cached
   * again, so the result always reflects the map.
   */
  public final com.google.common.collect.b1_2<N> adjacentNodesMultiset() {
    com.google.common.collect.b1_2<N> adjacentNodes = dereference(adjacentNodesReference);
    if (adjacentNodes == null) {
      adjacentNodes = j5_2.p(incidentEdgeMap.values());
      adjacentNodesReference = new SoftReference<>(adjacentNodes);
    }
    return adjacentNodes;
  }

  @Override
  public void addInEdge(E edge, N node, boolean isSelfLoop) {
    // A self-loop is skipped here; it enters the map only through addOutEdge.
    if (!isSelfLoop) {
      addOutEdge(edge, node);
    }
  }

  @Override
  public void addOutEdge(E edge, N node) {
    super.addOutEdge(edge, node);
    // A cleared cache is left alone, because the next read rebuilds it from the map, which already
    // holds the edge.
    com.google.common.collect.b1_2<N> adjacentNodes = dereference(adjacentNodesReference);
    if (adjacentNodes != null) {
      o2.k0_2.g0(adjacentNodes.add(node));
    }
  }

  @Override
  public N removeInEdge(E edge, boolean isSelfLoop) {
    // Mirrors addInEdge: returns null for a self-loop without touching the map.
    if (!isSelfLoop) {
      return removeOutEdge(edge);
    }
    return null;
  }

  @Override
  public N removeOutEdge(E edge) {
    N node = super.removeOutEdge(edge);
    com.google.common.collect.b1_2<N> adjacentNodes = dereference(adjacentNodesReference);
    if (adjacentNodes != null) {
      o2.k0_2.g0(adjacentNodes.remove(node));
    }
    return node;
  }
}
