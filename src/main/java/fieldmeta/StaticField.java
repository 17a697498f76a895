package fieldmeta;

/** Marks a static field that every instance shares. */
public @interface StaticField {
}
