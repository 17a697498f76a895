package marker;

/** Marks a bean that writes its own Parcelable. */
public @interface ParcelableModel {
}
