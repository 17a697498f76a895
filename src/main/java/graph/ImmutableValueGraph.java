package graph;

import com.google.common.collect.y0_2;

import java.util.Objects;

import o2.t_2;

/**
 * A {@link ValueGraph} whose elements and structural relationships will never change. Instances of
 * this class may be obtained with {@link #copyOf(ValueGraph)}.
 *
 * @param <N> Node parameter type
 * @param <V> Value parameter type
 */
@j3.j_2(containerOf = {"N", "V"})
@n2.a_2
public final class ImmutableValueGraph<N, V> extends AbstractValueGraph<N, V> {

  /** Returns an immutable copy of {@code graph}. */
  public static <N, V> ImmutableValueGraph<N, V> copyOf(ValueGraph<N, V> graph) {
    // An instance that is already immutable is returned as is, without copying, so repeated copyOf
    // calls cost nothing.
    return (graph instanceof ImmutableValueGraph)
        ? (ImmutableValueGraph<N, V>) graph
        : new ImmutableValueGraph<N, V>(graph);
  }

  /** Returns {@code graph} itself, which is already immutable. */
  @Deprecated
  @j3.m_2(replacement = "checkNotNull(graph)", staticImports = "com.google.common.base.Preconditions.checkNotNull")
  public static <N, V> ImmutableValueGraph<N, V> copyOfDeprecated(ImmutableValueGraph<N, V> graph) {
    return o2.k0_2.E(graph);
  }

  public ImmutableValueGraph(ValueGraph<N, V> graph) {
    // The edge count comes from the source graph's edges() at construction time and is passed
    // alongside the per-node maps.
    super(ValueGraphBuilder.from(graph), incidentEdgeMaps(graph), graph.edges().size());
  }

  public static <N, V> EdgeValueMap<N, V> incidentEdgeValues(ValueGraph<N, V> graph, N node) {
    t_2<N, V> connectionToValue =
        neighbor -> {
          // Looked up with a null default, so a neighbor without an edge value fails here with
          // NullPointerException rather than being stored as null.
          V value = graph.edgeValueOrDefault(node, neighbor, /* defaultValue= */ null);
          return Objects.requireNonNull(value);
        };
    // Directed graphs go through AdjacencyMaps.create; undirected graphs copy the node's
    // adjacent-node map with each value computed by connectionToValue.
    return (graph.isDirected()
        ? AdjacencyMaps.create(node, graph.adjacentNodes(node), connectionToValue)
        : ImmutableMaps.copyOf(y0_2.l(graph.adjacentNodeMap(node), connectionToValue)));
  }

  /** Builds the per-node map of edge values for every node of {@code graph}. */
  public static <N, V> com.google.common.collect.k0_2<N, EdgeValueMap<N, V>> incidentEdgeMaps(ValueGraph<N, V> graph) {
    com.google.common.collect.k0_2.b_2 builder = com.google.common.collect.k0_2.b();
    // Every node from allNodes() gets an entry, in that iteration order.
    for (N node : graph.allNodes()) {
      builder.i(node, incidentEdgeValues(graph, node));
    }
    return builder.d();
  }

  @Override
  public NodeSet<N> nodes() {
    // A new NodeSet over this graph is created on each call.
    return new NodeSet<>(this);
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    // Always stable, whatever node order the source graph used.
    return ElementOrder.stable();
  }

  /** A builder for creating {@link ImmutableValueGraph} instances. */
  public static class Builder<N, V> {

    public final MutableValueGraph<N, V> mutableValueGraph;

    public Builder(ValueGraphBuilder<N, V> graphBuilder) {
      // copy() leaves the caller's builder unchanged while forcing stable node order on the graph
      // built here.
      this.mutableValueGraph =
          (MutableValueGraph<N, V>) graphBuilder.copy().nodeOrder(ElementOrder.stable()).build();
    }

    /** Adds {@code node} to the graph being built. */
    @j3.a_2
    public Builder<N, V> addNode(N node) {
      mutableValueGraph.addNode(node);
      return this;
    }

    /** Puts an edge from {@code nodeU} to {@code nodeV} carrying {@code value}. */
    @j3.a_2
    public Builder<N, V> putEdgeValue(N nodeU, N nodeV, V value) {
      mutableValueGraph.putEdgeValue(nodeU, nodeV, value);
      return this;
    }

    /** Puts an edge between {@code endpoints} carrying {@code value}. */
    @j3.a_2
    public Builder<N, V> putEndpointsEdgeValue(EndpointPair<N> endpoints, V value) {
      mutableValueGraph.putEndpointsEdgeValue(endpoints, value);
      return this;
    }

    /**
     * Returns a newly-created {@code ImmutableValueGraph} containing the nodes and edges that were
     * previously added to this {@code Builder}.
     */
    public ImmutableValueGraph<N, V> build() {
      // The same mutable graph backs every build() call, so the builder stays usable afterwards.
      return copyOf(mutableValueGraph);
    }
  }
}
