package markers;

/** Marks a marker interface. */
public @interface InterfaceMarker {
}
