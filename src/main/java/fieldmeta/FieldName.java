package fieldmeta;

/** Gives a field another name. */
public @interface FieldName {
    /**
     * The name used in place of the field's declared name.
     */
    String name();
}
