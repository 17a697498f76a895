package marker

/** Marks a bean that hand-writes its Parcelable implementation. */
annotation class ParcelModel

/** Marks a bean that hand-writes its Parcelable implementation. */
annotation class ParcelableModel

/** Marks a bean that hand-writes its Parcelable implementation. */
annotation class ParcelableBean
