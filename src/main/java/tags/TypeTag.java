package tags;

/** Marks a type as a tag. */
public @interface TypeTag {
}
