package meta;

/** Marks an annotation type. */
public @interface MetaMarker {
}
